/*
 * Holds one exam row for the teacher side: names, place, subject, score and time fields as
 * strings, plus two int codes, all read only through getters. Nothing in the class assigns a
 * field, so each getter yields null, or 0 for the int codes, until something outside fills the
 * object.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class ExamIndexVO {
    private String id;
    private String examName;
    // 1 running
    private int examStatus;
    private String className;
    private String teacherName;
    private String subjectName;
    private String categoryGrade;
    private String placeName;
    private String score;
    private String duration;
    private String startTime;
    /**
     * The scheduled times, the exam end time and the record times are all raw strings; nothing
     * here parses or orders them.
     */
    private String endTime;
    private String examEndTime;
    private String recordStartTime;
    private String recordEndTime;
    // 1 passed, 0 failed, -1 not graded
    private int passStatus;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public String getClassName() {
        return className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCategoryGrade() {
        return categoryGrade;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getScore() {
        return score;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamEndTime() {
        return examEndTime;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    /**
     * Returns the int code, not a boolean, so a check like == 1 counts the not-graded -1 the same
     * as a fail.
     */
    public int isPassStatus() {
        return passStatus;
    }
}
