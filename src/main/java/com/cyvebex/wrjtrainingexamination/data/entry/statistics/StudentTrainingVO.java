/*
 * Holds one student's training statistics: attendance, practice, study, flight and theory exam
 * figures, group and user identifiers, flight error records kept as fastjson JSONObjects, and a
 * list of TrackAttendance rows. Counts and durations are boxed Integers that read null until set.
 * In TrackAttendance, the two time getters replace a value that StringUtils.isEmpty reports as
 * empty with "", while every other getter returns its field as stored.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.statistics;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class StudentTrainingVO {

    /**
     * 出勤情况：迟到、缺勤次数
     */
    private Integer attendanceSort;

    /**
     * 班级实操训练次数
     */
    private Integer classPractiseNum;

    /**
     * 理论通过次数
     */
    private Integer examNum;

    /**
     * 理论通过率
     */
    private Integer examPassRate;

    /**
     * 飞行通过次数
     */
    private Integer flightPass;

    /**
     * 飞行错误记录
     */
    private List<JSONObject> flightRecordErrorList;

    /**
     * 飞行时长
     */
    private Integer flightTime;

    /**
     * 飞行总次数
     */
    private Integer flightTotal;

    /**
     * 学员组ID
     */
    private String groupId;

    /**
     * 学员组名称
     */
    private String groupName;

    /**
     * 自由实操训练次数
     */
    private Integer practiseNum;

    /**
     * 学员训练计划配置id
     */
    private String studentTrainingId;

    /*用户id*/
    private String userId;

    /**
     * 学习时长
     */
    private Integer studyTime;

    /*出勤记录*/
    private List<TrackAttendance> trackAttendanceList;

    /*用户名*/
    private String userName;

    /**
     * Each entry is an untyped JSONObject, so its fields are read by key, and fastjson's getString
     * returns null for an absent key.
     */
    public List<JSONObject> getFlightRecordErrorList() {
        return flightRecordErrorList;
    }

    public void setFlightRecordErrorList(List<JSONObject> flightRecordErrorList) {
        this.flightRecordErrorList = flightRecordErrorList;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Counts free practice apart from getClassPractiseNum; a total needs both, each checked for
     * null before adding.
     */
    public Integer getPractiseNum() {
        return practiseNum;
    }

    public void setPractiseNum(Integer practiseNum) {
        this.practiseNum = practiseNum;
    }

    public Integer getClassPractiseNum() {
        return classPractiseNum;
    }

    public void setClassPractiseNum(Integer classPractiseNum) {
        this.classPractiseNum = classPractiseNum;
    }

    public Integer getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Integer studyTime) {
        this.studyTime = studyTime;
    }

    public Integer getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(Integer flightTime) {
        this.flightTime = flightTime;
    }

    /**
     * Counts passes per its field comment; it and getExamPassRate are both nullable Integers with
     * no link enforced here.
     */
    public Integer getExamNum() {
        return examNum;
    }

    public void setExamNum(Integer examNum) {
        this.examNum = examNum;
    }

    public Integer getExamPassRate() {
        return examPassRate;
    }

    public void setExamPassRate(Integer examPassRate) {
        this.examPassRate = examPassRate;
    }

    public Integer getFlightPass() {
        return flightPass;
    }

    public void setFlightPass(Integer flightPass) {
        this.flightPass = flightPass;
    }

    /**
     * Pairs with getFlightPass for a ratio: 3 passes out of 4 flights gives 3 * 100 / 4 = 75
     * percent. A null or zero total must be guarded first.
     */
    public Integer getFlightTotal() {
        return flightTotal;
    }

    public void setFlightTotal(Integer flightTotal) {
        this.flightTotal = flightTotal;
    }

    public List<TrackAttendance> getTrackAttendanceList() {
        return trackAttendanceList;
    }

    public void setTrackAttendanceList(List<TrackAttendance> trackAttendanceList) {
        this.trackAttendanceList = trackAttendanceList;
    }

    /**
     * Nullable Integer, so sorting students by it needs a rule for null entries.
     */
    public Integer getAttendanceSort() {
        return attendanceSort;
    }

    public void setAttendanceSort(Integer attendanceSort) {
        this.attendanceSort = attendanceSort;
    }

    /**
     * One attendance entry with start and end times and statuses. Its status fields are nullable
     * Integers, and only endStatus has numeric codes spelled out in a field comment.
     */
    public static class TrackAttendance {

        /*下班状态 0 正常，1缺勤，2 迟到*/
        private Integer endStatus;

        /*下班时间*/
        private String endTime;

        /*上班状态  迟到、缺勤*/
        private Integer startStatus;

        /*上班时间*/
        private String startTime;

        /*上下班状态  迟到、缺勤*/
        private Integer status;

        /*今天状态  0 上班，1 下班*/
        private Integer todayType;

        public Integer getEndStatus() {
            return endStatus;
        }

        public void setEndStatus(Integer endStatus) {
            this.endStatus = endStatus;
        }

        /**
         * Returns "" whenever StringUtils.isEmpty accepts the stored value, so callers never see
         * that value itself; the setter still stores whatever it gets.
         */
        public String getEndTime() {
            if (StringUtils.isEmpty(endTime)) {
                return "";
            }
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Integer getStartStatus() {
            return startStatus;
        }

        public void setStartStatus(Integer startStatus) {
            this.startStatus = startStatus;
        }

        /**
         * Same rule as getEndTime, applied to the start time.
         */
        public String getStartTime() {
            if (StringUtils.isEmpty(startTime)) {
                return "";
            }
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Per its field comment, 0 and 1 pick the start or end side; compare with equals, since it
         * can be null.
         */
        public Integer getTodayType() {
            return todayType;
        }

        public void setTodayType(Integer todayType) {
            this.todayType = todayType;
        }
    }
}
