/*
 * Binds each review record to one list row, showing its record number, applicant and creation time
 * under Chinese labels, plus an icon chosen from its approval status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;

public class InApplyWareHouseAdapter extends BaseQuickAdapter<WarehouseReviewEntity, BaseViewHolder> {
    public InApplyWareHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseReviewEntity item) {
        // String.format prints a null field as the text null rather than failing.
        holder.setText(R.id.review_id, String.format("单号：%s", item.getRecordNum()))
                .setText(R.id.apply_user, String.format("申请人：%s", item.getApplyName()))
                .setText(R.id.apply_time,String.format("申请时间：%s",item.getCreateTime()))
                .setImageResource(R.id.review_status, getStatusIcon(item.getApprovalStatus()));

    }

    /**
     * Pending and passed codes get their own icons. Every other status value, including unexpected
     * ones, falls back to the un_pass icon.
     */
    private int getStatusIcon(int status){
        if (status == WarehouseReviewStatus.PENDING_REVIEW.status()){
            return R.mipmap.ic_pending_review;
        }
        if (status == WarehouseReviewStatus.REVIEW_PASSED.status()){
            return R.mipmap.pass;
        }
        return R.mipmap.un_pass;
    }
}
