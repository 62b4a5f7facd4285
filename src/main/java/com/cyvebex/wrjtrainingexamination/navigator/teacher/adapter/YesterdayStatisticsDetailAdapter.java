/*
 * Binds one attendance record per row, showing class and group, the punch date and rule, the in
 * and out punch times, the location, the remark, and late or early minutes. A missing punch is
 * shown as "缺卡" highlighted through StringUtils.highlightReplace. A present punch shows only the
 * text after the first space of its date-time string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileUserDetailVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class YesterdayStatisticsDetailAdapter extends BaseQuickAdapter<MobileUserDetailVO, BaseViewHolder> {


    public YesterdayStatisticsDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileUserDetailVO item) {

        // The sentinel here is the full-width dash "－". Any other value, including ASCII "-", is
        // appended after a slash.
        if(item.getGroupName().equals("－")){
                helper.setText(R.id.class_name,item.getClassName());
        }
        else {
            helper.setText(R.id.class_name,item.getClassName()+"/"+item.getGroupName());
        }
        helper.setText(R.id.rule_date,"打卡日期："+item.getAttendanceDate());
        helper.setText(R.id.rule_time,"打卡规则："+item.getRuleTime());
       String attendDateTime =  item.getAttendDateTime();
        String outDateTime =  item.getOutDateTime();
        TextView up_class = helper.getView(R.id.up_class);
        TextView down_class = helper.getView(R.id.down_class);
        // A non-empty value is expected in the form "<date> <time>". split(" ")[1] keeps the time
        // part, and a value without a space throws ArrayIndexOutOfBoundsException.
        if(StringUtils.isEmpty(attendDateTime)){
            up_class.setText(StringUtils.highlightReplace("上课打卡：缺卡","缺卡", Color.parseColor("#D0021B")));
        }
        else{
            up_class.setText("上课打卡："+attendDateTime.split(" ")[1]);
        }
        if(StringUtils.isEmpty(outDateTime)){
                down_class.setText(StringUtils.highlightReplace("下课打卡：缺卡","缺卡", Color.parseColor("#D0021B")));
        }
        else {
            down_class.setText("下课打卡："+outDateTime.split(" ")[1]);
        }

        String location =  item.getLocation();
        // String concatenation turns a null location or remark into the text "null".
        helper.setText(R.id.address,"打卡地点："+location);
        String remark =  item.getRemark();
        helper.setText(R.id.remark,"打卡备注："+remark);
        int lateTime = item.getLateTime();
        // A value of 0 means no lateness. The text is cleared explicitly so a recycled row does
        // not keep an earlier row's minutes.
        if(lateTime != 0){
            helper.setText(R.id.late_time,"(迟到"+lateTime+"分钟"+")");
        }else {
            helper.setText(R.id.late_time,"");
        }
        int earlyTime = item.getEarlyTime();
        // Mirrors the lateness rule: a nonzero value shows the early-leave minutes, and 0 clears
        // the view.
        if(earlyTime != 0){
            helper.setText(R.id.early_time,"(早退"+earlyTime+"分钟"+")");
        }else {
            helper.setText(R.id.early_time,"");
        }

    }

}
