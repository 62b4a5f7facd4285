/*
 * Makes the seeded student a member (identity 3), whose home lists the textbook's chapter tree.
 * The test expands the first chapter, checks the rates line of its knowledge point and opens that
 * point's exercise, counting its questions. The @After method sets the identity back to 1 after
 * each test, because the store is shared with the other tests.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperOrientationActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member's home lists the textbook's chapters; a chapter opens to its knowledge points with the rates, a point to its exercise. */
public class NodeTreeAdapterTest extends PaperJobTestBase {

    @After
    public void formalStudentAgain() {
        // Runs even when the test fails, so later tests always see the formal student.
        server.store().userByPhone(STUDENT).put("studentIdentity", 1);
    }

    @Test
    public void knowledgePointOpensAnExerciseOfItsQuestions() throws Exception {
        server.store().userByPhone(STUDENT).put("studentIdentity", 3); // 会员
        Activity home = signIn(STUDENT);
        RecyclerView tree = home.findViewById(R.id.rv_chart_list);
        assertTrue(texts(home).contains("多旋翼理论教材"));
        // Row 0 is the chapter; tapping it expands it, and its knowledge points appear under it.
        item(tree, 0).performClick();
        settle(1500);
        assertTrue(texts(home).contains("无人机概述"));
        // The rates line is matched as one text, separator and all, with both rates at 0%.
        assertTrue(texts(home).contains("正确率：0%< >|< >完成率：0%"));

        // After expansion, row 1 is the chapter's first knowledge point.
        item(tree, 1).performClick();
        Activity paper = followStarted();
        assertTrue(paper instanceof PaperOrientationActivity);
        // The exercise is titled with the knowledge point's name.
        assertEquals("无人机概述", ((android.widget.TextView) paper.findViewById(R.id.title_tv)).getText().toString());
        // only the point's two questions, not the major's three
        assertEquals(2, ((ViewPager2) paper.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }
}
