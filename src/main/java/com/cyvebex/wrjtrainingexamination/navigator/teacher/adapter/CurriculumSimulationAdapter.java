/*
 * Binds one exam's aggregated result row: exam title, group, average against pass score, attempt
 * count, pass rate and average time. The average is coloured green when it reaches the pass score
 * and red otherwise.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;

public class CurriculumSimulationAdapter extends BaseQuickAdapter<ExamResultVO, BaseViewHolder> {


    public CurriculumSimulationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamResultVO data) {

        helper.setText(R.id.userName, data.getUserName());
        helper.setText(R.id.examTitle, "考试名称：" + data.getExamTitle());
        helper.setText(R.id.groupName, "所在小组：" + data.getGroupName());
        helper.setText(R.id.avg, "平均成绩/及格分数(分)：" + data.getAvg() + "/" + data.getPassScore());
        int color;
        // Both values arrive as strings and are parsed so they compare as numbers: '59.5' against
        // '60' is red, and '60' against '60' is green. Each must parse as a number, or parseDouble
        // throws.
        double avg = Double.parseDouble(data.getAvg());
        double passScore = Double.parseDouble(data.getPassScore());
        if (avg >= passScore) {
            color = getContext().getColor(R.color.green_04C482);
        }else{
            color = getContext().getColor(R.color.red_EB5336);
        }
        // The avg line is rebuilt from spans so that only the average itself takes the pass/fail
        // colour, while the label, slash and pass score keep the default colour. This text
        // replaces the plain text set earlier on the same view.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("平均成绩/及格分数(分)：");
        String avgText = String.valueOf(data.getAvg());

        SpannableString avgSpan = new SpannableString(avgText);
        //按是否及格设置前景色
        avgSpan.setSpan(new ForegroundColorSpan(color), 0, avgText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(avgSpan);
        spannableStringBuilder.append("/").append(String.valueOf(data.getPassScore()));
        helper.setText(R.id.avg, spannableStringBuilder);
        avg = Double.parseDouble(data.getAvg());
        passScore = Double.parseDouble(data.getPassScore());
        helper.setText(R.id.examCount, "考试次数(次)：" + data.getExamCount());
        helper.setText(R.id.passRate, "合格率：" + data.getPassRate() + "%");
        helper.setText(R.id.avgUseTime, "平均用时(分钟)：" + data.getAvgUseTime());
    }

}
