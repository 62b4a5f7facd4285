/*
 * Goes from the home's 定向练习 list into a chapter's knowledge point, saves the settings shown on the
 * first visit, and answers one question wrong and one right. The on-screen rate and counts and the
 * answers kept by the backend are then checked against those two answers.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Targeted practice: from the home's list of chapters, a knowledge point's questions are answered, judged, counted and kept. */
public class PaperOrientationActivityTest extends PaperJobTestBase {

    @Test
    public void pointPractiseCountsRightAndWrongAnswers() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_official).performClick();
        Activity list = followStarted();
        assertTrue(texts(list).contains("定向练习"));
        RecyclerView chapters = list.findViewById(R.id.rv_chart_list);
        // Row 0 is the chapter; after the wait its knowledge point shows as row 1, which opens the
        // questions.
        item(chapters, 0).performClick();
        settle(1500);
        item(chapters, 1).performClick();
        Activity paper = followStarted();
        assertEquals("无人机概述", text(paper.getWindow().getDecorView(), R.id.title_tv));
        // The first visit opens the settings over the questions; 保存 keeps them.
        touch(paper.findViewById(R.id.sub_mit));
        settle(1500);
        // A single choice shows its right answer as soon as it is chosen, with no submit.
        assertEquals("正确答案：A", text(choose(paper, 0, 1), R.id.question_answer));
        View multiple = choose(paper, 1, 0, 1);
        touch(multiple.findViewById(R.id.btn_submit_for_multiple));
        settle(1000);
        View screen = paper.getWindow().getDecorView();
        // One right out of two answered gives 50%.
        assertEquals("当前正确率:50%", text(screen, R.id.rate_tv));
        assertEquals("1", text(screen, R.id.right_tv));
        assertEquals("1", text(screen, R.id.error_tv));
        // Each kept entry is question id, given answer and 1 for right or 0 for wrong, matching B
        // wrong and AB right.
        assertEquals(Arrays.asList("701:B:0", "702:AB:1"), keptAnswers());
    }
}
