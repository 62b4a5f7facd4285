/*
 * Robolectric tests of a chapter exam opened from the home screen. The first answers the three
 * seeded questions (single, multiple, true/false) and checks the progress counter as options are
 * picked and unpicked. It then hands the exam in, checks the score against the pass line, and
 * checks that one passing exam record is stored. The second leaves the exam mid-way, reopens it,
 * and checks that the resume prompt brings back the picked option. The third opens the answer card
 * and checks that each cell's number is drawn inside the cell.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.text.Layout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.cyvebex.wrjtrainingexamination.widget.PaperCardPopupView;
import com.cyvebex.wrjtrainingexamination.widget.SquareTextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chapter exam started from the home screen is timed, resumable, handed in and scored against its pass mark. */
public class ChapterPaperActivityTest extends PaperJobTestBase {

    @Test
    public void chapterExamIsTimedHandedInAndPassed() throws Exception {
        Activity exam = startChapterExam(signIn(STUDENT));
        // A chapter exam's timer carries the use-time label.
        assertTrue(((TextView) exam.findViewById(R.id.surplus_time)).getText().toString().startsWith("考试用时："));

        TextView progress = exam.findViewById(R.id.progress);
        choose(exam, 0, 0); // single: A, right
        choose(exam, 1, 0); // multiple: A of AB, wrong
        // Picking A on the multiple-choice question counts it as answered, giving 2 of 3.
        assertEquals("答题进度2/3", progress.getText().toString()); // a multiple-choice answer counts
        // Tapping A again unpicks it, so the counter drops to 1/3. The next tap picks it again.
        choose(exam, 1, 0);
        assertEquals("答题进度1/3", progress.getText().toString()); // and no longer once un-picked
        choose(exam, 1, 0);
        RecyclerView judge = choose(exam, 2, 0).findViewById(R.id.question_answer_recycler); // true/false: 正确, right
        assertTrue(judge.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer_item).isSelected());
        touch(exam.findViewById(R.id.btn_submit));
        settle(1500);
        List<String> texts = texts(exam);
        // Two right answers give 2.0, which meets the 2.0 pass line.
        assertTrue(texts.toString(), texts.contains("2.0"));
        assertTrue(texts.contains("及格线：2.0分"));
        // Exactly one passing record must exist for exam config 572.
        assertEquals(1, server.store().list("examRecord").stream().filter(r -> "572".equals(r.getString("examManageConfigId"))
                && r.getIntValue("isPass") == 1).count());
    }

    @Test
    public void leftExamResumesWithItsAnswers() throws Exception {
        Activity home = signIn(STUDENT);
        Activity exam = startChapterExam(home);
        choose(exam, 0, 1); // single: B
        // Lets the progress save finish before the exam is left without handing it in.
        settle(1000);
        exam.finish();

        exam = startChapterExam(home);
        // Reopening must ask whether to continue the earlier progress.
        assertTrue(texts(exam).contains("是否继续上次的进度？"));
        tap(exam, "确认");
        RecyclerView options = page(exam, 0).findViewById(R.id.question_answer_recycler);
        // After resuming, option B is shown selected and A is not.
        assertTrue(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_answer_item).isSelected());
        assertTrue(!options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_answer_item).isSelected());
    }

    @Test
    public void answerCardShowsEachNumberInItsCell() throws Exception {
        Activity exam = startChapterExam(signIn(STUDENT));
        touch(exam.findViewById(R.id.answer_card));
        settle(500);
        RecyclerView card = first(exam.getWindow().getDecorView(), PaperCardPopupView.class).findViewById(R.id.recyclerView);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            // Only SquareTextView children are numbered cells. Any other child is skipped.
            if (card.getChildAt(i) instanceof SquareTextView) {
                TextView cell = (TextView) card.getChildAt(i);
                Layout number = cell.getLayout();
                numbers.add(cell.getText().toString());
                // the number is drawn where the cell is, not where a wider cell would be
                assertTrue(cell.getText() + " in " + cell.getWidth() + "x" + cell.getHeight(),
                        cell.getTotalPaddingLeft() + number.getLineLeft(0) >= 0
                        && cell.getTotalPaddingLeft() + number.getLineRight(0) <= cell.getWidth()
                        && cell.getTotalPaddingTop() >= 0 && cell.getTotalPaddingTop() + number.getHeight() <= cell.getHeight());
            }
        }
        // The three questions' cells read 1, 2 and 3 in order.
        assertEquals(Arrays.asList("1", "2", "3"), numbers);
    }
}
