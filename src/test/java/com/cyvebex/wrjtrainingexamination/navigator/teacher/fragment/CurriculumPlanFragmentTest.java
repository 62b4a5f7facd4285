package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.widget.FlyErrorPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A class's learning progress of the day, student by student (on a screen tall enough to list both). */
@Config(qualifiers = "w360dp-h1600dp")
public class CurriculumPlanFragmentTest extends JobTestBase {

    @Test
    public void eachStudentIsMeasuredAgainstTheClassTargetsWithAttendanceAndFlightFailures() throws Exception {
        signIn(TEACHER);
        Activity plan = launch(TrainingCurriculumPlanActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TrainingCurriculumPlanActivity.class).putExtra("classId", "301").putExtra("startTime", "2024-03-01"));
        // today (the day shown first) nobody has clocked in: each period is there, unchecked; the day chosen next has its punches
        assertEquals("-", text(rowOf(plan, "张学员"), R.id.morning_text));
        assertEquals("-", text(rowOf(plan, "张学员"), R.id.afternoon_text));
        pickDay(plan, 2024, 3, 4);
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

        // the next day nobody punched: the rows no longer show the day before's attendance
        pickDay(plan, 2024, 3, 5);
        behind = rowOf(plan, "张学员");
        done = rowOf(plan, "王双角");
        assertEquals("-", text(behind, R.id.morning_text));
        assertFalse(text(behind, R.id.morning_text_time1).contains("08:25"));
        assertFalse(text(behind, R.id.morning_text_time2).contains("11:35"));
        assertEquals("-", text(done, R.id.morning_text));
        assertEquals(View.VISIBLE, done.findViewById(R.id.morning_text_time1).getVisibility());

        behind.findViewById(R.id.detail).performClick();
        assertEquals("暂无实操失败原因", lastToast());
        done.findViewById(R.id.detail).performClick();
        settle(300);
        FlyErrorPopup reasons = first(plan.getWindow().getDecorView(), FlyErrorPopup.class);
        assertNotNull(reasons);
        assertTrue(texts(plan).contains("悬停偏移超限: 2次"));
    }

    /** Chooses the day as the teacher does: 更多, 日期, the wheels turned to the date, 确定. */
    private static void pickDay(Activity plan, int year, int month, int day) {
        touch(plan.findViewById(R.id.all_select));
        View menu = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow().getContentView();
        // the menu's window is transparent: its own background keeps 日期/搜索 off the list beneath
        assertNotNull(menu.getBackground());
        assertFalse("分享 does nothing here", menu.findViewById(R.id.share_btn).isShown() || menu.findViewById(R.id.share_iv).isShown());
        touch(menu.findViewById(R.id.date_btn));
        settle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        turnDate(picker, year, month, day);
        touch(withText(picker.getWindow().getDecorView(), "确定"));
        settle(1500);
    }

    private static void assertCell(View row, int id, String text, int colour) {
        assertEquals(text, text(row, id));
        assertEquals(text, colour, ((TextView) row.findViewById(id)).getCurrentTextColor());
    }

    static String text(View row, int id) {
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
