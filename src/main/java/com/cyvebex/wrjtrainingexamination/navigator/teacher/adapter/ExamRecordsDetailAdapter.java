/*
 * Binds one exam-record summary row per ExamRecordDetailVO: name, exam count, class and group,
 * pass score, average time, average score and pass rate. Empty class or group names show "-".
 * After the average-score text is set, it is read back from the view and wrapped in a
 * SpannableString. The number after the label is then coloured by comparing the average with the
 * pass score.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;

public class ExamRecordsDetailAdapter  extends BaseQuickAdapter<ExamRecordDetailVO, BaseViewHolder> {


    public ExamRecordsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecordDetailVO item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.count,"考试次数："+item.getExamCount());
        if(!StringUtils.isEmpty(item.getClassName())){
            helper.setText(R.id.class_name,"所在班级："+item.getClassName());
        }else{
            helper.setText(R.id.class_name,"所在班级："+"-");
        }
        if(!StringUtils.isEmpty(item.getGroupName())){
            helper.setText(R.id.group_name,"所在小组："+item.getGroupName());
        }else{
            helper.setText(R.id.group_name,"所在小组："+"-");
        }
        helper.setText(R.id.tag_socre,"及格分数："+item.getPassScore()+"分");
        helper.setText(R.id.time,"平均用时："+item.getAvgUseTime());
        //如果平均成绩不低于及格分数，颜色为绿色，否则为红色
        helper.setText(R.id.socre,"平均成绩："+item.getAvg()+"分");
        helper.setText(R.id.pass_rate,"合格率："+item.getPassRate()+"%");

        TextView view = helper.getView(R.id.socre);
        // The span is built from the text set just above, so the average-score setText must run
        // before this line or the colouring would apply to stale text.
        SpannableString spannableString = new SpannableString(view.getText().toString());
        String avg = item.getAvg();
        String passScore = item.getPassScore();
        // Both values are strings parsed as floats, so a null or non-numeric avg or pass score
        // throws here. An equal score counts as passing: avg "60" with passScore "60" gives green,
        // and "59.5" gives red.
        if(Float.parseFloat(avg)>=Float.parseFloat(passScore)){
            // Start 5 skips the five-character label "平均成绩：" so only the number and "分" are
            // coloured. For "平均成绩：80分" (length 8) the span covers indexes 5 to 8.
            spannableString.setSpan(
                    new ForegroundColorSpan(
                            Color.parseColor("#008965")
                    ),
                    5,  //起始位置
                    view.getText().toString().length(),        //结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            spannableString.setSpan(
                    new ForegroundColorSpan(
                            Color.parseColor("#F6414B")
                    ),
                    5,  //起始位置
                    view.getText().toString().length(),        //结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
    }
}
