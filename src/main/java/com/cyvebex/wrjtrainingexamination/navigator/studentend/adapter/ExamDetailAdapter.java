/*
 * Binds ExamIndexDetailVO records to detail rows. A record with no end time gets a green
 * background and an ongoing suffix on its title, and all others get a blue background. The title
 * is the student_name string resource formatted with the student name and the dictionary title for
 * the training content. A pass icon is chosen from the pass status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexDetailVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class ExamDetailAdapter extends BaseQuickAdapter<ExamIndexDetailVO, BaseViewHolder> {
    public ExamDetailAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, ExamIndexDetailVO data) {
        // The training content is stored as text and parsed to an int code before it is looked up
        // through DictUtils.
        String trainingContent = DictUtils.getDictTitle(100004,Integer.parseInt(data.getTrainingContent()));
        String startTips="";
        // An empty end time marks a record that has not finished.
        if(StringUtils.isEmpty(data.getEndTime())){
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
            startTips="(正在进行中)";
        }else{
            holder.getView(R.id.main_ll).setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
        }
        String leftTitle = getContext().getString(R.string.student_name, data.getStudentName(), trainingContent);
        leftTitle+=startTips;
        holder.setText(R.id.studentName, leftTitle);
        holder.setText(R.id.duration,data.getDuration());
        holder.setText(R.id.start_time,data.getStartTime());
        holder.setText(R.id.end_time,data.getEndTime());
        // A status of 1 shows the pass image and 0 shows the fail image.
        if(data.isPassStatus()==1){
            holder.setImageResource(R.id.is_pass,R.mipmap.pass);
        }else if(data.isPassStatus()==0){
            holder.setImageResource(R.id.is_pass,R.mipmap.un_pass);
        }
        // A status of -1 hides the icon entirely, and any other value leaves it visible.
        holder.setGone(R.id.is_pass,data.isPassStatus()==-1?true:false);
    }
}
