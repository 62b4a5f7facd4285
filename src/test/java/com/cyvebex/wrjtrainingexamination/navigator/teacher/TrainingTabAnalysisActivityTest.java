/*
 * Opens a class's training analysis for plan and class ids, with the period 2024-03-01 to
 * 2099-01-05 in the intent extras, and reads its two pages. Page 0 holds the calendar with a group
 * leader's hours for the selected day; page 1 holds the students' table of days. Pages are looked
 * up by fragment tag. Before reading page 1 the tests select its tab. The calendar month is set by
 * paging its inner ViewPager directly, and the screen runs at the 360 × 1600 dp size the Config
 * qualifiers give.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The training analysis of a class: a group leader's days in the calendar, and the students' days. */
@Config(qualifiers = "w360dp-h1600dp")
public class TrainingTabAnalysisActivityTest extends JobTestBase {

    @Test
    public void teacherReadsALeadersDayInTheCalendarAndTheStudentsDays() throws Exception {
        signIn(TEACHER);
        // This intent also carries the class name. The header's period text comes from startTime
        // and endTime.
        Activity analysis = launch(TrainingTabAnalysisActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TrainingTabAnalysisActivity.class).putExtra("classId", "301").putExtra("coursePlanId", "381")
                .putExtra("className", "2024春季多旋翼视距内班").putExtra("startTime", "2024-03-01").putExtra("endTime", "2099-01-05"));
        View instructor = page(analysis, 0);
        assertEquals("培训周期：2024-03-01至2099-01-05", text(instructor, R.id.student_time));
        // The people label opens on the first leader.
        assertEquals("张学员", text(instructor, R.id.select_people_tv));

        // turning to March 2024 selects its first day, a day of the leader's group
        showMonth(instructor, 2024, 3);
        assertEquals("2024-03", text(instructor, R.id.now_date_month));
        assertEquals(View.VISIBLE, instructor.findViewById(R.id.detail_ll).getVisibility());
        // For the selected first day of March the first leader's theory hours are 3/3 and
        // practical hours 2/3, and the third value is a dash.
        assertEquals(Arrays.asList("理论课时", "3/3", "实操课时", "2/3", "-"), Arrays.asList(text(instructor, R.id.title_one),
                text(instructor, R.id.value_one), text(instructor, R.id.title_two), text(instructor, R.id.value_two), text(instructor, R.id.value_three)));

        // another leader: the same day shows that group's hours
        instructor.findViewById(R.id.select_people).performClick();
        // The latest dialog is the people picker just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Item 1 of the first wheel is the second leader. clickText then taps each view reading
        // "确定".
        first(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(1);
        clickText(picker.getWindow().getDecorView(), "确定");
        // Waits for the second leader's hours for the same day to load.
        settle(1500);
        assertEquals("王双角", text(instructor, R.id.select_people_tv));
        assertEquals("1/2", text(instructor, R.id.value_one));

        ((TabLayout) analysis.findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
        settle(500);
        List<String> texts = texts(analysis);
        // Both of the student's March days are listed with their attendance, and 刘组员 is not.
        assertTrue(texts.containsAll(Arrays.asList("2024-03-04", "张学员", "完成", "全勤", "2024-03-05", "未完成", "迟到、早退")));
        assertFalse(texts.contains("刘组员"));
    }

    @Test
    public void hoursColouredByWhetherAllWereDoneAndDaysWithoutAnalysisShowNothing() throws Exception {
        signIn(TEACHER);
        Activity analysis = openAnalysis("301", "381");
        View instructor = page(analysis, 0);
        showMonth(instructor, 2024, 3);
        // value_one reads 3/3 and is green. value_two reads 2/3 and is red. The dash in
        // value_three keeps the plain text colour.
        assertEquals(analysis.getResources().getColor(R.color.green_04C482), colour(instructor, R.id.value_one));
        assertEquals(analysis.getResources().getColor(R.color.red_F33126), colour(instructor, R.id.value_two));
        assertEquals(analysis.getResources().getColor(R.color.black_text), colour(instructor, R.id.value_three));

        // April 2024 (page 639) has no analysis day, so the detail block is hidden.
        showMonth(instructor, 2024, 4);
        assertEquals(View.GONE, instructor.findViewById(R.id.detail_ll).getVisibility());
    }

    @Test
    public void anAbsentDayWithNoRecordedReasonShowsInTheStudentsTable() throws Exception {
        // The added day has attendanceStatus "0" and an empty attendanceStatusList. It is removed
        // in finally so other tests see only the seeded days.
        JSONObject day = server.store().add("trainingAnalysisStudent", new JSONObject().fluentPut("classId", "301")
                .fluentPut("coursePlanId", "381").fluentPut("userId", "101").fluentPut("plannedDate", "2024-03-06")
                .fluentPut("userName", "张学员").fluentPut("coursePlanStatus", "1").fluentPut("attendanceStatus", "0")
                .fluentPut("attendanceStatusList", new JSONArray()));
        try {
            signIn(TEACHER);
            Activity analysis = openAnalysis("301", "381");
            ((TabLayout) analysis.findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
            settle(1000);
            assertTrue(texts(analysis).contains("2024-03-06"));
        } finally {
            server.store().list("trainingAnalysisStudent").remove(day);
        }
    }

    @Test
    public void thePeopleSelectorOfAClassWithoutLeadersOpensNothing() throws Exception {
        signIn(TEACHER);
        // Class 309 with plan 389; after the tap the label stays empty.
        Activity analysis = openAnalysis("309", "389");
        ((TabLayout) analysis.findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
        settle(1000);
        touch(page(analysis, 1).findViewById(R.id.select_people));
        assertEquals("", text(page(analysis, 1), R.id.select_people_tv));
    }

    @Test
    public void bothPagesComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        signIn(TEACHER);
        // A controller is built here instead of launch, so the test can recreate the screen and
        // end its lifecycle itself.
        ActivityController<TrainingTabAnalysisActivity> screen = Robolectric.buildActivity(TrainingTabAnalysisActivity.class,
                analysisIntent("301", "381")).setup();
        try {
            ((TabLayout) screen.get().findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
            settle(500);
            // recreate destroys the activity and makes it again from saved state. Both pages must
            // then be found again by tag and filled in.
            screen.recreate();
            settle(1500);
            assertEquals("培训周期：2024-03-01至2099-01-05", text(page(screen.get(), 0), R.id.student_time));
            assertTrue(texts(screen.get()).containsAll(Arrays.asList("2024-03-04", "张学员", "全勤")));
        } finally {
            // Ends the lifecycle that setup started, so the screen does not outlive the test.
            screen.pause().stop().destroy();
        }
    }

    /** Opens the analysis of a class for its whole training period, 2024-03-01 to 2099-01-05. */
    private static Activity openAnalysis(String classId, String coursePlanId) {
        return launch(TrainingTabAnalysisActivity.class, analysisIntent(classId, coursePlanId));
    }

    private static Intent analysisIntent(String classId, String coursePlanId) {
        // Unlike the first test's intent, this one has no className extra.
        return new Intent(ApplicationProvider.getApplicationContext(), TrainingTabAnalysisActivity.class).putExtra("classId", classId)
                .putExtra("coursePlanId", coursePlanId).putExtra("startTime", "2024-03-01").putExtra("endTime", "2099-01-05");
    }

    private static View page(Activity analysis, int index) {
        // Fragment tags are "f" plus the page index. A page whose fragment does not exist yet
        // gives a null fragment, and getView then throws.
        return ((FragmentActivity) analysis).getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** Swipes the calendar to the month. */
    private static void showMonth(View instructor, int year, int month) {
        // Page index is (year − 1971) × 12 + month − 1, so March 2024 is 53 × 12 + 2 = 638 and
        // page 0 is January 1971. Passing false jumps to the page without scrolling through the
        // others.
        first(instructor.findViewById(R.id.calendarView), ViewPager.class).setCurrentItem((year - 1971) * 12 + month - 1, false);
        settle(300);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int colour(View view, int id) {
        // The colour is an ARGB int, compared with the resource colours the screen uses.
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    private static void clickText(View view, String text) {
        // Each matching view is clicked, not just the first, and the search goes on below it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            clickText(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }
}
