/*
 * Mutable record of one knowledge point's practice figures for a student: its id and name, cover
 * and right rates, practice count and question total. Each has a plain getter and setter.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class AnalysisStudentWeakChapterVO {
    /**
     * Both rates are ints, so they carry no fraction, and unset numeric fields read 0.
     */
    private int coverRate;
    /**
     * Unset string fields read null, not "", so callers that show the id or name see null until it
     * is set.
     */
    private String knowledgeId;
    private String knowledgeName;
    private int practiseNum;
    private int questionSum;
    private int rightRate;

    public int getCoverRate() {
        return coverRate;
    }

    public void setCoverRate(int coverRate) {
        this.coverRate = coverRate;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public int getPractiseNum() {
        return practiseNum;
    }

    public void setPractiseNum(int practiseNum) {
        this.practiseNum = practiseNum;
    }

    public int getQuestionSum() {
        return questionSum;
    }

    public void setQuestionSum(int questionSum) {
        this.questionSum = questionSum;
    }

    public int getRightRate() {
        return rightRate;
    }

    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }
}
