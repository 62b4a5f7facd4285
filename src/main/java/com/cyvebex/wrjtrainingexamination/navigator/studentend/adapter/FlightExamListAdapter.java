/*
 * Binds ExamIndexVO items to flight exam list rows. Each row shows the exam, class, teacher and
 * subject names and the exam time span. It also styles the action button from the exam status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.graphics.Color;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;

/**
 * 描述：飞行考试列表
 */
public class FlightExamListAdapter extends BaseQuickAdapter<ExamIndexVO, BaseViewHolder> {
    public FlightExamListAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, ExamIndexVO data) {
        holder.setText(R.id.examName,data.getExamName());
        holder.setText(R.id.className,data.getClassName());
        holder.setText(R.id.teacherName,data.getTeacherName());
        holder.setText(R.id.subjectName,data.getSubjectName());
        // Joins start and end with 至, so "A" and "B" give "A至B".
        holder.setText(R.id.time,data.getStartTime()+"至"+data.getEndTime());
        int examStatus = data.getExamStatus();
        Button playStart=holder.getView(R.id.play_start);
        // Status 1 gets the filled button with white text, and 0 gets the blue style with waiting
        // text.
        if(examStatus==1){
            playStart.setBackground(getContext().getResources().getDrawable(R.drawable.base_save_btn));
            playStart.setText("进入考试");
            playStart.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else if(examStatus==0){
            playStart.setBackground(getContext().getResources().getDrawable(R.drawable.base_save_btn_blue));
            playStart.setText("待考试");
            playStart.setTextColor(Color.parseColor("#177DDC"));
        }else{
            playStart.setBackground(getContext().getResources().getDrawable(R.drawable.base_save_btn_blue));
            playStart.setText("已完成考试");
            playStart.setTextColor(Color.parseColor("#177DDC"));
        }
    }
}
