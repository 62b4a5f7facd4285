/*
 * Binds the first-level rows of a collapsible node list, each showing a title, an expand/collapse
 * label and an arrow icon. A full bind sets the label and turns the arrow without animation. A
 * refresh carrying the adapter's expand/collapse payload only animates the arrow. A tap flips the
 * label first, then asks the adapter either to collapse the row or to expand it while collapsing
 * the others.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider;

import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.ClassNodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.FirstNode;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    Activity activity;

    public FirstProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * The adapter uses this provider for rows whose item type is 1.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_node_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        helper.setText(R.id.title, entity.getTitle());
        // Shows 收起 (collapse) on an expanded row and 展开 (expand) on a collapsed one, so the label
        // names the action the next tap will take.
        if (entity.isExpanded()){
            helper.setText(R.id.tv_expand_status,"收起");
        }else {
            helper.setText(R.id.tv_expand_status,"展开");
        }
        // Both states use the same down-pointing image, so the direction comes only from the
        // rotation set next.
        helper.setImageResource(R.id.iv, R.mipmap.chapter_list_down);
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        // Only the expand/collapse integer payload is acted on; any other payload leaves the row
        // unchanged, because no full bind runs here.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == ClassNodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画更新 Arrow
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 更新 Arrow 方向
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv);
        // Expanded means 180 degrees and collapsed means 0. Both cases are set explicitly because
        // a recycled view keeps the rotation of the row it last showed. Animated changes take 200
        // ms and slow down toward the end.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator()).rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        FirstNode entity = (FirstNode) data;

        // isExpanded still holds the state from before the tap, so the label is set to the
        // opposite: an expanded row now reads 展开.
        if (entity.isExpanded()){
            helper.setText(R.id.tv_expand_status,"展开");
        }else {
            helper.setText(R.id.tv_expand_status,"收起");
        }

        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }
}
