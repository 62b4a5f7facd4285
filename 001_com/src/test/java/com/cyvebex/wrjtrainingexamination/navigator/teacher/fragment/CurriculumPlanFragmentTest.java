package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.widget.FlyErrorPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** T6: a class's learning progress of the day, student by student (on a screen tall enough to list both). */
@Config(qualifiers = "w360dp-h1600dp")
public class CurriculumPlanFragmentTest extends JobTestBase {

    @Test
    public void eachStudentIsMeasuredAgainstTheClassTargetsWithAttendanceAndFlightFailures() throws Exception {
        signIn(TEACHER);
        Activity plan = launch(TrainingCurriculumPlanActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TrainingCurriculumPlanActivity.class).putExtra("classId", "301").putExtra("startTime", "2024-03-01"));
        // today (the day shown first) nobody has clocked in; the day chosen next has its punches
        assertEquals("", text(rowOf(plan, "张学员"), R.id.morning_text));
        for (Fragment fragment : ((FragmentActivity) plan).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CurriculumPlanFragment) {
                ((CurriculumPlanFragment) fragment).sendRequestDate("2024-03-04");
            }
        }
        settle(1500);
        View behind = rowOf(plan, "张学员");
        View done = rowOf(plan, "王双角");
        int red = plan.getColor(R.color.red_EB5336);
        int green = plan.getColor(R.color.green_04C482);
        // practice against the class target, passed flight tests against those taken
        assertCell(behind, R.id.zts_text, "3/5", red);
        assertCell(behind, R.id.scks_text, "1/2", red);
        assertCell(done, R.id.zts_text, "5/5", green);
        assertCell(done, R.id.scks_text, "2/2", green);
        // the morning's attendance with its punch times; a slot not checked shows no times
        assertEquals("正常", text(behind, R.id.morning_text));
        assertEquals("(08:25", text(behind, R.id.morning_text_time1));
        assertEquals("11:35)", text(behind, R.id.morning_text_time2));
        assertEquals("不考核", text(done, R.id.morning_text));
        assertEquals(View.GONE, done.findViewById(R.id.morning_text_time1).getVisibility());

        behind.findViewById(R.id.detail).performClick();
        assertEquals("暂无实操失败原因", lastToast());
        done.findViewById(R.id.detail).performClick();
        settle(300);
        FlyErrorPopup reasons = first(plan.getWindow().getDecorView(), FlyErrorPopup.class);
        assertNotNull(reasons);
        assertTrue(texts(plan).contains("悬停偏移超限: 2次"));
    }

    private static void assertCell(View row, int id, String text, int colour) {
        assertEquals(text, text(row, id));
        assertEquals(text, colour, ((TextView) row.findViewById(id)).getCurrentTextColor());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The progress row of the student with this name. */
    private static View rowOf(Activity plan, String name) {
        View view = withText(plan.getWindow().getDecorView(), name);
        assertNotNull(name, view);
        while (view.findViewById(R.id.zts_text) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView withText(View view, String text) {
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
