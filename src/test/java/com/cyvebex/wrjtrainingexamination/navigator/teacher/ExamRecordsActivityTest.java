/*
 * Walks the exam records screens against the test server. It covers the exam list with its tabs
 * and name search, and one exam's people narrowed by class and group through a search popup or
 * reordered by grade. It ends at one person's attempts. The tall screen qualifier lets every row
 * be laid out at once, which the helpers below need because they read rows as RecyclerView
 * children.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.ExamRecordsSearchPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Exam records by exam, then by class and group, then one person's attempts. */
@Config(qualifiers = "w360dp-h1600dp")
public class ExamRecordsActivityTest extends JobTestBase {

    @Test
    public void teacherNarrowsAnExamToAGroupAndOpensAPersonsAttempts() throws Exception {
        signIn(TEACHER);
        Activity exams = launch(ExamRecordsActivity.class);
        List<String> texts = texts(exams);
        // The default list holds the two exams checked here, but not the exam that only real_tab
        // lists.
        assertTrue(texts.containsAll(Arrays.asList("多旋翼视距内模拟考试", "已结束", "未考人数/总人数（人）：1/3", "固定翼模拟考试", "未开始")));
        assertFalse(texts.contains("开班摸底考试"));

        ((EditText) exams.findViewById(R.id.search_ed)).setText("多旋翼");
        exams.findViewById(R.id.search_btn).performClick();
        // Search results arrive from the server, so the pause lets the filtered list replace the
        // old one.
        settle(1500);
        assertFalse(texts(exams).contains("固定翼模拟考试"));
        row(exams, 0).findViewById(R.id.enter).performClick();
        Activity detail = followStarted();
        assertTrue(texts(detail).containsAll(Arrays.asList("张学员", "王双角", "陈社会", "所在小组：-")));

        detail.findViewById(R.id.search_btn).performClick();
        settle(500);
        ExamRecordsSearchPopup search = first(detail.getWindow().getDecorView(), ExamRecordsSearchPopup.class);
        ((Spinner) search.findViewById(R.id.spinner_class)).setSelection(1);
        // Choosing a class loads that class's groups, so the group spinner is set only after this
        // pause.
        settle(1500);
        ((Spinner) search.findViewById(R.id.spinner_group)).setSelection(1);
        settle(500);
        search.findViewById(R.id.enter).performClick();
        settle(1500);
        texts = texts(detail);
        assertTrue(texts.containsAll(Arrays.asList("张学员", "王双角", "所在小组：第一组")));
        // After narrowing, the third person falls outside the chosen group and drops out.
        assertFalse(texts.contains("陈社会"));

        // Row 1 is the second person of the narrowed list; the attempts screen shows each
        // submission with its time and score.
        row(detail, 1).findViewById(R.id.enter_detail).performClick();
        Activity person = followStarted();
        assertTrue(texts(person).containsAll(Arrays.asList("张学员", "交卷时间：2024-03-10 10:30:00", "考试成绩：90分",
                "交卷时间：2024-03-09 10:30:00", "考试成绩：70分")));
    }

    @Test
    public void examsOfEachKindNotStartedOnesClosedAndAveragesColouredByThePassScore() throws Exception {
        signIn(TEACHER);
        Activity exams = launch(ExamRecordsActivity.class);
        exams.findViewById(R.id.real_tab).performClick();
        settle(1500);
        assertTrue(texts(exams).contains("开班摸底考试"));
        assertFalse(texts(exams).contains("多旋翼视距内模拟考试"));

        exams.findViewById(R.id.imitate_tab).performClick();
        settle(1500);
        View notStarted = row(exams, 1);
        // An exam not yet started hides its enter button, so its records cannot be opened from the
        // list.
        assertEquals(View.GONE, notStarted.findViewById(R.id.enter).getVisibility());

        row(exams, 0).findViewById(R.id.enter).performClick();
        Activity detail = followStarted();
        // an average at or above the pass score is green, below it red
        assertEquals(Color.parseColor("#F6414B"), averageColour(row(detail, 0)));
        assertEquals(Color.parseColor("#008965"), averageColour(row(detail, 1)));
    }

    @Test
    public void theOrderButtonReversesThePeopleByAverageGrade() throws Exception {
        signIn(TEACHER);
        Activity exams = launch(ExamRecordsActivity.class);
        row(exams, 0).findViewById(R.id.enter).performClick();
        Activity detail = followStarted();
        // The people first come in one order by average grade; the rank button reverses it and
        // relabels itself.
        assertEquals(Arrays.asList("王双角", "张学员", "陈社会"), names(detail));

        detail.findViewById(R.id.rank_btn).performClick();
        settle(1500);
        assertEquals(Arrays.asList("陈社会", "张学员", "王双角"), names(detail));
        assertTrue(texts(detail).contains("成绩排序（倒序）"));
    }

    /**
     * Reads the name of every laid-out row in display order; rows off screen are not children, so
     * the whole list must fit the screen.
     */
    private static List<String> names(Activity detail) {
        List<String> names = new ArrayList<>();
        RecyclerView list = detail.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /**
     * Takes the first colour span of the average text; this throws if the text is not Spanned or
     * carries no such span.
     */
    private static int averageColour(View row) {
        CharSequence text = ((TextView) row.findViewById(R.id.socre)).getText();
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans[0].getForegroundColor();
    }

    /**
     * The child index matches the adapter position only while the list is unscrolled.
     */
    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        return ((ViewGroup) list).getChildAt(index);
    }
}
