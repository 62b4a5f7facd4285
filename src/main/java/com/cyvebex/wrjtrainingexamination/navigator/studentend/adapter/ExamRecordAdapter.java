/*
 * Binds ExamIndexVO records to exam record rows that serve two screens, chosen by the activityType
 * string. Every bind first fills the common texts, then applies ongoing or finished styling based
 * on whether the record has an end time. It then switches the bottom layouts for either the
 * student or the teacher view. In the teacher view, later calls overwrite part of the earlier
 * styling, so the order of these blocks matters.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class ExamRecordAdapter extends BaseQuickAdapter<ExamIndexVO, BaseViewHolder> {
    /**
     * Only the exact value "stu" selects the student branch, and null or any other value selects
     * the teacher branch.
     */
    private String activityType;
    public ExamRecordAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, ExamIndexVO data) {
        holder.setGone(R.id.class_score_layout, true);
        holder.setText(R.id.examName, data.getExamName());
        holder.setText(R.id.className, data.getClassName());
        holder.setText(R.id.teacherName, data.getTeacherName());
        holder.setText(R.id.subjectName, data.getSubjectName());
        holder.setText(R.id.score_tv, data.getScore());
        holder.setText(R.id.duration, data.getDuration());
        holder.setText(R.id.startTime, data.getRecordStartTime());
        holder.setText(R.id.practicePlace, data.getPlaceName());

        // Without a record end time the row counts as in flight: the title gets a suffix, the end
        // time falls back to the exam end time, the background turns green and the two buttons get
        // their in-flight labels.
        if (StringUtils.isEmpty(data.getRecordEndTime())) {
            holder.setText(R.id.examName, data.getExamName() + "(正在进行中)");
            holder.setText(R.id.endTime, data.getExamEndTime());
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
            holder.setText(R.id.flight_record_btn, "查看实时飞行");
            holder.setText(R.id.look_comment_btn, "结束飞行");
        } else {
            holder.setText(R.id.endTime, data.getRecordEndTime());
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
            holder.setText(R.id.flight_record_btn, "飞行记录");
            holder.setText(R.id.look_comment_btn, "查看评论");
        }
        if(!StringUtils.isEmpty(activityType) && activityType.equals("stu")){//如果是学员端
            holder.setVisible(R.id.stu_bottom_ll,true);
            holder.setGone(R.id.teacher_bottom_layout, true);
            holder.setGone(R.id.look_detail_btn, true);
            //显示学院端需要显示的数据
            holder.setVisible(R.id.practice_type_layout,true);
            holder.setText(R.id.practicePlace, data.getPlaceName());
            // The category grade is stored as text and parsed to an int code for a DictUtils title
            // lookup.
            holder.setText(R.id.practiceType, DictUtils.getDictTitle(100005, Integer.parseInt(data.getCategoryGrade())));

            // The pass icon is hidden only for status -1. Status 1 and 0 pick the pass and fail
            // images below.
            holder.setVisible(R.id.exam_pass_status,data.isPassStatus()==-1?false:true);
            if(data.isPassStatus()==1){
                holder.setImageResource(R.id.exam_pass_status,R.mipmap.pass);
            }else if(data.isPassStatus()==0){
                holder.setImageResource(R.id.exam_pass_status,R.mipmap.un_pass);
            }
        }else{//教员端
            holder.setVisible(R.id.look_detail_btn, true);
            holder.setVisible(R.id.teacher_bottom_layout, true);
            holder.setGone(R.id.stu_bottom_ll,true);
            holder.setGone(R.id.practice_type_layout,true);
            holder.setGone(R.id.exam_pass_status,true);

            // This resets the title and the blue background, which undoes the in-flight suffix and
            // green colour set above. The button labels from that branch stay as they were.
            holder.setText(R.id.examName, data.getExamName());
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
            // The exam window is shown as start and end joined by 至, for example "A至B".
            holder.setText(R.id.examTime, String.format("%s至%s", data.getStartTime(), data.getEndTime()));
        }

    }

    /**
     * convert reads this field on every bind, so rows already on screen keep their old layout
     * until they are bound again.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}
