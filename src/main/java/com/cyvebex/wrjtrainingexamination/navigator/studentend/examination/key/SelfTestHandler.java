/*
 * Scores a self-test once. Each question's answer is compared with its result, the number of
 * matches is the score, and the score is checked against passScore. After a submit, later calls
 * return at once, and getSubmitSuccesfulInfo returns the stored result. Before any submit it
 * returns null.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest.QuestionInfo;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest.SubmitSuccessfulInfo;

import java.util.ArrayList;
import java.util.List;

public class SelfTestHandler {

    private String pageType;
    private List<QuestionEntity> questions;
    private boolean showSubmitSuccesful;
    private boolean showHandleWarning;
    private boolean showButton;
    private String passScore;
    private SubmitSuccessfulInfo submitSuccesfulInfo;

    public SelfTestHandler(String pageType, List<QuestionEntity> questions, String passScore) {
        this.pageType = pageType;
        this.showSubmitSuccesful = false;
        this.showHandleWarning = false;
        this.showButton = true;
        this.passScore = passScore;
        this.questions = questions;
    }

    public void handleSelfTestSubmit() {
        // This guard makes scoring happen only once for each handler.
        if (showSubmitSuccesful) {
            return;
        }

        showHandleWarning = false;

        if ("selfTest".equals(pageType)) {
            // For selfTest this only prints to standard output.
            System.out.println("Show exam result event emitted");
        }

        List<QuestionInfo> list = new ArrayList<>();

        for (QuestionEntity item : questions) {
            String answer = item.getAnswer();
            String result = item.getQuestionResult();
            QuestionInfo questionInfo = new QuestionInfo(answer, result);
            list.add(questionInfo);
        }

        int rightCount = 0;
        for (QuestionInfo info : list) {
            // The answer must be non-null. Answer and result must match exactly as strings.
            if (info.answer.equals(info.questionResult)) {
                rightCount += 1;

            }
        }

        // Each correct question counts as one point. For example, 7 matches out of 10 with
        // passScore "6" gives a score of 7 and a pass flag of 1.
        int score = rightCount;
        int totalQuestions = list.size();

        // passScore must parse as an integer. If it does not, NumberFormatException is thrown
        // before any state is set, so submit can be called again.
        SubmitSuccessfulInfo successfulInfo = new SubmitSuccessfulInfo(score, passScore, Integer.parseInt(score + "") >= Integer.parseInt(passScore) ? 1 : 0, totalQuestions, rightCount);
        submitSuccesfulInfo = successfulInfo;
        showSubmitSuccesful = true;
        showButton = false;
    }

    public SubmitSuccessfulInfo getSubmitSuccesfulInfo() {
        return submitSuccesfulInfo;
    }
}
