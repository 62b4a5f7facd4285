/*
 * Binds each flight record (PracRecordVO) into one list row, filling times, titles, a result
 * label, a pass icon, a teacher name and a duration. BaseQuickAdapter calls convert once per row,
 * and convert hands off to setTeacherData. Two settings choose the branches: practiceType is fixed
 * in the constructor, and activityType must be set through setActivityType before any row is
 * bound. Rows are split into in-progress and finished rows, and each kind has its own button text,
 * background and visible sections. Integer codes go through DictUtils dictionaries 100005 (grade)
 * and 200069 (result) to become display text.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

/**
 * @Description: 飞行记录列表
 */

public class FlyRecordAdapter extends BaseQuickAdapter<PracRecordVO, BaseViewHolder> {
    /**
     * Only 1 takes the practice path at the end of setTeacherData. Any other value, not only 2,
     * takes the exam path there, but the opening exam block runs only for exactly 2.
     */
    private int practiceType;// 1.练习 2.考试

    /**
     * layoutResId goes to BaseQuickAdapter, which inflates that layout for every row. practiceType
     * stays the same for the adapter's whole life.
     */
    public FlyRecordAdapter(@LayoutRes int layoutResId,int practiceType) {
        super(layoutResId);
        this.practiceType=practiceType;
    }

    /**
     * Called by the base adapter for each row it binds. Of the binding helpers, only
     * setTeacherData is reached from here.
     */
    @Override
    protected void convert(BaseViewHolder holder, PracRecordVO bean) {
        setTeacherData(holder,bean);

    }

    /**
     * Holders are reused, so each branch sets every view it touches. The practiceType block near
     * the end runs last, so it decides the final visibility of res_rel and exam_pass_status.
     */
    private void setTeacherData(BaseViewHolder holder, PracRecordVO bean) {
        // In exam mode, isPass 0 shows the un_pass icon and any other value shows the pass icon.
        if (practiceType==2){
            holder.setVisible(R.id.look_btn,true);
            holder.setVisible(R.id.exam_pass_status,true);
            if (bean.getIsPass()==0){
                holder.setImageResource(R.id.exam_pass_status,R.mipmap.un_pass);
            }else{
                holder.setImageResource(R.id.exam_pass_status,R.mipmap.pass);
            }
        }
        // The student branch passes categoryGrade to Integer.parseInt, so a non-numeric or null
        // grade throws here before the row is filled.
        if (activityType.equals("stu")) {
            //学员记录的界面
            String title = DictUtils.getDictTitle(100005, Integer.parseInt(bean.getCategoryGrade()));
            holder.setText(R.id.start_time, bean.getRecordStartTime());
            // For student records, an end time of "--" marks a flight still in progress.
            // recordEndTime must be non-null here.
            if (bean.getRecordEndTime().equals("--")) {
                holder.setText(R.id.look_btn,"查看实时飞行");
                // The title is followed by the in-progress marker in parentheses, for example a
                // grade title T becomes "T(正在进行中)".
                String categoryGrade = String.format("%s(%s)", title, "正在进行中");
                // An in-progress row hides the flight-detail and subject sections and uses the
                // green background. The finished branch shows them again and uses blue, so a
                // recycled holder never keeps the other state.
                holder.setGone(R.id.fly_rel, true);
                holder.setText(R.id.categoryGrade, categoryGrade);
                holder.getView(R.id.sub_rel).setVisibility(View.GONE);
                holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
                holder.setGone(R.id.exam_pass_status,true);
            } else {
                holder.setText(R.id.look_btn,"查看回放");
                String categoryGrade = String.format("%s", title);
                holder.setVisible(R.id.fly_rel, true);
                holder.setText(R.id.categoryGrade, categoryGrade);
                holder.getView(R.id.sub_rel).setVisibility(View.VISIBLE);
                holder.setText(R.id.end_time, bean.getRecordEndTime());
                holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
                holder.setVisible(R.id.exam_pass_status,true);
            }
            // The class row is set visible only on this student path.
            holder.setVisible(R.id.class_name_rel, true);
            holder.setText(R.id.class_name, bean.getClassName());
        } else {
            // The group layout reads startTime and endTime, not the recordStartTime and
            // recordEndTime fields used by the student layout.
            holder.setText(R.id.start_time, bean.getStartTime());
            holder.setText(R.id.end_time, bean.getEndTime());
            // In the group layout, an empty end time marks the flight still in progress, rather
            // than "--".
            if (StringUtils.isEmpty(bean.getEndTime())) {
                //飞行中
                holder.setText(R.id.look_btn,"查看实时飞行");
                // isPass 0 or 1 labels the row as an exam record, and any other value labels it as
                // a practice record.
                if (bean.getIsPass()==0||bean.getIsPass()==1){
                    // The user name comes straight before the label with no separator.
                    holder.setText(R.id.categoryGrade, bean.getUserName() + "考试记录(正在进行中)");
                }else{
                    holder.setText(R.id.categoryGrade, bean.getUserName() + "练习记录(正在进行中)");
                }
                // Green background for in-progress and blue for finished, as in the student
                // branch.
                holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
                holder.getView(R.id.sub_rel).setVisibility(View.GONE);
                holder.setGone(R.id.fly_rel, true);
                holder.setGone(R.id.exam_pass_status,true);
            } else {
                //飞行结束的界面
                holder.setText(R.id.look_btn,"查看回放");
                holder.setVisible(R.id.fly_rel, true);
                holder.getView(R.id.sub_rel).setVisibility(View.VISIBLE);
                if (bean.getIsPass()==0||bean.getIsPass()==1){
                    holder.setText(R.id.categoryGrade, bean.getUserName() + "考试记录");
                }else{
                    holder.setText(R.id.categoryGrade, bean.getUserName() + "练习记录");
                }
                holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
                holder.setVisible(R.id.exam_pass_status,true);
            }
        }
        // isPass -1 shows "-" instead of a dictionary title.
        if (bean.getIsPass()==-1){
            // This sets res_tv even when the row ends up hidden, so later blocks only decide
            // visibility.
            holder.setText(R.id.res_tv, "-");
        }else {
            // Dictionary 200069 turns the isPass code into result text. For example, isPass 2
            // shows whatever title that dictionary holds for 2.
            holder.setText(R.id.res_tv, DictUtils.getDictTitle(200069, bean.getIsPass()));
        }
        // In practice mode the result row appears only for isPass values outside -1, 0 and 1. For
        // example, isPass 2 shows it and isPass 1 hides it.
        if (practiceType==1){
            // The row is shown first and then hidden again for -1, 0 or 1. This way every practice
            // row sets res_rel explicitly.
            holder.setVisible(R.id.res_rel, true);
            // In practice mode the pass icon is always hidden, whatever earlier blocks set.
            holder.setGone(R.id.exam_pass_status, true);
            if (bean.getIsPass()==-1||bean.getIsPass()==0||bean.getIsPass()==1){
                holder.setGone(R.id.res_rel, true);
            }
        }else{
            // In exam mode the result row starts hidden and the icon starts shown, and the isPass
            // check below may swap them.
            holder.setGone(R.id.res_rel, true);
            holder.setVisible(R.id.exam_pass_status, true);
            // In exam mode, isPass 0 or 1 keeps the pass icon. Any other value replaces the icon
            // with the result text row.
            if (bean.getIsPass()==0||bean.getIsPass()==1){
                holder.setVisible(R.id.exam_pass_status, true);
            }else{
                // This text matches what the block above already wrote for these values, since -1
                // is the only value that block treated differently.
                holder.setText(R.id.res_tv, DictUtils.getDictTitle(200069, bean.getIsPass()));
                holder.setVisible(R.id.res_rel, true);
                holder.setGone(R.id.exam_pass_status, true);
            }
        }
        // These two fields are bound on every row, after all the branching.
        holder.setText(R.id.teacherName, bean.getGroupTeacher());
        holder.setText(R.id.time, bean.getDuration());
    }


    /**
     * This binds a different set of view ids (className, practiceType_tv, place_rel, fly_record,
     * sub_mit) from setTeacherData. A record counts as self practice when its practiceType string
     * equals PRACTICE_TYPE_SELF, and such rows hide the subject and place rows.
     */
    private void setStudentData(BaseViewHolder holder, PracRecordVO bean) {
        Logger.d("学员端进入");
        holder.setText(R.id.className, bean.getClassName());
        holder.setText(R.id.teacherName, bean.getTeacherName());
        if (PRACTICE_TYPE_SELF.equals(bean.getPracticeType())) {
            holder.setText(R.id.practiceType_tv, "自主练习");
            holder.setGone(R.id.sub_rel, true);
            holder.setGone(R.id.place_rel, true);
            holder.setVisible(R.id.fly_record, true);
        } else {
            holder.setText(R.id.practiceType_tv, "考试练习");
            holder.setText(R.id.placeName, bean.getPlaceName());
            holder.setText(R.id.subjectName, bean.getSubjectName());
            holder.setVisible(R.id.sub_rel, true);
            holder.setVisible(R.id.place_rel, true);
            holder.setVisible(R.id.fly_record, true);
        }

        // As in setTeacherData's student branch, an end time of "--" marks an in-progress flight.
        // Here it hides the flight-time and end-time rows and sets sub_mit to end the practice. A
        // finished record shows those rows and sets sub_mit to view comments.
        if ("--".contentEquals(bean.getRecordEndTime())) {
            String strRecord = String.format("%s(%s)", DictUtils.getDictTitle(100005, Integer.parseInt(bean.getCategoryGrade())), "正在进行中");
            holder.setText(R.id.categoryGrade, strRecord);
            holder.setGone(R.id.fly_time_rl, true);
            holder.setGone(R.id.end_rl, true);
            // Self-practice rows keep the monitor label in both states, and only exam practice
            // switches between live view and flight record.
            if (PRACTICE_TYPE_SELF.equals(bean.getPracticeType())) {
                holder.setText(R.id.fly_record, "监控画面");
            } else {
                holder.setText(R.id.fly_record, "查看实时飞行");
            }
            holder.setText(R.id.sub_mit, "结束练习");
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
        } else {
            // Finished rows show the grade title without the in-progress marker.
            String categoryGrade = DictUtils.getDictTitle(100005, Integer.parseInt(bean.getCategoryGrade()));
            holder.setText(R.id.categoryGrade, categoryGrade);
            holder.setText(R.id.duration, bean.getDuration());
            holder.setVisible(R.id.fly_time_rl, true);
            holder.setVisible(R.id.end_rl, true);
            holder.setText(R.id.endTime, bean.getRecordEndTime());
            if (PRACTICE_TYPE_SELF.equals(bean.getPracticeType())) {
                holder.setText(R.id.fly_record, "监控画面");
            } else {
                holder.setText(R.id.fly_record, "飞行记录");
            }
            holder.setText(R.id.sub_mit, "查看评论");
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
        }
        // The start time is set after the branch because both states show it.
        holder.setText(R.id.startTime, bean.getRecordStartTime());
    }


    /**
     * Builds a title as student name, then grade title and in-progress marker, each in
     * parentheses, on a green background. Like the other helpers, it parses categoryGrade as an
     * integer.
     */
    private void setFlyingTitle(BaseViewHolder holder, PracRecordVO bean) {
        String categoryGrade = DictUtils.getDictTitle(100005, Integer.parseInt(bean.getCategoryGrade()));
        String strRecord = String.format("%s(%s)(%s)", bean.getStuName(), categoryGrade, "正在进行中");
        holder.setText(R.id.categoryGrade, strRecord);
        holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
    }

    /**
     * The finished form of the title above: student name and grade title only, on a blue
     * background.
     */
    private void setEndFlyTitle(BaseViewHolder holder, PracRecordVO bean) {
        String categoryGrade = DictUtils.getDictTitle(100005, Integer.parseInt(bean.getCategoryGrade()));
        String strRecord = String.format("%s(%s)", bean.getStuName(), categoryGrade);
        holder.setText(R.id.categoryGrade, strRecord);
        holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
    }

    /**
     * This must be set before the first bind because setTeacherData calls equals on it. "stu"
     * selects the student record layout, and any other value selects the group layout.
     */
    private String activityType;
    /**
     * Later binds read the new value, but rows already on screen keep their layout until they are
     * bound again.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
    /**
     * Compared against a record's practiceType string, and equality marks a self-practice record.
     */
    public static final String PRACTICE_TYPE_SELF = "1";
}
