package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest.SubmitSuccessfulInfo;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Q7: a self-test is scored on the device, one point per answer equal to its result, and passes at the pass score. */
public class SelfTestHandlerTest extends JobTestBase {

    private static QuestionEntity answered(String answer, String result) {
        QuestionEntity question = new QuestionEntity();
        question.setAnswer(answer);
        question.setQuestionResult(result);
        return question;
    }

    private static SubmitSuccessfulInfo score(String passScore) {
        SelfTestHandler handler = new SelfTestHandler("selfTest", Arrays.asList(answered("A", "A"), answered("AB", "AB"),
                answered("A", "AB"), answered("", "1")), passScore);
        handler.handleSelfTestSubmit();
        return handler.getSubmitSuccesfulInfo();
    }

    @Test
    public void scoreCountsExactAnswersAndPassesAtThePassScore() {
        SubmitSuccessfulInfo atMark = score("2");
        assertEquals(2, atMark.rightNum);
        assertEquals(4, atMark.fullNum);
        assertEquals(2f, atMark.score, 0);
        assertEquals(1, atMark.isPass);
        assertEquals(0, score("3").isPass);
    }
}
