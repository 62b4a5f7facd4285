/*
 * Binds one student's exam result, given as a JSON object, to a row showing the name, score rate,
 * times and a pass or fail icon. The examType fixed at construction hides the fields that do not
 * apply to that kind of exam.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

/**
 * @description 学员考试情况details适配器
 */
public class StatisticsDetailAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    /**
     * With 1, the flight duration, start time and end time rows are hidden; with 2, the exam name
     * and exam time rows are hidden; any other value shows them all.
     */
    private final int examType;

    public StatisticsDetailAdapter(int layoutResId, int examType) {
        super(layoutResId);
        this.examType = examType;
    }

    @Override
    protected void convert(BaseViewHolder holder, JSONObject obj) {
        holder.setText(R.id.tv_user_name, obj.getString("studentName"))
                .setText(R.id.tv_exam_score, "得分比(%)：" + obj.getString("scoreRate"))
                .setText(R.id.tv_exam_name, String.format("考试名称：%s", obj.getString("examName")))
                .setText(R.id.tv_exam_time, String.format("考试时间：%s", obj.getString("examTime")))
                .setText(R.id.tv_exam_duration, String.format("飞行时长：%s", obj.getString("duration")))
                .setText(R.id.tv_exam_start_time, String.format("飞行开始时间：%s", obj.getString("createTime")))
                .setText(R.id.tv_exam_end_time, String.format("飞行结束时间：%s", obj.getString("endTime")))
                .setImageResource(R.id.iv_exam_status, getIconWithPassStatus(obj.getIntValue("isPass")))
                .setGone(R.id.tv_exam_duration, 1 == examType)
                .setGone(R.id.tv_exam_start_time, 1 == examType)
                .setGone(R.id.tv_exam_end_time, 1 == examType)
                .setGone(R.id.tv_exam_name, 2 == examType)
                .setGone(R.id.tv_exam_time, 2 == examType);
    }

    /**
     * Only an isPass of 1 shows the pass icon; any other value, including the 0 that fastjson's
     * getIntValue returns for a missing key, shows un_pass.
     */
    private static int getIconWithPassStatus(int pass) {
        return pass == 1 ? R.mipmap.pass : R.mipmap.un_pass;
    }
}
