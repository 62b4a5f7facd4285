/*
 * Describes one entry in a teacher's exam list: date, id, title, participant count, score setting
 * and status, each exposed through a plain getter and setter with no conversion.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class ExamRecordVO {
    private String examDate;//考试日期
    private String examId;
    private String examTitle;
    /**
     * Kept as a String although it holds a count, so callers must parse it before doing
     * arithmetic.
     */
    private String manCount;//人数
    private String scoreSetting;
    /**
     * Reads 0 until set, and no code here restricts its range.
     */
    private int status;

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getManCount() {
        return manCount;
    }

    public void setManCount(String manCount) {
        this.manCount = manCount;
    }

    public String getScoreSetting() {
        return scoreSetting;
    }

    public void setScoreSetting(String scoreSetting) {
        this.scoreSetting = scoreSetting;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
