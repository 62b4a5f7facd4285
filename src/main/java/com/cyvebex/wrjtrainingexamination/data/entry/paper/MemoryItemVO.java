/*
 * Pairs a question id with its remember count; unset values read null and 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class MemoryItemVO {
    private String questionId;
    private int rememberNum;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getRememberNum() {
        return rememberNum;
    }

    public void setRememberNum(int rememberNum) {
        this.rememberNum = rememberNum;
    }
}
