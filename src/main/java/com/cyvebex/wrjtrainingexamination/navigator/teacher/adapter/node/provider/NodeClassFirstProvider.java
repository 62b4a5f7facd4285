/*
 * Binds the top-level rows of a class progress list, each with a title, an icon chosen by whether
 * the title contains 理论, a completion summary and an expand/collapse control. The summary depends
 * on state given through setLaunchStatus. Before launch it comes from the scheme string; after
 * launch it comes from how many children the adapter's first top-level item has. On
 * expand/collapse, full binds set the label and arrow directly and payload refreshes animate the
 * arrow. Taps toggle the row only once launched.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider;

import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.NodeClassAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.NodeClassFirst;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class NodeClassFirstProvider extends BaseNodeProvider {

    /**
     * When false, the summary is taken from scheme and taps on the row are ignored.
     */
    private boolean launchStatus;

    /**
     * Only "1" and "2" change the summary. Any other value, or an empty one, leaves the content
     * view showing whatever it held before.
     */
    private String scheme;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_class;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        NodeClassFirst entity = (NodeClassFirst) data;
        helper.setText(R.id.title, entity.getTitle());

        // Visibility of the status area is decided by the first top-level item in the adapter, not
        // by the row being bound, so all rows of this type show or hide it together.
        List<BaseNode> list = getAdapter().getData();
        if (list.get(0).getChildNode().size() == 0){
            helper.getView(R.id.status_ll).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.status_ll).setVisibility(View.VISIBLE);
        }

        if (!launchStatus) {
            if (!StringUtils.isEmpty(scheme)) {
                if (scheme.equals("1")) {
                    helper.setText(R.id.content, "已全部完成");
                    helper.setTextColor(R.id.content, Color.parseColor("#008965"));
                } else if (scheme.equals("2")) {
                    helper.setText(R.id.content, "未开始");
                    helper.setTextColor(R.id.content, Color.parseColor("#999999"));
                }
            }
        } else {
            helper.setTextColor(R.id.tv_expand_status, Color.parseColor("#030303"));
            // The unfinished count also comes from the first top-level item's children. For
            // example, 3 children gives 3人未完成 in its own color.
            List<BaseNode> mList = getAdapter().getData();
            int mCount = mList.get(0).getChildNode().size();
            if (mCount > 0) {
                helper.setText(R.id.content, mCount + "人未完成");
                helper.setTextColor(R.id.content, Color.parseColor("#D0021B"));
            } else {
                // With no children, only theory type 1 reads 已全部完成. Any other type reads 0人未完成,
                // yet both use the same text color.
                if (entity.getTheoryType() == 1){
                    helper.setText(R.id.content, "已全部完成");
                }else {
                    helper.setText(R.id.content, mCount + "人未完成");
                }
                helper.setTextColor(R.id.content, Color.parseColor("#008965"));
            }
        }


        // Titles containing 理论 get the theory icon; all other titles get the operation icon.
        if (entity.getTitle().contains("理论")) {
            helper.setImageResource(R.id.icon, R.mipmap.teacher_theory_icon);
        } else {
            helper.setImageResource(R.id.icon, R.mipmap.teacher_operation_icon);
        }

        if (entity.isExpanded()) {
            helper.setText(R.id.tv_expand_status, "收起");
        } else {
            helper.setText(R.id.tv_expand_status, "展开");
        }
        helper.setImageResource(R.id.iv, R.mipmap.chapter_list_down);
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == NodeClassAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                // 增量刷新，使用动画更新 Arrow
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * 更新 Arrow 方向
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        NodeClassFirst entity = (NodeClassFirst) data;
        ImageView imageView = helper.getView(R.id.iv);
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

    /**
     * The values are only read during later binds and taps, so rows already on screen keep their
     * old summary until they are bound again.
     */
    public void setLaunchStatus(boolean launchStatus, String scheme) {
        this.launchStatus = launchStatus;
        this.scheme = scheme;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Before launch, a tap neither changes the label nor expands or collapses the row.
        if (!launchStatus) {
            return;
        }
        NodeClassFirst entity = (NodeClassFirst) data;

        // The label is written before the adapter call because isExpanded still reports the state
        // from before the tap.
        if (entity.isExpanded()) {
            helper.setText(R.id.tv_expand_status, "展开");
        } else {
            helper.setText(R.id.tv_expand_status, "收起");
        }

        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }
}
