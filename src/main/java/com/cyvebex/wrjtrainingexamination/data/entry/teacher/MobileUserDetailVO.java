/*
 * Holds one attendance record for a mobile user detail view: date, class, group, required and
 * actual times, and late and early minutes. getGroupName, getLocation and getRemark return a
 * full-width dash "－" when this module's StringUtils.isEmpty reports the field empty. The other
 * getters return fields as stored.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class MobileUserDetailVO {


    /**
     * attendanceDate : 打卡日期
     * className : 班级名称
     * groupName : 小组名称
     * ruleTime : 考勤规定时间
     * attendDateTime : 实际打卡时间
     * outDateTime : 实际签退时间
     * lateTime : 迟到时长（单位：分钟）
     * earlyTime : 早退时长（单位：分钟）
     * location : 打卡状态
     * remark : 打卡地点
     */

    private String attendanceDate;
    private String className;
    private String groupName;
    private String ruleTime;
    /**
     * All times are kept as Strings in whatever format was set; nothing here parses them.
     */
    private String attendDateTime;
    private String outDateTime;
    /**
     * Both minute counts are ints, so an unset value reads 0, the same as no lateness or early
     * leaving.
     */
    private int lateTime;
    private int earlyTime;
    private String location;
    private String remark;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGroupName() {
        // The placeholder is the full-width "－", a different character from the ASCII "-" used by
        // DeviceCheckVO and GroupTrackListVO. Code that compares a result against one will not
        // match the other.
        return StringUtils.isEmpty(groupName) ? "－" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public String getAttendDateTime() {
        return attendDateTime;
    }

    public void setAttendDateTime(String attendDateTime) {
        this.attendDateTime = attendDateTime;
    }

    public String getOutDateTime() {
        return outDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        this.outDateTime = outDateTime;
    }

    public int getLateTime() {
        return lateTime;
    }

    public void setLateTime(int lateTime) {
        this.lateTime = lateTime;
    }

    public int getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(int earlyTime) {
        this.earlyTime = earlyTime;
    }

    public String getLocation() {
        return StringUtils.isEmpty(location) ? "－" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRemark() {
        return StringUtils.isEmpty(remark) ? "－" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
