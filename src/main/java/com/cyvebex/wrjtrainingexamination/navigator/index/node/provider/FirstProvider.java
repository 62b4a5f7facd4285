/*
 * Binds and handles clicks for the top-level rows of the node tree: each row shows a title, an
 * update time, a rounded image loaded with Glide and an arrow whose rotation follows the node's
 * expanded state. A full bind sets the arrow at once, while a partial bind carrying the adapter's
 * expand/collapse payload animates it. Clicking a row either collapses it or expands it alone and
 * asks the owning screen to load its chapters; the owner is the fragment or the activity,
 * depending on which constructor was used. Visitors are limited by row position and by the major
 * id passed in through updateCurrentSelectedMajorCheckedId.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.IndexFragment;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.NodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperOrientationListActivity;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    /**
     * Each constructor sets only one of these owners and leaves the other null; onClick uses the
     * fragment when it is non-null and otherwise the activity.
     */
    IndexFragment indexFragment;
    PaperOrientationListActivity activity;
    public FirstProvider(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }
    public FirstProvider(PaperOrientationListActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getItemViewType() {
        // View type 1 marks first-level rows, keeping them apart from the 2 and 3 returned by
        // SecondProvider and ThirdProvider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        FirstNode entity = (FirstNode) item;
        helper.setText(R.id.title, entity.getTitle());
        helper.setText(R.id.iv_time, entity.getUpdateTime());
        helper.setImageResource(R.id.iv_arrow, R.mipmap.chapter_list_down);

        ImageView ivHead = helper.getView(R.id.iv_head);
        // The image URL is the file host prefix joined with the node's image path; corners are
        // rounded by 20 px, and head_img is shown while loading and when loading fails.
        Glide.with(getContext())
                .load(HttpHostConfig.HOST_FILE + entity.getImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(R.mipmap.head_img)
                .error(R.mipmap.head_img)
                .into(ivHead);

        // A full bind sets the arrow without animation, so a recycled view shows the current state
        // at once.
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        for (Object payload : payloads) {
            // 110: expand/collapse payload
            if (payload instanceof Integer && (int) payload == NodeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv_arrow);
        // Expanded rows turn the arrow to 180 degrees and collapsed ones to 0; animated turns take
        // 200 ms and slow down toward the end.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        FirstNode entity = (FirstNode) data;
        // Visitors may open only the first row, and only while majorCheckedId is 0 or less (its
        // default is -1). Position 0 with id -1 goes on; position 2, or any position once id 5 is
        // set, posts the login-guide event instead.
        if (UserLoginStatusUtils.getInstance().isVisitor() && (position > 0 || majorCheckedId > 0)) {
            EvenBusUtils.post(getContext(), "EVENT_SHOW_GUIDE_LOGIN");
        } else {
            if (entity.isExpanded()) {
                getAdapter().collapse(position);
            } else {
                // Expanding first collapses any other open row, then asks the owner to fetch this
                // row's chapters; collapsing fetches nothing.
                getAdapter().expandAndCollapseOther(position);
                if(indexFragment!=null){
                    indexFragment.sendGetChapterByMaterial(entity, position);
                }else{
                    activity.sendGetChapterByMaterial(entity, position);
                }
            }
        }
    }

    /**
     * Starts at -1, so a visitor with no major selected can still open the first row.
     */
    private int majorCheckedId = -1;

    /**
     * 更新当前选中的专业id
     *
     * @param majorCheckedId majorCheckedId
     */
    public void updateCurrentSelectedMajorCheckedId(int majorCheckedId) {
        this.majorCheckedId = majorCheckedId;
    }
}
