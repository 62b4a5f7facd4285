/*
 * Outbound review detail. It gives the shared page its title and fills the header from the loaded
 * record. The header also has class and group lines, which are shown only when those values exist.
 * After a review, it posts the updated record on the event bus tagged EVENT_REFRESH_ITEM, together
 * with its list position.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;

/**
 * 出库审核
 */
public class OutApplyDetailActivity extends AbsReviewDetailActivity {

    @Override
    protected CharSequence title() {
        return "出库详情";
    }

    @Override
    protected void updateHeader(View header, WarehouseReviewEntity detailEntity) {
        // header is null when customHeaderView returned null, and then nothing is filled.
        if (header != null) {
            TextView reviewTitle = header.findViewById(R.id.review_title);
            TextView reviewId = header.findViewById(R.id.review_id);
            TextView applyUser = header.findViewById(R.id.apply_user);
            TextView applyClass = header.findViewById(R.id.apply_class);
            TextView applyClassGroup = header.findViewById(R.id.apply_class_group);
            TextView applyTime = header.findViewById(R.id.apply_time);
            TextView reviewTime = header.findViewById(R.id.review_time);
            TextView reviewStatus = header.findViewById(R.id.review_status);

            // Empty class or group names hide their lines. Their text is still set below, but
            // stays invisible.
            applyClass.setVisibility(StringUtils.isEmpty(detailEntity.getClassName()) ?
                    View.GONE : View.VISIBLE);
            applyClassGroup.setVisibility(StringUtils.isEmpty(detailEntity.getGroupName()) ?
                    View.GONE : View.VISIBLE);

            reviewTitle.setText("设备出库");
            reviewId.setText(String.format("单号：%s", detailEntity.getRecordNum()));
            applyUser.setText(String.format("申请人：%s", detailEntity.getApplyName()));
            applyClass.setText(String.format("班级：%s", detailEntity.getClassName()));
            applyClassGroup.setText(String.format("小组：%s", detailEntity.getGroupName()));
            applyTime.setText(String.format("申请时间：%s", detailEntity.getCreateTime()));
            reviewTime.setText(String.format("审核时间：%s", detailEntity.getApprovalTime()));

            // setForegroundColor colours only the status word appended just before it. create()
            // applies the finished text to reviewStatus.
            SpanUtils spanUtils = SpanUtils.with(reviewStatus);
            spanUtils.append("审核结果：")
                    .append(getStatusDesc(detailEntity.isPendingReview()))
                    .setForegroundColor(getStatusColor(detailEntity.isPendingReview()));

            // A reason is appended in brackets only when it is non-empty.
            if (!StringUtils.isEmpty(detailEntity.getApprovalDesc())) {
                spanUtils
                        .append("(")
                        .append(detailEntity.getApprovalDesc())
                        .append(")");
            }

            spanUtils.create();
        }
    }

    @Override
    protected void notifyDetailItemChanged(int detailItemPosition, WarehouseReviewEntity detailEntity) {
        // A negative position means no position was passed in the Intent, so no event is posted.
        if (detailItemPosition >= 0) {
            // The list position is stored on the entity so the event's receiver knows which row to
            // refresh.
            detailEntity.setPosition(detailItemPosition);
            EvenBusUtils.post(detailEntity, WarehouseReviewDetailPresenter.EVENT_REFRESH_ITEM);
        }
    }

    /**
     * Pending records get one colour and every other state gets another.
     */
    private int getStatusColor(boolean pendingReview) {
        return pendingReview ?
                Color.parseColor("#F49E00")
                : Color.parseColor("#177DDC");
    }

    private CharSequence getStatusDesc(boolean pendingReview) {
        return pendingReview ? "待审核" : "已完成";
    }
}
