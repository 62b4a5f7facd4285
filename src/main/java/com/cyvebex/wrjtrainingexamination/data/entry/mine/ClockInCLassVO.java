/*
 * Carries one class the user can sign in to: the attendance rule id, the class id and name, and
 * the student's training id. All four are plain strings set and read through accessor pairs, and
 * toString prints all four on one line.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * @description: 签到的班级信息
 */

public class ClockInCLassVO {

    /** 签到规则id */
    private String  attendanceRuleId;
    /** 班级id */
    private String classId;
    /** 班级名称 */
    private String className;
    /** 学生培训id */
    private String studentTrainingId;

    public String getAttendanceRuleId() {
        return attendanceRuleId;
    }

    public void setAttendanceRuleId(String attendanceRuleId) {
        this.attendanceRuleId = attendanceRuleId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Reads the single studentTrainingId field despite the plural name; toString prints the same
     * field under the studentTrainingIds label.
     */
    public String getStudentTrainingIds() {
        return studentTrainingId;
    }

    public void setStudentTrainingIds(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    @Override
    public String toString() {
        return "ClockInCLassVO{" +
                "attendanceRuleId='" + attendanceRuleId + '\'' +
                ", classId='" + classId + '\'' +
                ", className='" + className + '\'' +
                ", studentTrainingIds=" + studentTrainingId +
                '}';
    }
}
