/*
 * Plain data holder for one student's attendance status and list, course-plan status, planned date
 * and user name; it has no validation, and each field is null until its setter is called.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import java.util.List;

public class StudentAnalysisVO {
    private String attendanceStatus;

    private List<Integer> attendanceStatusList;
    private String coursePlanStatus;

    private String plannedDate;

    private String userName;

    public List<Integer> getAttendanceStatusList() {
        return attendanceStatusList;
    }

    public void setAttendanceStatusList(List<Integer> attendanceStatusList) {
        // The caller's list reference is stored as it is, with no copy made.
        this.attendanceStatusList = attendanceStatusList;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getCoursePlanStatus() {
        return coursePlanStatus;
    }

    public void setCoursePlanStatus(String coursePlanStatus) {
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
