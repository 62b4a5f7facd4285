/*
 * Checks the exam statistics of class 301's plan screen and one exam's list of attempts, then
 * checks that the statistics come back after the activity is recreated. The first test selects the
 * second tab of paper_tab_layout and requires each exam name to appear exactly once. It finds each
 * exam's row by climbing from its name to the ancestor that holds detail_btn, and reads the
 * average's colour from its single ForegroundColorSpan. Opening the mock exam's details must start
 * TrainingExamDetailListActivity, showing the student, scores, rate and hand-in time. The second
 * test collects errors that reach RxJava's global handler, so a failing reply callback after
 * recreation fails the test instead of going unnoticed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingExamDetailListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A class's mock and chapter exam statistics per student, and one student's attempts. */
public class CurriculumExamFragmentTest extends JobTestBase {

    @Test
    public void eachExamTabListsItsExamsAndAStudentsAttemptsOpen() throws Exception {
        signIn(TEACHER);
        Activity plan = launch(TrainingCurriculumPlanActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TrainingCurriculumPlanActivity.class).putExtra("classId", "301").putExtra("startTime", "2024-03-01"));
        ((TabLayout) plan.findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
        // The exam rows are only expected once tab index 1 is selected; the pause lets its list
        // load.
        settle(500);
        // one row per tab: mock exams (type 0) on the first, chapter exams (type 2) on the second
        assertEquals(1, Collections.frequency(texts(plan), "考试名称：多旋翼视距内模拟考试"));
        assertEquals(1, Collections.frequency(texts(plan), "考试名称：无人机概述章节测验"));
        // A frequency of exactly 1 catches both a missing row and one listed twice. The rows are
        // then found from these name labels, which are the same texts just counted.
        View mock = rowOf(withText(plan.getWindow().getDecorView(), "考试名称：多旋翼视距内模拟考试"));
        View chapter = rowOf(withText(plan.getWindow().getDecorView(), "考试名称：无人机概述章节测验"));
        // the average is red below the pass score, green at or above it
        assertEquals(plan.getColor(R.color.red_EB5336), averageColour(mock));
        assertEquals(plan.getColor(R.color.green_04C482), averageColour(chapter));

        // The mock exam row's detail button leads to that exam's attempts.
        mock.findViewById(R.id.detail_btn).performClick();
        Activity attempts = followStarted();
        assertEquals(TrainingExamDetailListActivity.class, attempts.getClass());
        List<String> texts = texts(attempts);
        // The message shows the full list of visible texts when the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张学员", "90", "60", "/80", "正确率：60%", "交卷时间：2024-03-05 10:00:00")));
        // The first TextView reading exactly "60" is the failing score. Its colour is read from
        // the view's text colour, not from a span as the averages are.
        TextView failed = withText(attempts.getWindow().getDecorView(), "60");
        assertEquals(plan.getColor(R.color.red_EB5336), failed.getCurrentTextColor());
    }

    @Test
    public void theStatisticsComeBackWhenTheSystemRecreatesThem() throws Exception {
        signIn(TEACHER);
        // setup runs the activity through to resumed, so the recreate below starts from a fully
        // shown screen.
        ActivityController<TrainingCurriculumPlanActivity> screen = Robolectric.buildActivity(TrainingCurriculumPlanActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), TrainingCurriculumPlanActivity.class)
                        .putExtra("classId", "301").putExtra("startTime", "2024-03-01")).setup();
        // on a device an exception in a reply's callback ends the app
        List<Throwable> crashes = new ArrayList<>();
        // Installed before the recreate, so errors from callbacks that arrive for the destroyed
        // instance are captured as well.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // recreate destroys the activity and builds a new instance. The statistics must reload
            // into the new one.
            screen.recreate();
            settle(1500);
            // After recreate, screen.get() returns the new instance, so the checks read its views
            // and not the old one's.
            assertTrue(texts(screen.get()).contains("张学员"));
            ((TabLayout) screen.get().findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
            settle(500);
            assertEquals(1, Collections.frequency(texts(screen.get()), "考试名称：多旋翼视距内模拟考试"));
            assertEquals(1, Collections.frequency(texts(screen.get()), "考试名称：无人机概述章节测验"));
            // Any error captured during recreation fails the test here, with the errors listed in
            // the message.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            // Resetting the handler keeps the capture out of later tests. The controller is torn
            // down even when an assertion above fails.
            RxJavaPlugins.setErrorHandler(null);
            screen.pause().stop().destroy();
        }
    }

    private static int averageColour(View row) {
        // The average is expected to be a Spanned: its colour lives in a span, not in the
        // TextView's text colour.
        Spanned average = (Spanned) ((TextView) row.findViewById(R.id.avg)).getText();
        ForegroundColorSpan[] spans = average.getSpans(0, average.length(), ForegroundColorSpan.class);
        // Exactly one span is required, since two would leave the colour ambiguous.
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }

    /** The list row that holds this view. */
    private static View rowOf(View view) {
        assertNotNull(view);
        // The loop climbs parent by parent. The start must lie inside a row containing detail_btn,
        // or the climb reaches a parent that is not a View and the cast fails.
        while (view.findViewById(R.id.detail_btn) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView withText(View view, String text) {
        // Unlike the comment test's search, hidden views are matched here too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
