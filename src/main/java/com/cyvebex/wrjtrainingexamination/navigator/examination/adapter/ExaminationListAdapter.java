/*
 * Binds each exam to a row with its title, structure, class, pass and full score, and time window,
 * plus a state button whose text and colours follow the toExam code.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;

/**
 * 考试界面：列表
 */
public class ExaminationListAdapter extends BaseQuickAdapter<IndexMyData, BaseViewHolder> {
    public ExaminationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMyData item) {
        String examTitle = item.getExamTitle();
        helper.setText(R.id.examTitle,examTitle);

        String strQuestionsStructure = item.getQuestionsStructure();
        helper.setText(R.id.questionsStructure,strQuestionsStructure);

        //考试班级
        String className = item.getClassName();
        helper.setText(R.id.timeMin,"考试班级: " + className);

        String fullScore = item.getFullScore();
        String passScore = item.getPassScore();
        // The pass score comes first, so pass 60 with full 100 shows 及格分/总分: 60/100.
        helper.setText(R.id.fullScore,"及格分/总分: " + passScore + "/" + fullScore);

        String strStartTime = item.getStartTime();
        String strEndTime = item.getEndTime();
        // With no start time only the deadline is shown, as 截止至 followed by the end time;
        // otherwise the row reads start 至 end.
        if(StringUtils.isEmpty(strStartTime)){
            helper.setText(R.id.endTime,"考试时间: " + "截止至" + strEndTime);
        }else{
            helper.setText(R.id.endTime,"考试时间: " + strStartTime + " 至 " + strEndTime);
        }

        String toExam = item.getToExam();
        TextView start_exam = helper.getView(R.id.start_exam);
        // Code 0 shows the ended label and 1 the start label. Any other non-empty code shows not
        // started. Both inactive states use the light-blue background with #177DDC text; the start
        // state uses deep blue with white text.
        if(!StringUtils.isEmpty(toExam)) {
            if (toExam.equals("0")) {
                helper.setText(R.id.start_exam, "已结束考试");
                start_exam.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue));
                start_exam.setTextColor(Color.parseColor("#177DDC"));
            } else if (toExam.equals("1")) {
                helper.setText(R.id.start_exam, "开始考试");
                start_exam.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_deepblue));
                start_exam.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                helper.setText(R.id.start_exam, "未开始考试");
                start_exam.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue));
                start_exam.setTextColor(Color.parseColor("#177DDC"));
            }
        }
        else
        {
            // An empty code is treated like 1, so the button reads 开始考试 in the deep-blue style.
            helper.setText(R.id.start_exam, "开始考试");
            start_exam.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_deepblue));
            start_exam.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }
}
