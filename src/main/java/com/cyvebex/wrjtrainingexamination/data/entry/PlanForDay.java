/*
 * Represents one calendar day of a plan, with a status code in type and the day as a yyyy-MM-dd
 * string. planCalendarScheme turns the code into a string scheme, and planDate parses dateStr once
 * and caches it for the year, month and day getters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName PlanForDay
 * @Description 排课
 */
public class PlanForDay {
    @SerializedName("dayId")
    private String dayId;

    public String getDayId() {
        return dayId;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    @SerializedName("type")
    /**
     * 0  待办
     * 1  完成
     * 2  未开始
     */
    private int type;

    public boolean isTodo(){
        return type == 0;
    }

    public boolean isCompleted(){
        return type == 1;
    }

    public boolean isNotStare(){
        return type == 2;
    }

    /**
     * Codes 0, 1 and 2 map to their own digit as a string; any other code, e.g. 3, returns null.
     */
    public String planCalendarScheme(){
        if (isTodo())
            return "0";
        else if (isCompleted())
            return "1";
        else if (isNotStare())
            return "2";
        else
            return null;
    }

    @SerializedName("userId")
    private String userId;

    @SerializedName("dateStr")
    private String dateStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    private Date planDate;

    public int getPlanYear(){
        return TimeUtils.getValueByCalendarField(planDate(), Calendar.YEAR);
    }

    public int getPlanMonth(){
        // Calendar.MONTH counts from 0, so one is added: March, held as 2, is returned as 3.
        return TimeUtils.getValueByCalendarField(planDate(), Calendar.MONTH) + 1;
    }

    public int getPlanDay(){
        return TimeUtils.getValueByCalendarField(planDate(), Calendar.DAY_OF_MONTH);
    }

    /**
     * The parse runs on the first call and its result is kept, so dateStr needs to be set before
     * planDate or any getPlan method is first called.
     */
    public Date planDate(){
        if (planDate == null)
            planDate = TimeUtils.string2Date(dateStr, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));

        return planDate;
    }
}
