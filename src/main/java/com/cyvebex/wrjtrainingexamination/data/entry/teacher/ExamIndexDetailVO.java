/*
 * Holds one exam record: id, student name, training content, start time, end time and duration as
 * strings, plus a pass status.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class ExamIndexDetailVO {
    private String id;
    private String studentName;
    private String trainingContent;
    private String startTime;
    private String endTime;
    private String duration;
    // 1 passed, 0 failed, -1 not graded
    private int passStatus;

    public String getId() {
        return id;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTrainingContent() {
        return trainingContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Returns the int status rather than a boolean. A missing value reads as 0, the same as
     * failed.
     */
    public int isPassStatus() {
        return passStatus;
    }
}
