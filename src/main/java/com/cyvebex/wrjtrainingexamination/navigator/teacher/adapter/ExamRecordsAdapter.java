/*
 * Binds one scheduled exam: title, date, untested and total headcount, pass and total score, and a
 * status badge. The badge's text, colour and outline follow the exam status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordVO;

public class ExamRecordsAdapter extends BaseQuickAdapter<ExamRecordVO, BaseViewHolder> {

    public ExamRecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecordVO data) {
        helper.setText(R.id.name, data.getExamTitle());
        helper.setText(R.id.time, "考试时间：" + data.getExamDate());
        helper.setText(R.id.people, "未考人数/总人数（人）：" + data.getManCount());
        helper.setText(R.id.sore, "及格分数/总　分（分）：" + data.getScoreSetting());
        // Status 0 shows a blue '未开始' badge and hides the enter control. Status 1 shows a green
        // '进行中' badge, and any other value shows a red '已结束' badge; both of these make enter
        // visible. Each branch sets visibility explicitly, so a recycled row never keeps the
        // previous exam's state.
        if (data.getStatus() == 0) {
            helper.setText(R.id.status_tv, "未开始");
            helper.setTextColorRes(R.id.status_tv, R.color.blue_text);
            helper.setBackgroundResource(R.id.status_tv, R.drawable.base_background_blue_line_bg_btn);
            helper.getView(R.id.enter).setVisibility(View.GONE);
        } else if (data.getStatus() == 1) {
            helper.setText(R.id.status_tv, "进行中");
            helper.setTextColor(R.id.status_tv, Color.parseColor("#008965"));
            helper.setBackgroundResource(R.id.status_tv, R.drawable.base_background_green_line_bg_btn);
            helper.getView(R.id.enter).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.status_tv, "已结束");
            helper.setTextColor(R.id.status_tv, Color.parseColor("#F6414B"));
            helper.setBackgroundResource(R.id.status_tv, R.drawable.base_background_red_line_bg_btn);
            helper.getView(R.id.enter).setVisibility(View.VISIBLE);
        }

    }

}
