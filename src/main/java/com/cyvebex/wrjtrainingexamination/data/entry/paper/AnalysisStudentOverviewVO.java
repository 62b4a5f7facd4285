/*
 * Mutable holder for six whole-number summary figures for a student: exam count, exam pass rate,
 * flight time, practice count, remember count and study time. Each figure has a plain getter and
 * setter, and nothing here checks or derives any value.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class AnalysisStudentOverviewVO {
    /**
     * Int fields default to 0 when never set, so a figure missing from the source reads as zero
     * rather than as absent.
     */
    private int examNum;
    /**
     * Held as an int, so a rate here can carry no fraction; its scale is whatever the producer
     * supplies.
     */
    private int examPassRate;
    private int flightTime;
    private int practiseNum;
    private int rememberNum;
    private int studyTime;

    public int getExamNum() {
        return examNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getExamPassRate() {
        return examPassRate;
    }

    public void setExamPassRate(int examPassRate) {
        this.examPassRate = examPassRate;
    }

    public int getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(int flightTime) {
        this.flightTime = flightTime;
    }

    public int getPractiseNum() {
        return practiseNum;
    }

    public void setPractiseNum(int practiseNum) {
        this.practiseNum = practiseNum;
    }

    public int getRememberNum() {
        return rememberNum;
    }

    public void setRememberNum(int rememberNum) {
        this.rememberNum = rememberNum;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }
}
