package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A random practice set is answered in part, submitted and scored over all its questions. */
public class PaperRandomTestActivityTest extends PaperJobTestBase {

    @Test
    public void submittedSetIsScoredWithRightWrongAndUnansweredCounts() throws Exception {
        // the formal student's home sends its exam-type tab as the major: its bank is answered
        Activity paper = openBank("全部试题随机练习");
        for (int i = 0; i < 3; i++) {
            String type = text(page(paper, i), R.id.question_status);
            if (type.equals("单选题")) {
                choose(paper, i, 0); // right: A
            } else if (type.equals("多选题")) {
                choose(paper, i, 0); // wrong: A of AB
            }
            // the true/false question is left unanswered
        }
        // Nothing is judged before the set is submitted.
        assertEquals(View.GONE, page(paper, 0).findViewById(R.id.question_answer).getVisibility());
        assertEquals(View.GONE, page(paper, 0).findViewById(R.id.question_analytic_content).getVisibility());

        touch(paper.findViewById(R.id.btn_submit));
        settle(1500);
        List<String> texts = texts(paper);
        assertTrue(texts.toString(), texts.contains("33.3"));
        assertTrue(texts.contains("答对1题"));
        assertTrue(texts.contains("答错1题"));
        assertTrue(texts.contains("未答1题"));
        // A practice set's result has no exam verdict.
        assertFalse(paper.getWindow().getDecorView().findViewById(R.id.exam_status).isShown());
    }
}
