/*
 * Opens the question-bank search from the home screen, checks an empty query only gives a toast,
 * then searches twice and opens the first hit each time. The first search checks matching by stem;
 * the second checks a true/false hit opens with its type and its right option marked.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen's question-bank search finds the questions holding the words and opens a hit with its answer. */
public class PaperSearchQuestionActivityTest extends PaperJobTestBase {

    @Test
    public void searchFindsMatchingQuestionsAndOpensOne() throws Exception {
        signIn(STUDENT).findViewById(R.id.search_lib).performClick();
        Activity search = followStarted();
        assertEquals(PaperSearchQuestionActivity.class, search.getClass());

        // With the field empty no search runs; the toast asks for a keyword.
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入关键字", lastToast());

        ((EditText) search.findViewById(R.id.search_ed)).setText("起飞");
        search.findViewById(R.id.search_btn).performClick();
        settle(1500);
        List<String> texts = texts(search);
        assertTrue(texts.toString(), texts.contains("起飞前应检查哪些项目？"));
        // Only stems holding 起飞 are listed, so question 701's stem is left out.
        assertFalse(texts.contains("多旋翼无人机通过什么改变飞行姿态？"));

        RecyclerView hits = search.findViewById(R.id.recycler);
        // The list is measured and laid out by hand at 320 by 600 so its rows get bound view
        // holders; without a layout pass the holder lookup below returns null.
        hits.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        hits.layout(0, 0, 320, 600);
        hits.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        Activity detail = followStarted();
        assertEquals(PaperSearchQuestionDetailActivity.class, detail.getClass());
        texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("起飞前应检查哪些项目？"));

        // a true/false hit opens with its options and its type
        ((EditText) search.findViewById(R.id.search_ed)).setText("目视");
        // The search screen is still there under the detail screen, so its field is reused for a
        // new query.
        search.findViewById(R.id.search_btn).performClick();
        settle(1500);
        item(search.findViewById(R.id.recycler), 0).findViewById(R.id.item).performClick();
        detail = followStarted();
        View judge = page(detail, 0);
        assertEquals("判断题", text(judge, R.id.question_status));
        RecyclerView options = judge.findViewById(R.id.question_answer_recycler);
        // Option 0 is 正确, the right answer, so it is shown selected without any tap.
        assertTrue(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer_item).isSelected()); // 正确, its answer
    }
}
