/*
 * Answers sequential practice with one wrong and one right answer, then opens the wrong-question
 * book from the home screen and checks it lists the one wrong question.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wrong-question book keeps the questions the student got wrong, and only those. */
public class PaperErrorQuestionActivityTest extends PaperJobTestBase {

    @Test
    public void wrongBookHoldsOnlyTheQuestionsAnsweredWrong() throws Exception {
        Activity home = signIn(STUDENT);
        Activity practice = openPaper(PaperTestActivity.class, PaperPageTypeEnum.ALL_QUESTIONS_SEQUENTIAL_PRACTICE.getId());
        // Page 1 gets no answer, so exactly one wrong and one right answer are given.
        choose(practice, 0, 1); // single: B, wrong
        choose(practice, 2, 0); // true/false: 正确, right
        // The wait comes before finish so the answers are handled before the practice screen
        // closes.
        settle(1000);
        practice.finish();

        home.findViewById(R.id.error_paper_ll).performClick();
        Activity book = followStarted();
        assertEquals(PaperErrorQuestionActivity.class, book.getClass());
        settle(1500);
        List<String> texts = texts(book);
        // One question in the book and none answered there yet; its stem is question 701's, the
        // one answered B.
        assertTrue(texts.contains("答题进度0/1"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("多旋翼无人机通过什么改变飞行姿态？")));
    }
}
