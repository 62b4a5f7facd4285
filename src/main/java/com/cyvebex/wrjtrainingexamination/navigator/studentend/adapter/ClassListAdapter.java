/*
 * Binds ClassVO items to class list rows. Each row shows the class name, a status label and
 * background chosen from the class status code, and a training period built from the date parts of
 * the start and end times. It also shows up to two teacher lines picked by teacher type.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.ClassVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TeacherVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class ClassListAdapter extends BaseQuickAdapter<ClassVO, BaseViewHolder> {
    public ClassListAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, ClassVO data) {
        holder.setText(R.id.class_name,data.getName());
        // Keeps only the text before the first space, so "A B" becomes "A".
        String startTime = data.getStartTime().split(" ")[0];
        // Stays empty when there is no end time, so the period then shows only the start part with
        // no separator.
        String endTime = "";
        if (!StringUtils.isEmpty(data.getEndTime())) {
            endTime = "至" + data.getEndTime().split(" ")[0];
        }
        Integer classStatus = data.getClassStatus();
        // Status 1 and 2 each get their own label and background, and any other code gets the
        // third label.
        if (classStatus == 1) {
            holder.setText(R.id.class_status, "进行中");
            holder.setBackgroundResource(R.id.class_status, R.drawable.class_list_right_tips);
        } else if (classStatus == 2) {
            holder.setText(R.id.class_status, "已毕业");
            holder.setBackgroundResource(R.id.class_status, R.drawable.class_list_right_tips_yellow);
        } else {
            holder.setText(R.id.class_status, "未设置开班时间");
        }
        holder.setText(R.id.class_date,"培训周期："+startTime+endTime);
        List<TeacherVO> teacherVOList = data.getTeachers();
        // Both teacher views are cleared first because rows are recycled; without this a row with
        // no matching teacher would still show the names from an earlier class.
        holder.setText(R.id.teacher1, "");
        holder.setText(R.id.teacher2, "");
        if (teacherVOList != null) {
            for (TeacherVO teacher : teacherVOList) {
                // Type 1 fills teacher1 and type 2 fills teacher2, and other types are ignored. If
                // several teachers share a type, the last one in the list wins.
                if (teacher.getTeacherType() == 1) {
                    holder.setText(R.id.teacher1, "教学负责人：" + teacher.getUserName());
                } else if (teacher.getTeacherType() == 2) {
                    holder.setText(R.id.teacher2, "教务负责人：" + teacher.getUserName());
                }
            }
        }
    }
}
