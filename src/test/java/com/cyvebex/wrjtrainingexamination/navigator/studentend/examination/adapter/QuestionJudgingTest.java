/*
 * Unit tests of how a question judges answers, using entities built with only a user answer and a
 * correct result. The first test judges each option's state. The second checks single and
 * true/false verdicts, including a server verdict set through resultType. The third checks the
 * multiple-choice provider's rule.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerJudgingEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that judge an answer on every paper screen: options, single and true/false answers, multiple choice. */
public class QuestionJudgingTest extends JobTestBase {

    /**
     * answer is what the user picked; result is the correct answer.
     */
    private static QuestionEntity answered(String answer, String result) {
        QuestionEntity question = new QuestionEntity();
        question.setAnswer(answer);
        question.setQuestionResult(result);
        return question;
    }

    @Test
    public void optionsShowTheChosenWrongOneAndRevealTheRightOnes() {
        // With "AC" against "AB": A is picked and right, C is picked and wrong, B is unpicked but
        // revealed as right, and D is untouched.
        QuestionEntity question = answered("AC", "AB");
        assertEquals(AnswerJudgingEnum.RIGHT_ANSWER, question.answerJudging("A"));
        assertEquals(AnswerJudgingEnum.WRONG_ANSWER, question.answerJudging("C"));
        assertEquals(AnswerJudgingEnum.RIGHT_ANSWER, question.answerJudging("B"));
        assertEquals(AnswerJudgingEnum.UN_ANSWERED, question.answerJudging("D"));
        // With no answer given, even a right option stays unanswered.
        assertEquals(AnswerJudgingEnum.UN_ANSWERED, answered("", "AB").answerJudging("A"));
    }

    @Test
    public void singleAndTrueFalseAnswersMustEqualTheResultUnlessTheServerJudged() {
        assertTrue(answered("1", "1").isRightAnswer());
        assertFalse(answered("0", "1").isRightAnswer());
        QuestionEntity judgedByServer = answered("B", "A");
        // resultType 1 makes "B" against "A" count as right despite the mismatch.
        judgedByServer.setResultType(1);
        assertTrue(judgedByServer.isRightAnswer());
        // a true/false answer reaches the backend as 1 (true) or 0 (false)
        assertEquals("1", judgedByServer.translateJudgeTypeQuestionAnswer("1"));
        assertEquals("0", judgedByServer.translateJudgeTypeQuestionAnswer("0"));
    }

    @Test
    public void multipleChoiceNeedsEveryRightOptionAndNoOtherInAnyOrder() {
        // The provider is built with nulls only to call its judging rule.
        QuestionMultipleProvider multiple = new QuestionMultipleProvider(null, null, 0, null, false, null);
        // Order is ignored, so "BA" matches "AB". A missing option, an extra option, or an empty
        // answer each fails.
        assertTrue(multiple.isRightAnswer(answered("BA", "AB")));
        assertFalse(multiple.isRightAnswer(answered("A", "AB")));
        assertFalse(multiple.isRightAnswer(answered("ABC", "AB")));
        assertFalse(multiple.isRightAnswer(answered("", "AB")));
    }
}
