package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Practise all questions in order; each answer is judged on the spot and kept by the backend with the same verdict. */
public class PaperTestActivityTest extends PaperJobTestBase {

    @Test
    public void singleMultipleAndTrueFalseAnswersAreJudgedAndKept() throws Exception {
        // the formal student's home sends its exam-type tab as the major: its bank is answered
        Activity paper = openBank("全部试题顺序练习");

        View single = choose(paper, 0, 1);
        assertEquals("您的答案：B", text(single, R.id.question_user_answer));
        assertEquals("正确答案：A", text(single, R.id.question_answer));
        assertFalse(shownRight(single));

        // Multiple choice is judged only on submit, whatever order the options were tapped in.
        View multiple = choose(paper, 1, 1, 0);
        assertEquals(View.VISIBLE, multiple.findViewById(R.id.btn_submit_for_multiple).getVisibility());
        touch(multiple.findViewById(R.id.btn_submit_for_multiple));
        settle(500);
        multiple = page(paper, 1);
        assertEquals("您的答案：AB", text(multiple, R.id.question_user_answer));
        assertTrue(shownRight(multiple));

        View judge = choose(paper, 2, 0);
        assertEquals("已选答案：正确", text(judge, R.id.question_user_answer));
        assertEquals("正确答案：正确", text(judge, R.id.question_answer));
        assertTrue(shownRight(judge));

        settle(1000);
        assertEquals(Arrays.asList("701:B:0", "702:AB:1", "703:1:1"), keptAnswers());
    }
}
