/*
 * Holds one self-test question's answer and its result, both public strings set by the
 * constructor.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest;

public class QuestionInfo {
    public String answer;
    public String questionResult;

    public QuestionInfo(String answer, String questionResult) {
        this.answer = answer;
        this.questionResult = questionResult;
    }
}
