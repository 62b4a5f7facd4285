/*
 * Groups three trend series, question counts, right rates and study times, as lists of
 * QuestionCountList, RightRateList and StudyTimeList items with plain getters and setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import java.util.List;

public class LearnTrendsVO {
    /**
     * Each list is null until set and is stored by reference, so an unset series reads null rather
     * than empty.
     */
    private List<QuestionCountList> questionCountList;

    private List<RightRateList> rightRateList;

    private List<StudyTimeList> studyTimeList;

    public List<QuestionCountList> getQuestionCountList() {
        return questionCountList;
    }

    public void setQuestionCountList(List<QuestionCountList> questionCountList) {
        this.questionCountList = questionCountList;
    }

    public List<RightRateList> getRightRateList() {
        return rightRateList;
    }

    public void setRightRateList(List<RightRateList> rightRateList) {
        this.rightRateList = rightRateList;
    }

    public List<StudyTimeList> getStudyTimeList() {
        return studyTimeList;
    }

    public void setStudyTimeList(List<StudyTimeList> studyTimeList) {
        this.studyTimeList = studyTimeList;
    }
}
