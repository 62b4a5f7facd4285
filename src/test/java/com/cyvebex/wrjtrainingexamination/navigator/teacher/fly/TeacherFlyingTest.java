/*
 * Covers the teacher's exam session screen. The test stores an exam session whose monitorIds name
 * monitor 1202, plus an open flight of student 101, and enters the session from the exam list
 * found by examList and ids. It then opens the session's monitor list, picks a channel, checks the
 * URL that the monitor screen's WebView loads, and closes the session. lists gathers every
 * RecyclerView in a view tree, so the monitor list can be found by its adapter type.
 * systemWebViewAsItWas undoes the user-agent override after each test.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.RecordMonitorAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.FlightRecordMonitorActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RealTimeMonitoringTest;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.fakes.RoboWebSettings;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher runs an exam session: who flies, its monitors (a channel's live view), closing it. */
public class TeacherFlyingTest extends JobTestBase {

    @Test
    public void teacherWatchesAMonitorOfTheExamAndClosesIt() throws Exception {
        // The WebView user agent is set to the Chrome string that RealTimeMonitoringTest defines.
        // Without the reset in the @After method, the override would carry into later tests.
        RoboWebSettings.setDefaultUserAgentOverride(RealTimeMonitoringTest.CHROME);
        // flightType "2" and practiceType 2 put the session in the exam list rather than the
        // practice list. Its locatorName is checked on the flying screen below.
        JSONObject exam = server.store().add("flightRecordConfig", new JSONObject().fluentPut("classId", "301")
                .fluentPut("className", "2024春季多旋翼视距内班").fluentPut("userName", "李教员").fluentPut("teacherName", "李教员")
                .fluentPut("startTime", "2024-03-08 09:00:00").fluentPut("isMe", 1).fluentPut("flightType", "2").fluentPut("practiceType", 2)
                .fluentPut("locatorName", "一号定位桩").fluentPut("monitorIds", JSONArray.parseArray("[\"1202\"]")));
        // A startMillis of now and an endMillis of 0 make student 101 the one flying, shown as
        // "学员张学员正在飞行中".
        server.store().add("flightRecord", new JSONObject().fluentPut("recordConfigId", exam.getString("id")).fluentPut("userId", "101")
                .fluentPut("userName", "张学员").fluentPut("startMillis", System.currentTimeMillis()).fluentPut("endMillis", 0));
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        Activity flights = followStarted();
        RecyclerView exams = examList(flights);
        int row = ids(exams).indexOf(exam.getString("id"));
        exams.scrollToPosition(row);
        settle(300);
        // This uses the same scroll-then-lookup order as the practice list, since the view holder
        // is null until the row is laid out.
        exams.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.enter_fly).performClick();
        Activity flying = followStarted();
        assertEquals(TeacherFlyingActivity.class, flying.getClass());
        assertEquals("学员张学员正在飞行中", ((TextView) flying.findViewById(R.id.user_name)).getText().toString());
        assertTrue(texts(flying).contains("一号定位桩"));

        // the session's monitor, opened on its channel
        flying.findViewById(R.id.look_btn).performClick();
        settle(1500);
        RecyclerView monitors = null;
        // Keeps the last RecyclerView whose adapter is a RecordMonitorAdapter. If none is found,
        // monitors stays null and the adapter lookup below throws.
        for (RecyclerView list : lists(flying.getWindow().getDecorView(), new ArrayList<>())) {
            monitors = list.getAdapter() instanceof RecordMonitorAdapter ? list : monitors;
        }
        assertTrue(texts(flying).contains("二号监控"));
        // the monitor is listed with its channels; tapping the channel opens its view
        RecordMonitorAdapter adapter = (RecordMonitorAdapter) monitors.getAdapter();
        assertTrue(texts(flying).contains("起降区"));
        // The item listener is called directly with adapter position 1 and the list's second child
        // view.
        adapter.getOnItemClickListener().onItemClick(adapter, monitors.getChildAt(1), 1);
        Activity monitor = followStarted();
        assertEquals(FlightRecordMonitorActivity.class, monitor.getClass());
        // first finds the monitor screen's WebView. Its last loaded URL must carry client 1, user
        // 102 and device MON-0002 with channel 1.
        String url = shadowOf(first(monitor.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("#/flightRecordMonitor?client=1&username=102&token=Open")
                && url.contains("&deviceNumber=MON-0002&channelNumber=1&"));

        flying.findViewById(R.id.close_fly_btn).performClick();
        settle(500);
        // Closing goes through the same button-then-confirm order as ending a practice flight.
        flying.getWindow().getDecorView().findViewById(R.id.sub_mit).performClick();
        settle(1500);
        assertTrue(flying.isFinishing());
        // exams still refers to the list on the flights screen, and the closed session's id must
        // no longer be in it.
        assertTrue(!ids(exams).contains(exam.getString("id")));
    }

    @After
    public void systemWebViewAsItWas() {
        RoboWebSettings.setDefaultUserAgentOverride(null);
    }

    /**
     * Mirrors CreatePracticeFlyResultTest.practiceList for the exam fragment, and fails the test
     * when no exam fragment is attached.
     */
    private static RecyclerView examList(Activity flights) {
        for (Fragment f : ((FragmentActivity) flights).getSupportFragmentManager().getFragments()) {
            if (f instanceof ActualFlyExamFragment) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no exam list");
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // The ids come in adapter order, so an index found here is the adapter position used to
        // scroll and tap.
        for (FlyListData row : ((BaseQuickAdapter<FlyListData, ?>) list.getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }

    /**
     * Walks the tree depth first and appends each RecyclerView, the starting view included, to
     * found. It returns found, so a call with a new list yields all of them in tree order.
     */
    private static List<RecyclerView> lists(android.view.View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                lists(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
