/*
 * Only read through getters; each field is null, or 0 for the int, until something outside fills
 * it.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A flight practice or exam record.
 */
public class PracRecordVO {
    private String id;
    private String userName;
    private String stuName;
    private String teacherName;
    private String groupTeacher;
    private String className;
    private String placeName;
    private String subjectName;
    private String categoryGrade;
    // "1" the teacher's own training
    private String practiceType;
    // -1 not graded
    private int isPass;
    /**
     * Scheduled start and end are kept apart from the recorded start and end; all four, and
     * duration, are raw strings.
     */
    private String startTime;
    private String endTime;
    private String recordStartTime;
    // "--" while running
    private String recordEndTime;
    private String duration;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getStuName() {
        return stuName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getGroupTeacher() {
        return groupTeacher;
    }

    public String getClassName() {
        return className;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCategoryGrade() {
        return categoryGrade;
    }

    /**
     * Compared as a string, so a check must use "1", not the int 1.
     */
    public String getPracticeType() {
        return practiceType;
    }

    /**
     * Primitive, so an unset record reads 0 just like a stored 0; only -1 marks not graded.
     */
    public int getIsPass() {
        return isPass;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    /**
     * May hold "--" instead of a time, so rule that out before parsing it.
     */
    public String getRecordEndTime() {
        return recordEndTime;
    }

    public String getDuration() {
        return duration;
    }
}
