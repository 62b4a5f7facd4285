/*
 * Signs the teacher in, opens the flights screen from the home entry "实操飞行" through
 * MarkNFCTest.click, and follows the started activity. Each fragment's list is read as ids
 * straight from its BaseQuickAdapter data. The first test checks that session 561 is listed only
 * under practice and 562 only under exams. The second test fills the create form as its toasts
 * ask, accepts the safety tips, then checks the saved session, the result screen started with its
 * id, and the id's arrival in the practice list.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyPracticeFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher sees the practice and exam flights in progress and creates a practice session after the safety tips. */
public class ActualFlyTest extends JobTestBase {

    @Test
    public void teacherSeesPracticeAndExamFlightsInProgress() throws Exception {
        Activity flights = openFlights();
        List<String> practice = ids(flights, ActualFlyPracticeFragment.class);
        List<String> exams = ids(flights, ActualFlyExamFragment.class);
        // The list itself is the failure message, so a wrong split shows every id.
        assertTrue(practice.toString(), practice.contains("561") && !practice.contains("562"));
        assertTrue(exams.toString(), exams.contains("562") && !exams.contains("561"));
    }

    @Test
    public void teacherCreatesAPracticeSessionAfterAcceptingTheSafetyTips() throws Exception {
        Activity flights = openFlights();
        fragment(flights, ActualFlyPracticeFragment.class).getView().findViewById(R.id.create_fly_btn).performClick();
        Activity create = followStarted();
        create.findViewById(R.id.start_fly_btn).performClick();
        // With no class chosen, start is refused with this toast.
        assertEquals("请选择班级", lastToast());

        ((Spinner) create.findViewById(R.id.spinner_flight)).setSelection(1);
        create.findViewById(R.id.edit_drop).performClick();
        // edit_drop opens a list dialog of devices. Row 0 is ticked and the positive button
        // confirms it.
        AlertDialog devices = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = devices.getListView();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        devices.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        create.findViewById(R.id.start_fly_btn).performClick();
        settle(5000);
        // The tips' text must be on screen before enter is tapped.
        assertTrue(texts(create).toString(), texts(create).toString().contains("起飞前检查电池电量与螺旋桨"));
        create.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        settle(1500);

        // getNextStartedActivity takes the result screen's intent off the started queue.
        Intent result = org.robolectric.Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(CreatePracticeFlyResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen's id extra is the new session's id in the store.
        JSONObject session = server.store().find("flightRecordConfig", "id", result.getStringExtra("id"));
        assertEquals("301", session.getString("classId"));
        // The chosen device is stored as a one-element JSON array of ids.
        assertEquals("[\"1201\"]", session.getJSONArray("monitorIds").toJSONString());
        assertTrue(create.isFinishing());
        // After the create screen finishes, the practice list is read again and holds the new id.
        assertTrue(ids(flights, ActualFlyPracticeFragment.class).contains(session.getString("id")));
    }

    private static Activity openFlights() throws Exception {
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        Activity flights = followStarted();
        assertEquals(ActualFlyActivity.class, flights.getClass());
        return flights;
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type. If none is present it throws AssertionError
        // naming the type, so the test fails there.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The adapter is typed only as RecyclerView.Adapter, so the cast to a FlyListData adapter is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<String> ids(Activity activity, Class<? extends Fragment> type) {
        RecyclerView list = fragment(activity, type).getView().findViewById(R.id.recycler);
        List<String> ids = new ArrayList<>();
        for (FlyListData row : ((BaseQuickAdapter<FlyListData, ?>) list.getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }
}
