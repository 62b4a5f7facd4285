/*
 * Seeds answer records for user 101 into the server store, then opens the statistics screen for
 * knowledge point 601 with the extras its menu item gives. It reads the counts for each question
 * from the list. The records are added before signIn and launch, so they are in the store when the
 * screen loads. A tap on a row's error count opens the wrong answers for that question, which show
 * the student's answer beside the right one.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A knowledge point's statistics count the student's answers per question, and a count opens those answers. */
public class ChapterStatisticsActivityTest extends PaperJobTestBase {

    /**
     * Builds one chapterRecord by string concatenation; going by the counts checked below,
     * resultType 1 is a right answer and 0 a wrong one.
     */
    private static void answer(String questionId, String answer, int resultType, String time) {
        server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"" + questionId
                + "\",\"answer\":\"" + answer + "\",\"resultType\":" + resultType + ",\"createTime\":\"" + time + "\"}"));
    }

    @Test
    public void statisticsCountAnswersAndListTheWrongOnes() throws Exception {
        // Question 701 is answered twice, once right with A and once wrong with B, so its row
        // should read 2 done and 1 wrong.
        answer("701", "A", 1, "2024-03-01 09:00:00");
        answer("701", "B", 0, "2024-03-02 09:00:00");
        answer("702", "AB", 1, "2024-03-02 09:05:00");
        answer("703", "1", 1, "2024-03-02 09:06:00"); // another knowledge point
        signIn(STUDENT);
        // The extras the knowledge point's "章节统计" menu item gives.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChapterStatisticsActivity.class);
        intent.putExtra("knowledgeId", "601");
        intent.putExtra("materialId", "501");
        intent.putExtra("knowledgeName", "无人机概述");
        Activity stats = launch(ChapterStatisticsActivity.class, intent);
        assertEquals("无人机概述统计", ((TextView) stats.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = stats.findViewById(R.id.recyclerView);
        // Measures and lays out the list by hand at 320 by 1200, so its view holders are bound and
        // findViewHolderForAdapterPosition returns one.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 1200);
        // Two rows, one each for 701 and 702; 703 is left out.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("做了【2】次", ((TextView) first.findViewById(R.id.completionCount)).getText().toString());
        assertEquals("错误【1】次", ((TextView) first.findViewById(R.id.errorCount)).getText().toString());

        first.findViewById(R.id.errorCount).performClick();
        Activity wrong = followStarted();
        assertEquals("【做错】1次", ((TextView) wrong.findViewById(R.id.title_tv)).getText().toString());
        List<String> texts = texts(wrong);
        // Only the wrong answer B is listed as the student's answer; the right answer A appears
        // only as the correct answer.
        assertTrue(texts.toString(), texts.contains("【您的答案】:B"));
        assertTrue(texts.contains("【正确答案】:A"));
        assertFalse(texts.contains("【您的答案】:A"));
    }
}
