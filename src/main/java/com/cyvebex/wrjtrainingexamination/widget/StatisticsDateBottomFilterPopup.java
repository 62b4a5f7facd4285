/*
 * Bottom sheet that lets the user pick a start and an end date (year, month and day only) and
 * passes both to a listener on confirm. onCreate wires the close, reset and confirm buttons and
 * the two date fields, then initViewDate pre-fills a range from one month ago to today. Tapping a
 * date field puts that field's text, or today's date, into timePickerDate and builds a picker with
 * showSelectDate. The picker callback writes both the text view and the matching startTimeStr or
 * endTimeStr, and those strings are what confirm reports. Choosing a new start date clears the end
 * date, so the end must be picked again after every start change.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StatisticsDateBottomFilterPopup extends BottomPopupView {
    /**
     * Receives the two date strings on confirm; it is set through setOnBtnListener.
     */
    private OnEnterListener onEnterListener;
    /**
     * The host activity, which showSelectDate passes to the picker builder as its context.
     */
    private BaseActivity app;
    private TextView startTimeTv,endTimeTv;
    private String startTimeStr,endTimeStr;
    private String timePickerDate;//选择日期时的时间，不是当前时间(因为初始化要有时间，所以最初的时间是当时的日期)

    public StatisticsDateBottomFilterPopup(Context context) {
        super(context);
        // The cast requires the popup to be created with a BaseActivity, or construction throws
        // ClassCastException.
        this.app = (BaseActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_statistic_filter_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener(view -> dismiss());


        findViewById(R.id.mark_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both the visible fields and the strings that confirm reports, so
                // confirming right after a reset passes two empty strings.
                startTimeTv.setText("");
                endTimeTv.setText("");
                startTimeStr = "";
                endTimeStr = "";
            }
        });
        // These lookups must run before the click listeners below reference the fields and before
        // initViewDate fills them.
        startTimeTv =findViewById(R.id.start_time);
        endTimeTv =findViewById(R.id.end_time);
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a start without an end is blocked; both empty (after reset) goes through to
                // the listener.
                if (!StringUtils.isEmpty(startTimeStr) && StringUtils.isEmpty(endTimeStr)){
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                onEnterListener.onEnter(startTimeStr, endTimeStr);
                dismiss();
            }
        });
        startTimeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the field's current date so a reopened picker shows the last
                // choice, falling back to today when the field is empty.
                timePickerDate = startTimeTv.getText().toString();
                if (StringUtils.isEmpty(timePickerDate)) timePickerDate = DateUtils.getNowDate("yyyy-MM-dd");
                showSelectDate(startTimeTv, true).show();
            }
        });
        endTimeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出时，需要判断起始时间有没有为空，结束日期需要比开始日期要晚才行
                //如果不为空则继续流程，否则弹窗提示选择起始时间
                if (StringUtils.isEmpty(startTimeTv.getText().toString())){
                    ToastUtils.showShort("请先选择开始时间");
                }else{
                    // Same seeding as for the start field; it runs only once a start date exists,
                    // because the end picker's range begins at that start date.
                    timePickerDate = endTimeTv.getText().toString();
                    if (StringUtils.isEmpty(timePickerDate)) timePickerDate = DateUtils.getNowDate("yyyy-MM-dd");
                    showSelectDate(endTimeTv, false).show();
                }
            }
        });
        initViewDate(startTimeTv,endTimeTv);
    }

    private void initViewDate(TextView startTimeTv,TextView endTimeTv) {
        //默认显示最近一个月
        String nowDate = DateUtils.getNowDate("yyyy-MM-dd");
        // The month in the string is 1-based, hence month - 1 for Calendar's 0-based month field.
        int year = Integer.parseInt(nowDate.split("-")[0]);
        int month = Integer.parseInt(nowDate.split("-")[1]);
        int day = Integer.parseInt(nowDate.split("-")[2]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        // Calendar clamps the day when the previous month is shorter, so the 31st of a month whose
        // previous month has 30 days becomes the 30th.
        calendar.add(Calendar.MONTH, -1);
        calendar.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        this.startTimeStr =myFmt.format(calendar.getTime());
        this.endTimeStr =DateUtils.getNowDate("yyyy-MM-dd");
        startTimeTv.setText(this.startTimeStr);
        endTimeTv.setText(this.endTimeStr);
    }

    /**
     * 选择日期弹窗
     */
    private TimePickerView showSelectDate(TextView timeTv, boolean isStartPicker) {
        // The start picker spans 3600 days back up to today; the end picker spans from the start
        // field's date up to today, so the end can never precede the start.
        String startTime,endTime;
        //开始时间的选择框选区间是过去3600天
        if (isStartPicker){
            endTime= DateUtils.getNowDate("yyyy-MM-dd");
            startTime= DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), 3600);
        }else{
            //结束时间选择框选的是 从开始时间到至今
            startTime =startTimeTv.getText().toString();
            endTime = DateUtils.getNowDate("yyyy-MM-dd");
        }
        // The callback checks the view id rather than isStartPicker to decide which stored string
        // to update.
        return new TimePickerBuilder(app, (date, v) -> {
            timeTv.setText("");
            timeTv.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));//yyyy-MM-dd
            if (timeTv.getId() == R.id.start_time){
                startTimeStr=  timeTv.getText().toString();
                // A new start may fall after the old end, so the end is cleared and must be chosen
                // again.
                endTimeTv.setText("");
                endTimeStr = "";
            }else{
                endTimeStr=  timeTv.getText().toString();
            }

        }).setTitleText("选择时间")
                // 六个参数：年、月、日、时、分、秒，只选年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.stringToCalendar(timePickerDate))  // 初始选中的日期
                .setRangDate(DateUtils.stringToCalendar(startTime), DateUtils.stringToCalendar(endTime))
                .build();
    }

    public interface OnEnterListener {
        void onEnter(String startPickerDate,String endPickerDate);
    }

    /**
     * Must be called before the user taps confirm, which calls the listener without a null check.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

}
