/*
 * Binds one day's course-plan entries. Content text and icon come from each PlanDetailForDay, and
 * the status label and its background come from the entry's CoursePlanEnum value, all set through
 * one chain of holder calls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanDetailForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.CoursePlanEnum;

public class CoursesPlanDetailAdapter extends BaseQuickAdapter<PlanDetailForDay, BaseViewHolder> {
    public CoursesPlanDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanDetailForDay item) {
        // Status is read once so the label and background come from the same enum value; a null
        // status throws on getValue.
        CoursePlanEnum planStatus = item.planStatus();

        helper.setText(R.id.tv_plan_content, item.planContent())
                .setImageResource(R.id.iv_plan_icon, item.planIcon())
                .setText(R.id.tv_plan_status, planStatus.getValue())
                .setBackgroundResource(R.id.tv_plan_status, planStatus.getBackgroundRes())
        ;
    }

}
