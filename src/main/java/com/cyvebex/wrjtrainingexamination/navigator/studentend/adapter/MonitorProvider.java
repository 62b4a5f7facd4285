/*
 * Supplies the monitor parent row type to a node-based adapter and binds its name. It also turns
 * the expand arrow to show whether the node is expanded. A full bind sets the angle at once. A
 * partial bind with RecordMonitorAdapter.EXPAND_COLLAPSE_PAYLOAD animates the arrow to its new
 * angle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;

import java.util.List;

public class MonitorProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return RecordMonitorAdapter.MONITOR_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_monitor_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item instanceof DevicesMonitorEntry) {
            helper.setText(R.id.monitor_name, ((DevicesMonitorEntry) item).getName());
            // A full bind sets the arrow without animation, so a recycled view does not visibly
            // spin from the angle it had before.
            setArrowSpin(helper, ((DevicesMonitorEntry)item), false);
        }
    }

    /**
     * Called for partial updates. Only an Integer payload equal to EXPAND_COLLAPSE_PAYLOAD on a
     * DevicesMonitorEntry starts the arrow animation. Any other payload changes nothing, and the
     * name is not rebound here.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (data instanceof DevicesMonitorEntry && payload instanceof Integer && (int) payload == RecordMonitorAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, ((DevicesMonitorEntry) data), true);
            }
        }
    }

    /**
     * Expanded nodes point the arrow at 180 degrees and collapsed nodes at 0. With isAnimate the
     * turn takes 200 ms and slows toward its end.
     */
    private void setArrowSpin(BaseViewHolder helper, DevicesMonitorEntry data, boolean isAnimate) {
        ImageView imageView = helper.getView(R.id.iv_expand_status);
        if (data.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }
 }
