/*
 * Binds one student's training statistics to a list row: name, group, practice and flight-exam
 * progress, exam figures, study and flight time, and morning, afternoon and night attendance.
 * convert fills the plain fields and colours the two progress ratios green when met and red
 * otherwise. It then passes attendance to setTrackAttendance, which clears all three periods with
 * resetPeriod before setStatusString fills each period that has a record. The viewStatus fixed at
 * construction picks the comment button's label for every row.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class CurriculumPlanAdapter extends BaseQuickAdapter<StudentTrainingVO, BaseViewHolder> {


    /**
     * A value of 0 gives each row's sub_mit_2 button the label '点评学员'; any other value gives
     * '查看点评'. The constructor sets it once, and nothing changes it afterwards.
     */
    private int viewStatus;

    public CurriculumPlanAdapter(int layoutResId, int viewStatus) {
        super(layoutResId);
        this.viewStatus = viewStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentTrainingVO data) {
        helper.setText(R.id.user_name, data.getUserName());
        helper.setText(R.id.group_name, "所属小组：" + data.getGroupName());

        //setting color
        helper.setText(R.id.zts_text, data.getPractiseNum() + "/" + data.getClassPractiseNum());
        // The ratio is green once the required count is reached or passed and red below it: 3/5 is
        // red, while 5/5 and 6/5 are green. Both colours are set explicitly because a recycled row
        // keeps the previous row's colour.
        if (data.getPractiseNum() >= data.getClassPractiseNum()) {
            helper.setTextColor(R.id.zts_text, getContext().getColor(R.color.green_04C482));
        } else {
            helper.setTextColor(R.id.zts_text, getContext().getColor(R.color.red_EB5336));
        }

        helper.setText(R.id.kscs_text, data.getExamNum() + "");
        helper.setText(R.id.kshgl_text, data.getExamPassRate() + "%");
        helper.setText(R.id.xxsc_text, data.getStudyTime() + "");
        helper.setText(R.id.fxsc_text, data.getFlightTime() + "");
        helper.setText(R.id.scks_text, data.getFlightPass() + "/" + data.getFlightTotal());
        // Flight exams follow the same rule: passes at or above the total turn green, e.g. 2/2,
        // while 1/2 turns red.
        if (data.getFlightPass() >= data.getFlightTotal()) {
            helper.setTextColor(R.id.scks_text, getContext().getColor(R.color.green_04C482));
        } else {
            helper.setTextColor(R.id.scks_text, getContext().getColor(R.color.red_EB5336));
        }
        setTrackAttendance(helper, data);

        if (viewStatus == 0) {
            helper.setText(R.id.sub_mit_2, "点评学员");
        } else {
            helper.setText(R.id.sub_mit_2, "查看点评");
        }

    }

    /**
     * All three periods are reset first, so a recycled row never keeps the attendance of the
     * student it last showed. Each record is then routed by todayType: 1 to morning, 2 to
     * afternoon, and any other value to night. When two records share a period, the later one in
     * the list wins. A period with no record stays at the reset '-' state. The list must not be
     * null, because its size is read directly.
     */
    public void setTrackAttendance(BaseViewHolder helper, StudentTrainingVO data) {
        List<StudentTrainingVO.TrackAttendance> trackAttendanceList = data.getTrackAttendanceList();
        resetPeriod(helper, R.id.morning_text, R.id.morning_text_time1, R.id.morning_text_time2, R.id.morning_text_time_line);
        resetPeriod(helper, R.id.afternoon_text, R.id.afternoon_text_time1, R.id.afternoon_text_time2, R.id.afternoon_text_time_line);
        resetPeriod(helper, R.id.night_text, R.id.night_text_time1, R.id.night_text_time2, R.id.night_text_time_line);
        for (int i = 0; i < trackAttendanceList.size(); i++) {
            StudentTrainingVO.TrackAttendance trackAttendance = trackAttendanceList.get(i);
            if (trackAttendance.getTodayType() == 1) {
                setStatusString(trackAttendance, (TextView) helper.getView(R.id.morning_text),
                        (TextView) helper.getView(R.id.morning_text_time1), (TextView) helper.getView(R.id.morning_text_time2),
                        helper.getView(R.id.morning_text_time_line));
                // The period label is written only when a record for that period exists;
                // resetPeriod leaves the label untouched.
                helper.setText(R.id.morning_text_time, "上午");
            } else if (trackAttendance.getTodayType() == 2) {
                setStatusString(trackAttendance, (TextView) helper.getView(R.id.afternoon_text),
                        (TextView) helper.getView(R.id.afternoon_text_time1), (TextView) helper.getView(R.id.afternoon_text_time2),
                        helper.getView(R.id.afternoon_text_time_line));
                helper.setText(R.id.afternoon_text_time, "下午");
            } else {
                setStatusString(trackAttendance, (TextView) helper.getView(R.id.night_text),
                        (TextView) helper.getView(R.id.night_text_time1), (TextView) helper.getView(R.id.night_text_time2),
                        helper.getView(R.id.night_text_time_line));
                helper.setText(R.id.night_text_time, "晚上");
            }
        }
    }

    /**
     * Returns one period to the no-record state: a blue '-' status and empty times. It also makes
     * both times and their separator visible again, undoing the GONE that a '不考核' record may have
     * left on this recycled row.
     */
    private void resetPeriod(BaseViewHolder helper, int statusId, int time1Id, int time2Id, int lineId) {
        helper.setTextColor(statusId, getContext().getColor(R.color.blue_text));
        helper.setText(statusId, "-");
        helper.setText(time1Id, "");
        helper.setText(time2Id, "");
        helper.setVisible(time1Id, true);
        helper.setVisible(time2Id, true);
        helper.setVisible(lineId, true);
    }

    /**
     * status picks the status text and colour: null shows '-', 1 shows '正常', 2 shows '不考核' and
     * hides the times and separator, and any other value shows '异常' in red. A startStatus or
     * endStatus of 0 colours the matching time red; null or any other value leaves it grey.
     */
    private void setStatusString(StudentTrainingVO.TrackAttendance trackAttendance, TextView statusTV, TextView time1TV,
                                 TextView time2TV, View timeView) {
        Integer status = trackAttendance.getStatus();
        // Visibility is restored before the branch below, so only a '不考核' status ends with the
        // times hidden.
        time1TV.setVisibility(View.VISIBLE);
        time2TV.setVisibility(View.VISIBLE);
        timeView.setVisibility(View.VISIBLE);
        // 正常，异常，不考核，null
        if (status == null) {
            statusTV.setTextColor(getContext().getResources().getColor(R.color.blue_text));
            statusTV.setText("-");
        } else if (status == 2) {//不考核
            statusTV.setTextColor(getContext().getResources().getColor(R.color.blue_text));
            statusTV.setText("不考核");
            time1TV.setVisibility(View.GONE);
            time2TV.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
        } else if (status == 1) {//正常
            statusTV.setTextColor(getContext().getResources().getColor(R.color.blue_text));
            statusTV.setText("正常");
        } else {
            statusTV.setTextColor(getContext().getResources().getColor(R.color.red_EB5336));
            statusTV.setText("异常");
        }

        Integer startStatus = trackAttendance.getStartStatus();
        if (startStatus == null) {
            time1TV.setText("未打卡");
            time1TV.setTextColor(getContext().getResources().getColor(R.color.gary_666666));
        } else if (startStatus == 0) {
            time1TV.setTextColor(getContext().getResources().getColor(R.color.red_EB5336));
        } else {
            time1TV.setTextColor(getContext().getResources().getColor(R.color.gary_666666));
        }


        Integer endStatus = trackAttendance.getEndStatus();
        if (endStatus == null) {
            time2TV.setText("未打卡");
            time2TV.setTextColor(getContext().getResources().getColor(R.color.gary_666666));
        } else if (endStatus == 0) {
            time2TV.setTextColor(getContext().getResources().getColor(R.color.red_EB5336));
        } else {
            time2TV.setTextColor(getContext().getResources().getColor(R.color.gary_666666));
        }

        // A non-empty time loses its last three characters, so '08:30:00' becomes '08:30'. Such a
        // time needs at least three characters, or substring throws.
        String startTime = trackAttendance.getStartTime();
        if (!StringUtils.isEmpty(startTime)) {
            startTime = startTime.substring(0, startTime.length() - 3);
        }
        SpannableStringBuilder startTimeText = new SpannableStringBuilder();
        startTimeText.append("(");
        startTimeText.append(String.valueOf(startTime));
        // 左括号着色
        startTimeText.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.gary_666666)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the '(' at index 0 gets the grey span. The time after it keeps the TextView colour
        // chosen from startStatus, so a red start reads '(' in grey followed by '08:30' in red.
        time1TV.setText(startTimeText);

        String endTime = trackAttendance.getEndTime();
        if (!StringUtils.isEmpty(endTime)) {
            endTime = endTime.substring(0, endTime.length() - 3);
        }
        // The ')' is appended last so the span covers only the final character: for '17:30)' of
        // length 6, the span runs from 5 to 6.
        String endTimeWithBracket = endTime + ")";
        SpannableStringBuilder endTimeText = new SpannableStringBuilder(endTimeWithBracket);
        // 右括号着色
        endTimeText.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.gary_666666)), endTimeWithBracket.length() - 1, endTimeWithBracket.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time2TV.setText(endTimeText);


    }

}
