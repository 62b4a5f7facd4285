/*
 * Checks the teacher's practice-record list for a class and its search by name. Three records are
 * seeded straight into the store. The teacher reaches the list from the first practice session
 * row, found with CreatePracticeFlyResultTest.practiceList. rows reduces the adapter's data to one
 * label per record, so membership can be asserted before and after a search. The search entry sits
 * in a drop-down menu that is reached through popupRoot.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher lists a class's practice flight records and searches them by the student's name. */
public class FlyRecordTest extends JobTestBase {

    @Test
    public void teacherListsAClassesPracticeRecordsAndSearchesByName() throws Exception {
        // Two practice records are seeded, one finished and one with an empty end time, plus one
        // record of practice type "2" that the list must leave out.
        record("张学员", "1", "2024-03-05 10:30:00");
        record("王学员", "1", "");
        record("赵学员", "2", "2024-03-06 10:30:00");
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        Activity flights = followStarted();
        RecyclerView practice = CreatePracticeFlyResultTest.practiceList(flights);
        // Position 0 is the first practice session row, and the record button sits on that row.
        practice.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fly_record_btn).performClick();
        Activity records = followStarted();
        assertEquals(FlyRecordActivity.class, records.getClass());
        assertTrue(texts(records).contains("实操练习飞行记录"));
        // the class's practice flights only, closed and in the air
        List<String> rows = rows(records);
        assertTrue(rows.toString(), rows.contains("张学员练习记录") && rows.contains("王学员练习记录(正在进行中)"));
        assertTrue(rows.toString(), !rows.contains("赵学员练习记录"));

        records.findViewById(R.id.all_select).performClick();
        // The menu is its own window and not part of the activity's view tree, so its search entry
        // is found through the newest window root.
        popupRoot().findViewById(R.id.search_btn).performClick();
        settle(500);
        View search = records.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.search)).setText("王");
        search.findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);
        rows = rows(records);
        assertTrue(rows.toString(), rows.contains("王学员练习记录(正在进行中)") && !rows.contains("张学员练习记录"));
    }

    private static void record(String name, String practiceType, String endTime) {
        // All three records share session "561" and class "301", so only practiceType and endTime
        // tell them apart.
        server.store().add("flightRecord", new JSONObject().fluentPut("recordConfigId", "561").fluentPut("classId", "301")
                .fluentPut("userName", name).fluentPut("practiceType", practiceType).fluentPut("isPass", -1)
                .fluentPut("startTime", "2024-03-05 10:00:00").fluentPut("endTime", endTime).fluentPut("endMillis", 1));
    }

    /** Each listed record as its row names it: student, and whether the flight is still on. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(Activity records) {
        RecyclerView list = records.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (PracRecordVO row : ((BaseQuickAdapter<PracRecordVO, ?>) list.getAdapter()).getData()) {
            // A null or empty end time is read as a flight still going. For example, the record
            // seeded with "" becomes "王学员练习记录(正在进行中)".
            rows.add(row.getUserName() + (row.getEndTime() == null || row.getEndTime().isEmpty() ? "练习记录(正在进行中)" : "练习记录"));
        }
        return rows;
    }

    /** The root view of the window shown last (the screen's drop-down menu). */
    @SuppressWarnings("unchecked")
    private static View popupRoot() throws Exception {
        // Reads the platform's window list by reflection on WindowManagerGlobal's private mViews
        // field. The last entry is the window added most recently, which callers expect to be the
        // menu just opened. The call throws if the class or field cannot be reached.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(instance);
        return roots.get(roots.size() - 1);
    }
}
