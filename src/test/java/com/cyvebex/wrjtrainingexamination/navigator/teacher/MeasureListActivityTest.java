/*
 * Drives the measure list screen as a signed-in teacher through adding, editing and deleting a
 * measure, and checks which parts stay read-only. Every test opens the list through open, which
 * always passes the same user name, course plan and training ids plus a viewStatus extra: "编辑"
 * gives the editable list and "查看" the view-only one. choose taps rows of the choice popup by
 * position, and row reads a list row by child index. Both therefore depend on the order the server
 * returns items in, and on the rows being laid out on the tall screen set by @Config.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.cyvebex.wrjtrainingexamination.widget.MeasureBottomPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A student's improvement measures in a course plan: add, change and delete one's own. */
@Config(qualifiers = "w360dp-h1600dp")
public class MeasureListActivityTest extends JobTestBase {

    @Test
    public void teacherAddsChangesAndDeletesAMeasure() throws Exception {
        signIn(TEACHER);
        Activity measures = open("编辑");
        measures.findViewById(R.id.add).performClick();
        Activity add = followStarted();
        assertTrue(texts(add).contains("添加措施"));
        // Ticks the measures at places 0 and 2. The list later shows them joined as one entry, and
        // the assertion on the combined text relies on that.
        choose(add, 0, 2);
        ((EditText) add.findViewById(R.id.edit_str)).setText("夜航理论");
        add.findViewById(R.id.btn_confirm).performClick();
        // Lets the save request and the list refresh run before the toast and the list are read.
        settle(1500);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        assertTrue(texts(measures).containsAll(Arrays.asList("加练模拟器、一对一带飞", "夜航理论", "理论补课")));

        // Row 1 is the measure this teacher just added. Row 0 belongs to another teacher, as the
        // second test shows, so the index matters here.
        View mine = row(measures, 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.status_ll).getVisibility());
        mine.findViewById(R.id.ed_btn).performClick();
        Activity edit = followStarted();
        // the saved choice comes back: untick the simulator
        assertEquals("夜航理论", ((EditText) edit.findViewById(R.id.edit_str)).getText().toString());
        // Tapping place 0 again clears the tick restored from the saved choice, which leaves only
        // the measure at place 2.
        choose(edit, 0);
        edit.findViewById(R.id.btn_confirm).performClick();
        settle(1500);
        assertEquals("修改成功", lastToast());
        assertTrue(texts(measures).contains("一对一带飞"));
        assertFalse(texts(measures).contains("加练模拟器、一对一带飞"));

        // Delete first asks for confirmation in a popup, and its second button confirms.
        row(measures, 1).findViewById(R.id.delete_btn).performClick();
        settle(500);
        touch(first(measures.getWindow().getDecorView(), GLJKTipsPopup.class).findViewById(R.id.sub_mit_2));
        settle(1500);
        assertEquals("删除成功", lastToast());
        assertFalse(texts(measures).contains("夜航理论"));
    }

    @Test
    public void othersMeasuresViewingAndAnEmptyChoiceAreNotEditable() throws Exception {
        signIn(TEACHER);
        Activity measures = open("编辑");
        // another teacher's measure has no edit or delete
        assertEquals(View.GONE, row(measures, 0).findViewById(R.id.status_ll).getVisibility());
        measures.findViewById(R.id.add).performClick();
        Activity add = followStarted();
        // Confirming with nothing chosen is refused with a toast, and the add screen stays open.
        add.findViewById(R.id.btn_confirm).performClick();
        settle(500);
        assertEquals("请选择措施", lastToast());
        assertFalse(add.isFinishing());

        // Opened with viewStatus "查看", the list hides its add button.
        assertEquals(View.GONE, open("查看").findViewById(R.id.add).getVisibility());
    }

    private static Activity open(String viewStatus) {
        return launch(MeasureListActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MeasureListActivity.class)
                .putExtra("userName", "张学员").putExtra("coursePlanId", "381").putExtra("studentTrainingId", "361")
                .putExtra("viewStatus", viewStatus));
    }

    /** Ticks (or unticks) the measures at these places in the choice popup and confirms. */
    private static void choose(Activity screen, int... places) {
        screen.findViewById(R.id.select_rl).performClick();
        settle(500);
        // The popup is looked up in the screen's decor view, so it must have been attached during
        // the settle above.
        MeasureBottomPopup popup = first(screen.getWindow().getDecorView(), MeasureBottomPopup.class);
        // Each tap toggles one row. Places are child indexes, so only rows currently laid out can
        // be reached.
        for (int place : places) {
            ((ViewGroup) popup.findViewById(R.id.recycler)).getChildAt(place).performClick();
        }
        popup.findViewById(R.id.confirm).performClick();
        settle(500);
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so an index equals a position
     * only while the list is unscrolled.
     */
    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        return list.getChildAt(index);
    }
}
