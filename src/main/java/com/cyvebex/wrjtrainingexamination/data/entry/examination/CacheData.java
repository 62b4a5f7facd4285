/*
 * Snapshot of an exam in progress: the question list, the answers given, the time used, and three
 * ids. A writer fills it through the setters, and a reader gets the questions, answers and time
 * back through the getters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import java.util.List;

/**
 * Answers of an unfinished exam, cached as JSON so the exam can be resumed.
 */
public class CacheData {
    /**
     * The questions in exam order, so a restored exam shows them in the same sequence.
     */
    private List<ChapterQuestionData.ExamQuestionsListDTO> questionsList;
    /**
     * Answers given so far. It can be shorter than the question list while the exam is unfinished.
     */
    private List<ExamRecordData.ExamResultsListDTO> answer;
    /**
     * Elapsed time kept as text. Restoring a timer means parsing it back to a number.
     */
    private String useTime;
    private String eId;
    private String qId;
    private String uId;

    public List<ChapterQuestionData.ExamQuestionsListDTO> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<ChapterQuestionData.ExamQuestionsListDTO> questionsList) {
        this.questionsList = questionsList;
    }

    public List<ExamRecordData.ExamResultsListDTO> getAnswer() {
        return answer;
    }

    public void setAnswer(List<ExamRecordData.ExamResultsListDTO> answer) {
        this.answer = answer;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * eId, qId and uId have setters but no getters, and the class itself never reads them, so only
     * reflection, such as field-based JSON serialization, can get them out.
     */
    public void seteId(String eId) {
        this.eId = eId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
