/*
 * Hands in a chapter exam through startChapterExam and choose from the shared base, then checks
 * the result in two places. The mine tab's fragment is found in the home's fragment manager, and
 * switching its type group to chapter exams shows the last record. The fragment's more link opens
 * the record list, and a list row's click opens the review screen, which reports a pass. The
 * chosen answers decide the expected score, so changing them changes every score check below.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MineFragment;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperAnalysisActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A handed-in chapter exam shows in "mine" as the last record, and in the record list, which opens its review. */
public class ExaminationListActivityTest extends PaperJobTestBase {

    @Test
    public void handedInExamIsListedAndReviewed() throws Exception {
        Activity home = signIn(STUDENT);
        Activity exam = startChapterExam(home);
        choose(exam, 0, 0); // single: A, right
        choose(exam, 1, 0); // multiple: A of AB, wrong
        choose(exam, 2, 0); // true/false: 正确, right
        exam.findViewById(R.id.btn_submit).performClick();
        settle(1500);
        // Closes the exam screen before the test goes back to the home.
        exam.finish();

        home.findViewById(R.id.tab4).performClick();
        settle(500);
        View mine = null;
        // Takes the MineFragment from the home's fragments; mine stays null if there is none, and
        // the next line then fails.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.requireView();
            }
        }
        RadioGroup types = mine.findViewById(R.id.rg_select_zhuanye);
        // Checking by id fires the group's change listener, just as a user's tap would.
        types.check(types.getChildAt(1).getId()); // chapter exams
        settle(1500);
        assertEquals("无人机概述章节测验", ((TextView) mine.findViewById(R.id.examTitle)).getText().toString());
        // Two right answers out of three give the score 2.0.
        assertEquals("考试得分: 2.0", ((TextView) mine.findViewById(R.id.record_sum)).getText().toString());

        mine.findViewById(R.id.more_exam_tv).performClick();
        Activity records = followStarted();
        assertEquals(ExaminationListActivity.class, records.getClass());
        assertEquals("章节考试记录列表", ((TextView) records.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // Only the one handed-in exam is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Lays out the list at 320 by 600 so that the first row has a bound view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 600);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("考试得分: 2.0", ((TextView) row.findViewById(R.id.sum)).getText().toString());

        row.findViewById(R.id.item_click).performClick();
        Activity review = followStarted();
        assertEquals(PaperAnalysisActivity.class, review.getClass());
        // The review of this exam shows the pass message.
        assertTrue(texts(review).contains("恭喜您！考试已通过"));
    }
}
