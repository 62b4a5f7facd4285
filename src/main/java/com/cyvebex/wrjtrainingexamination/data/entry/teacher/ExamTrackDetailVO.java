/*
 * Groups the per-student rows of an exam tracking view with a count of people who have not
 * finished and the time the statistics were pushed. All accessors are plain reads and writes.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class ExamTrackDetailVO {

    private List<ExamTrackDetailStudentVO> examTrackDetailStudentList;
    /**
     * Stored on its own rather than computed from the list, so it need not equal the size of
     * examTrackDetailStudentList. Reads 0 until set.
     */
    private int noFinishPeopleTotalNum;
    // 推送时间
    private String statisticalTime;


    public List<ExamTrackDetailStudentVO> getExamTrackDetailStudentList() {
        return examTrackDetailStudentList;
    }

    public void setExamTrackDetailStudentList(List<ExamTrackDetailStudentVO> examTrackDetailStudentList) {
        this.examTrackDetailStudentList = examTrackDetailStudentList;
    }

    public int getNoFinishPeopleTotalNum() {
        return noFinishPeopleTotalNum;
    }

    public void setNoFinishPeopleTotalNum(int noFinishPeopleTotalNum) {
        this.noFinishPeopleTotalNum = noFinishPeopleTotalNum;
    }

    public String getStatisticalTime() {
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }
}
