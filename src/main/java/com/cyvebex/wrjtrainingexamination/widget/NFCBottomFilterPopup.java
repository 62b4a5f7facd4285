/*
 * Bottom sheet that collects NFC card list filters: a card type, a valid or invalid status and a
 * date range, which it hands to the OnEnterListener as four strings. onCreate wires the buttons
 * and both date fields. initMenuRadioButton builds two radio groups whose shared check listener
 * writes codes into cardType and status. showSelectDate builds a date picker whose callback writes
 * startTimeStr and endTimeStr. Reset and confirm both call the listener directly, so
 * setOnBtnListener must be called before either button is pressed.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class NFCBottomFilterPopup extends BottomPopupView {
    private BaseActivity app;
    /**
     * Filter codes sent to the listener, empty until a radio button is checked; cardType becomes
     * "2" or "1" and status becomes "1" or "0".
     */
    private String cardType = "", status = "";
    private TextView startTimeTv, endTimeTv;
    /**
     * timePickerDate is the date the picker opens on and must be assigned before showSelectDate
     * runs; startTimeStr and endTimeStr hold the chosen dates as yyyy-MM-dd.
     */
    private String timePickerDate, startTimeStr = "", endTimeStr = "";
    private OnEnterListener onEnterListener;
    private RadioGroup rankRG;
    private MyRadioGroup groupRg;

    public NFCBottomFilterPopup(Context context) {
        super(context);
        // The cast requires a BaseActivity context, which is later used to inflate the radio
        // buttons and to build the date picker.
        app = (BaseActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_filter_nfc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_iv).setOnClickListener((view) -> {
            dismiss();
        });
        findViewById(R.id.mark_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startTimeTv.setText("");
                endTimeTv.setText("");
                // clearCheck fires the check listener with -1, which in the card-type group falls
                // into the else branch and sets cardType to "1". The fields are therefore reset
                // after the groups are cleared, so reset sends four empty strings.
                rankRG.clearCheck();
                groupRg.clearCheck();

                status = "";
                cardType = "";
                startTimeStr = "";
                endTimeStr = "";

                // Reset applies at once: the listener receives the empty filters while the sheet
                // stays open.
                onEnterListener.onEnter(cardType, status, startTimeStr, endTimeStr);
            }
        });
        startTimeTv = findViewById(R.id.start_time);
        endTimeTv = findViewById(R.id.end_time);
        initMenuRadioButton();
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A start date without an end date shows a toast and keeps the sheet open. An end
                // date alone cannot occur, because the end field refuses clicks until a start date
                // is shown.
                if (!StringUtils.isEmpty(startTimeStr) && StringUtils.isEmpty(endTimeStr)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                onEnterListener.onEnter(cardType, status, startTimeStr, endTimeStr);
                dismiss();
            }
        });

        startTimeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the date already in the field, or on today when the field is
                // empty.
                timePickerDate = startTimeTv.getText().toString();
                if (StringUtils.isEmpty(timePickerDate))
                    timePickerDate = DateUtils.getNowDate("yyyy-MM-dd");
                showSelectDate(startTimeTv, true).show();
            }
        });
        endTimeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker reads its lower bound from the start field, so a start date has
                // to be picked first.
                if (StringUtils.isEmpty(startTimeTv.getText().toString())) {
                    ToastUtils.showShort("请先选择开始时间");
                    return;
                }
                timePickerDate = endTimeTv.getText().toString();
                if (StringUtils.isEmpty(timePickerDate))
                    timePickerDate = DateUtils.getNowDate("yyyy-MM-dd");
                showSelectDate(endTimeTv, false).show();
            }
        });
    }

    //初始化卡类型和状态选项
    private void initMenuRadioButton() {
        // These ids are only labels; the codes sent to the listener come from the check listener
        // in createRadioButton, which maps them by button position.
        List<MajorTypeData> cardTypeList = new ArrayList<>();
        MajorTypeData studentCard = new MajorTypeData();
        studentCard.setId("2");
        studentCard.setMajorName("学员卡");

        MajorTypeData teacherCard = new MajorTypeData();
        teacherCard.setId("1");
        teacherCard.setMajorName("教员卡");

        cardTypeList.add(studentCard);
        cardTypeList.add(teacherCard);
        rankRG = findViewById(R.id.rank_rg);

        createRadioButton(cardTypeList, rankRG);

        groupRg = findViewById(R.id.group_rg);

        List<MajorTypeData> statusList = new ArrayList<>();
        MajorTypeData validStatus = new MajorTypeData();
        validStatus.setId("1");
        validStatus.setMajorName("有效");

        MajorTypeData invalidStatus = new MajorTypeData();
        invalidStatus.setId("0");
        invalidStatus.setMajorName("无效");

        statusList.add(validStatus);
        statusList.add(invalidStatus);

        createRadioButton(statusList, groupRg);
    }

    /**
     * Builds a picker with year, month and day wheels only. For the start field the range runs
     * from the result of DateUtils.subtractDays(today, 3600) up to today. For the end field it
     * runs from the chosen start date up to today, so the end can never precede the start.
     */
    private TimePickerView showSelectDate(TextView textView, boolean isStart) {
        String minDate, maxDate;
        maxDate = DateUtils.getNowDate("yyyy-MM-dd");
        if (isStart) {
            minDate = DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), 3600);
        } else {
            minDate = startTimeTv.getText().toString();
            maxDate = DateUtils.getNowDate("yyyy-MM-dd");
        }
        //带按钮自定义的日期选择器
        return new TimePickerBuilder(app, (date, v) -> {
            textView.setText("");
            textView.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            // A new start date clears the end date, since the old end may now fall outside the new
            // range.
            if (textView.getId() == R.id.start_time) {
                startTimeStr = textView.getText().toString();
                endTimeTv.setText("");
                endTimeStr = "";
            } else {
                endTimeStr = textView.getText().toString();
            }
        })
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.stringToCalendar(timePickerDate))
                .setRangDate(DateUtils.stringToCalendar(minDate), DateUtils.stringToCalendar(maxDate))
                .build();
    }

    private void createRadioButton(List<MajorTypeData> majorTypeDataList, RadioGroup rg) {
        for (int i = 0; i < majorTypeDataList.size(); i++) {
            RadioButton radioButton = (RadioButton) app.getLayoutInflater().inflate(R.layout.paper_curriculum_radio, null);
            // Buttons get ids 0, 1, and so on by list position, and both groups reuse the same
            // ids; the check listener tells them apart by the group's own id.
            radioButton.setId(i);
            radioButton.setText(majorTypeDataList.get(i).getMajorName());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(dp2pxUtils.dp2px(app, 100), RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 10, 10, 10);
            rg.addView(radioButton, layoutParams);
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Example: checking the second card-type button gives id 1, so cardType becomes
                // "1". In the status group, id 0 gives "1" and id 1 gives "0", and -1 from
                // clearCheck leaves status unchanged.
                if (radioGroup.getId() == R.id.rank_rg) {
                    if (i == 0)
                        cardType = "2";
                    else
                        cardType = "1";
                } else {
                    if (i == 0)
                        status = "1";
                    else if (i == 1)
                        status = "0";
                }
            }
        });
    }

    public interface OnEnterListener {
        void onEnter(String cardType, String status, String startTime, String endTIme);
    }

    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    // 返回自定义弹窗的宽度
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    // 返回自定义弹窗的高度
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }
}
