/*
 * Carries five independent values, two status codes and a status list as integers plus a date and
 * a user name as strings, each behind a plain getter and setter with no checks, defaults or
 * conversions, so every field reads null until its setter is called.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

/**
 * @ClassName GraduateCoursePlanVO
 * @Description 毕业计划VO
 */
public class GraduateCoursePlanVO {
    private Integer attendanceStatus;

    /**
     * Not derived from attendanceStatus: neither setter touches the other field, and the list
     * reference is stored as passed in rather than copied.
     */
    private List<Integer> attendanceStatusList;

    private Integer coursePlanStatus;

    /**
     * Kept as a plain string; no date format is checked or parsed here.
     */
    private String plannedDate;

    private String userName;

    public List<Integer> getAttendanceStatusList() {
        return attendanceStatusList;
    }

    public void setAttendanceStatusList(List<Integer> attendanceStatusList) {
        this.attendanceStatusList = attendanceStatusList;
    }

    public Integer getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(Integer attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public Integer getCoursePlanStatus() {
        return coursePlanStatus;
    }

    public void setCoursePlanStatus(Integer coursePlanStatus) {
        this.coursePlanStatus = coursePlanStatus;
    }

    public String getPlannedDate() {
        return plannedDate;
    }

    public void setPlannedDate(String plannedDate) {
        this.plannedDate = plannedDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
