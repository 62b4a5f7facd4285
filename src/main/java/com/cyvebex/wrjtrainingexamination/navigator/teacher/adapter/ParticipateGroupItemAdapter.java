/*
 * Binds one group's tracking record to a list row: group name and leader, three "done/total"
 * course counters whose colors depend on completion and a deadline, a completion rate with a
 * progress bar, and a collapsible content section. The presenter, course plan id, date and class
 * id are not constructor arguments; the owner sets them through the setters, and they are read
 * when rows bind or when buttons are clicked. The collapsed state is stored on the item itself, so
 * a recycled row shows the same state again. The remind and take-card buttons each act only when a
 * permission check on the button's tag passes.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.GroupTrackListVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ParticipatePresenter;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.widget.TakeCardErCodePopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ParticipateGroupItemAdapter extends BaseQuickAdapter<GroupTrackListVO, BaseViewHolder> {

    private Activity app;//当前activity
    private ParticipatePresenter mPresenter;
    private String coursePlanId;
    private String date;
    private String classId;
    /**
     * Decides, for every row, whether the take-card button is enabled; see setBtnStatus.
     */
    private boolean qrCode;
    /**
     * Loaded once, at construction, from the course plan time dictionary; each entry's value is
     * matched against an item's type value, and its remark holds a time range whose second half is
     * the deadline.
     */
    private final List<DictData.DictDTO.DictItemsDTO> dictItems;

    public ParticipateGroupItemAdapter(int layoutResId, Activity app, boolean qrCode) {
        super(layoutResId);
        this.app = app;
        this.qrCode = qrCode;
        dictItems = DictUtils.getDictItems(ConstUser.COURSE_PLAN_TIME_CODE);
    }

    /**
     * Views are recycled, so every visual property and listener is set again here on each bind
     * rather than only once.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupTrackListVO o) {

        String groupName = o.getGroupName();
        baseViewHolder.setText(R.id.groupName, groupName);

        String groupLeaderStr = o.getGroupLeaderStr();
        baseViewHolder.setText(R.id.groupLeaderStr, "小组教员:" + groupLeaderStr);

        // 第一条
        String courseContentTitleOne = o.getCourseContentTitleOne();
        String courseContentValueOne = o.getCourseContentValueOne();
        baseViewHolder.setText(R.id.valueOne, courseContentValueOne);
        baseViewHolder.setText(R.id.titleOne, courseContentTitleOne);
        TextView valueOneTV = baseViewHolder.getView(R.id.valueOne);
        TextView valueOneUnitTV = baseViewHolder.getView(R.id.valueOne_unit);
        // The color depends on the counter text and on whether the day's deadline for this type
        // has passed; see vifValueTextViewColor.
        vifValueTextViewColor(valueOneTV, o.getCourseTodayTypeValueOne(), courseContentValueOne, valueOneUnitTV);
        // 第二条
        String courseContentTitleTwo = o.getCourseContentTitleTwo();
        String courseContentValueTwo = o.getCourseContentValueTwo();
        baseViewHolder.setText(R.id.titleTwo, courseContentTitleTwo);
        baseViewHolder.setText(R.id.valueTwo, courseContentValueTwo);
        TextView valueTwoTV = baseViewHolder.getView(R.id.valueTwo);
        TextView valueTwoUnitTV = baseViewHolder.getView(R.id.valueTwo_unit);
        vifValueTextViewColor(valueTwoTV, o.getCourseTodayTypeValueTwo(), courseContentValueTwo, valueTwoUnitTV);
        // 第三条
        String courseContentTitleThree = o.getCourseContentTitleThree();
        String courseContentValueThree = o.getCourseContentValueThree();
        baseViewHolder.setText(R.id.titleThree, courseContentTitleThree);
        baseViewHolder.setText(R.id.valueThree, courseContentValueThree);
        TextView valueThreeTV = baseViewHolder.getView(R.id.valueThree);
        TextView valueThreeUnitTV = baseViewHolder.getView(R.id.valueThree_unit);
        vifValueTextViewColor(valueThreeTV, o.getCourseTodayTypeValueThree(), courseContentValueThree, valueThreeUnitTV);

        int groupCompletionRate = o.getGroupCompletionRate();
        baseViewHolder.setText(R.id.groupCompletionRate_tv, "完成率: " + groupCompletionRate + "%");
        // Green only at exactly 100; every other value, including 0, is shown in red.
        if (groupCompletionRate == 100) {
            baseViewHolder.setTextColor(R.id.groupCompletionRate_tv, app.getResources().getColor(R.color.green_04C482));
        } else {
            baseViewHolder.setTextColor(R.id.groupCompletionRate_tv, app.getResources().getColor(R.color.red_F33126));
        }

        ProgressBar progressBar = baseViewHolder.getView(R.id.progress_bar);
        progressBar.setProgress(groupCompletionRate);

        setBtnStatus(baseViewHolder);

        View viewById = baseViewHolder.findView(R.id.expand_btn);
        View contentLL = baseViewHolder.findView(R.id.content_ll);
        ImageView groupIv = baseViewHolder.getView(R.id.group_iv);

        // Restores the expand or collapse state remembered on the item, because a recycled view
        // may still show the previous item's state.
        if (o.isGoneItem()) {
            contentLL.setVisibility(View.GONE);
            groupIv.setBackgroundResource(R.mipmap.blue_down);
            baseViewHolder.setText(R.id.expand_tv, "展开");
        } else {
            contentLL.setVisibility(View.VISIBLE);
            groupIv.setBackgroundResource(R.mipmap.blue_up);
            baseViewHolder.setText(R.id.expand_tv, "收起");
        }

        // The listener captures this row's item and views, and it is replaced on each bind. It
        // toggles based on the current visibility and writes the result back to the item, so the
        // next bind reproduces it.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentLL.getVisibility() == View.VISIBLE) {
                    contentLL.setVisibility(View.GONE);
                    groupIv.setBackgroundResource(R.mipmap.blue_down);
                    baseViewHolder.setText(R.id.expand_tv, "展开");
                    o.setGoneItem(true);
                } else {
                    contentLL.setVisibility(View.VISIBLE);
                    groupIv.setBackgroundResource(R.mipmap.blue_up);
                    baseViewHolder.setText(R.id.expand_tv, "收起");
                    o.setGoneItem(false);
                }

            }
        });

        View remindBtn = baseViewHolder.getView(R.id.remind_btn);
        remindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag holds the permission key; without the permission the click does
                // nothing.
                String tag = (String) v.getTag();
                if (ButtonPermissionsUtils.checkPermission(tag)) {
                    // Uses the coursePlanId and date set on the adapter, so setPresenter must have
                    // been called before a click, or mPresenter is null.
                    mPresenter.warnTeacher(coursePlanId, date, o.getGroupId());
                }
            }
        });

        View takeCardBtn = baseViewHolder.getView(R.id.take_card_btn);
        takeCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                if (ButtonPermissionsUtils.checkPermission(tag)) {
                    // The QR payload has the form {"codeTime":<current millis as a
                    // string>,"classId":<classId>,"type":"sign"}, so every click produces a fresh
                    // code time.
                    String codeTime = String.valueOf(System.currentTimeMillis());
                    JSONObject codeJson = new JSONObject();
                    codeJson.put("codeTime", codeTime);
                    codeJson.put("classId", classId);
                    codeJson.put("type", "sign");

                    String codeJsonString = codeJson.toString();
                    TakeCardErCodePopup popup = new TakeCardErCodePopup(app, codeJsonString, null);

                    // The popup stays open when the user taps outside it.
                    new XPopup.Builder(app).dismissOnTouchOutside(false)
                            .asCustom(popup)
                            .show();
                }
            }
        });

    }

    /**
     * Expects courseContentStr to be "-" (no data) or "a/b". For example, "5/5" turns both views
     * green at once. "3/5" is black until the deadline for the matching type has passed on the
     * adapter's date, and red after that. "-" or a null type value stays black.
     */
    private void vifValueTextViewColor(TextView textView, Integer itemTypeValue, String courseContentStr, TextView textViewSymbol) {

        if (!courseContentStr.equals("-")) {
            // A non-"-" string must contain a "/" with text on both sides, or indexing numbers[1]
            // fails.
            String[] numbers = courseContentStr.split("/");
            String numberOne = numbers[0];
            String numberTwo = numbers[1];
            if (numberOne.equals(numberTwo)) {
                textView.setTextColor(app.getResources().getColor(R.color.green_04C482));
                textViewSymbol.setTextColor(app.getResources().getColor(R.color.green_04C482));
                return;
            }
        }

        if (itemTypeValue != null) {
            // Black is set first, so it remains the color when no dictionary entry matches the
            // type value.
            textView.setTextColor(app.getResources().getColor(R.color.black_text));
            textViewSymbol.setTextColor(app.getResources().getColor(R.color.black_text));
            for (DictData.DictDTO.DictItemsDTO dto : dictItems) {
                if (dto.getValue() == itemTypeValue) {
                    String remark = dto.getRemark();
                    // The remark is split on an em dash, and its second part is the deadline. For
                    // example, "08:00—10：30" gives " 10：30".
                    String[] dates = remark.split("—");
                    String deadlineTime = dates[1];
                    String nowTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm");
                    // Trims the deadline and turns the full-width colon into ":", so lastTime has
                    // the same "yyyy-MM-dd HH:mm" shape as nowTime. For example, date + " 10:30".
                    String lastTime = date + " " + deadlineTime.trim().replace("：", ":");
                    if (DateUtils.isCurrentTimeGreaterThan(nowTime, lastTime)) {
                        // Once the deadline has passed, an unfinished "a/b" counter turns red,
                        // while "-" stays black.
                        if (!courseContentStr.equals("-")) {
                            String[] numbers = courseContentStr.split("/");
                            String numberOne = numbers[0];
                            String numberTwo = numbers[1];
                            if (numberOne.equals(numberTwo)) {
                                textView.setTextColor(app.getResources().getColor(R.color.green_04C482));
                                textViewSymbol.setTextColor(app.getResources().getColor(R.color.green_04C482));
                            } else {
                                textView.setTextColor(app.getResources().getColor(R.color.red_F33126));
                                textViewSymbol.setTextColor(app.getResources().getColor(R.color.red_F33126));
                            }
                        } else {
                            textView.setTextColor(app.getResources().getColor(R.color.black_text));
                            textViewSymbol.setTextColor(app.getResources().getColor(R.color.black_text));
                        }
                    } else {
                        textView.setTextColor(app.getResources().getColor(R.color.black_text));
                        textViewSymbol.setTextColor(app.getResources().getColor(R.color.black_text));
                    }
                }
            }
        } else {
            textView.setTextColor(app.getResources().getColor(R.color.black_text));
            textViewSymbol.setTextColor(app.getResources().getColor(R.color.black_text));
        }
    }

    /**
     * Sets the enabled state of the two action buttons on every bind; disabled buttons are dimmed
     * to 30% alpha.
     */
    private void setBtnStatus(BaseViewHolder baseViewHolder) {

        Button takeCardBtn = baseViewHolder.getView(R.id.take_card_btn);
        Button remindBtn = baseViewHolder.getView(R.id.remind_btn);
        TextView detailBtn = baseViewHolder.getView(R.id.detail_btn);

        //1.二维码按钮设置
        if (qrCode) {
            takeCardBtn.setAlpha(1F);
            takeCardBtn.setEnabled(true);
        } else {
            takeCardBtn.setAlpha(0.3F);
            takeCardBtn.setEnabled(false);
        }
        //2.教员提醒按钮
        String nowDate = DateUtils.getNowDate("yyyy-MM-dd");
        // The remind button is usable only when compareTimeStrings reports that the adapter's date
        // equals today's date (result 0).
        int compareTimeStrings = DateUtils.compareTimeStrings(date, nowDate);
        if (compareTimeStrings == 0) {
            //相等
            remindBtn.setAlpha(1F);
            remindBtn.setEnabled(true);
        } else {
            remindBtn.setAlpha(0.3F);
            remindBtn.setEnabled(false);
        }

    }

    public void setPresenter(ParticipatePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    /**
     * This date is compared with today's "yyyy-MM-dd" date and joined with a deadline to form a
     * "yyyy-MM-dd HH:mm" time, so it is expected in "yyyy-MM-dd" form.
     */
    public void setDate(String dateStr) {
        this.date = dateStr;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

}
