/*
 * Opens the course schedule of plan 381 as the signed-in teacher and reads its slot cells out of
 * the view tree. A cell is any TextView tagged under my_tag_key2, collected depth-first, so cells
 * come in table order. A slot is edited by tapping its cell, turning the wheel in the picker
 * dialog to a course and tapping confirm. The second test expects no picker for a past slot, nor
 * for a future one once the teacher loses the update permission. The permission is put back
 * afterwards so later tests still have it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.cyvebex.wrjtrainingexamination.JobTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The course schedule table the screen computes from a plan's days, and editing a slot. */
public class TrainingCourseScheduleActivityTest extends JobTestBase {

    /** Cells of the three daily slots, row by row: the past day 2024-03-04, then the future day 2099-01-05. */
    private static final int PAST_MORNING = 0;
    /**
     * With three cells per day, the second day's row starts at 1 × 3 = 3.
     */
    private static final int FUTURE_MORNING = 3;

    @Test
    public void teacherSetsChangesAndClearsACourseOfAFutureSlot() throws Exception {
        signIn(TEACHER);
        Activity schedule = openSchedule();
        List<String> texts = texts(schedule);
        assertTrue(texts.contains("培训周期：2024-03-04至2099-01-05"));
        // the past day shows its weather and course; weather further than 15 days ahead is not known yet
        assertTrue(texts.containsAll(Arrays.asList("2024-03-04", "多云", "理论", "2099-01-05", "暂无")));
        // Six cells, three for each of the two days; only the past morning has a course.
        assertEquals(Arrays.asList("理论", "未安排课程", "未安排课程", "未安排课程", "未安排课程", "未安排课程"), cellTexts(schedule));

        // Setting, changing and then clearing one slot checks that each choice is written and
        // redrawn. Clearing shows as "未安排课程", and the past cell stays as it was.
        pick(schedule, FUTURE_MORNING, "实操");
        assertEquals("实操", cellTexts(schedule).get(FUTURE_MORNING));
        pick(schedule, FUTURE_MORNING, "模拟器");
        assertEquals("模拟器", cellTexts(schedule).get(FUTURE_MORNING));
        pick(schedule, FUTURE_MORNING, "不安排课程");
        assertEquals("未安排课程", cellTexts(schedule).get(FUTURE_MORNING));
        assertEquals("理论", cellTexts(schedule).get(PAST_MORNING));
    }

    @Test
    public void pastSlotsAndTeachersWithoutTheUpdatePermissionCannotEdit() throws Exception {
        signIn(TEACHER);
        Activity schedule = openSchedule();
        cells(schedule).get(PAST_MORNING).performClick();
        // No dialog has been shown yet in this test, so a null latest dialog means the tap opened
        // no picker.
        assertNull(ShadowDialog.getLatestDialog());

        // The permission is removed from the teacher's first enterprise membership and the teacher
        // signs in again, so the new session is loaded without it.
        JSONObject membership = server.store().userByPhone(TEACHER).getJSONArray("enterprises").getJSONObject(0);
        List<Object> permissions = membership.getJSONArray("permissions");
        permissions.remove("b:CoursePlan:update");
        try {
            signIn(TEACHER);
            schedule = openSchedule();
            cells(schedule).get(FUTURE_MORNING).performClick();
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            permissions.add("b:CoursePlan:update");
        }
    }

    private static Activity openSchedule() {
        Activity schedule = launch(TrainingCourseScheduleActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                TrainingCourseScheduleActivity.class).putExtra("id", "381"));
        // Gives the screen time to load the plan before any cell is read.
        settle(1000);
        return schedule;
    }

    /** Taps the cell, chooses the course in the picker and confirms. */
    private static void pick(Activity schedule, int cell, String course) {
        cells(schedule).get(cell).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // A null text matches the first WheelView in depth-first order.
        WheelView wheel = find(picker.getWindow().getDecorView(), WheelView.class, null);
        List<String> choices = Arrays.asList(wheel.getDisplayedValues());
        // The choices are checked first, so indexOf below finds each course these tests use.
        assertEquals(Arrays.asList("理论", "实操", "模拟器", "不安排课程"), choices);
        wheel.setCurrentItem(choices.indexOf(course));
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Waits for the save and redraw; the picker must have closed itself after confirm.
        settle(2000);
        assertFalse(picker.isShowing());
    }

    private static List<String> cellTexts(Activity schedule) {
        List<String> texts = new ArrayList<>();
        // Keeps the order of cells(), so list indexes match the cell constants.
        cells(schedule).forEach(cell -> texts.add(cell.getText().toString()));
        return texts;
    }

    /** The slot cells: each carries whether it may be edited (my_tag_key2). */
    private static List<TextView> cells(Activity schedule) {
        List<TextView> out = new ArrayList<>();
        // Searching from the decor view also reaches views outside the content layout.
        collect(schedule.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // Only views carrying the my_tag_key2 tag count, so the table's date and weather texts are
        // skipped.
        if (view instanceof TextView && view.getTag(com.pelmeria.locktableview.R.id.my_tag_key2) != null) {
            out.add((TextView) view);
        }
        // For a view that is not a ViewGroup the condition fails at once and the loop does not
        // run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given the view is cast to TextView, so a text only works with TextView
        // types.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Returns the first match in pre-order and stops searching.
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
