/*
 * Drives a teacher's practice session end to end, with the app run under Robolectric against the
 * test server's store. Each test seeds a session with newSession, signs the teacher in with
 * openFlights, and opens the session's result screen with enter, which finds its row by id through
 * ids and practiceList. The first test ends a stored flight and then closes the session, each
 * through a confirm window. The second feeds flight events through the websocket service and
 * watches the flying banner appear and disappear. practiceList is package-visible because
 * FlyRecordTest reuses it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher runs a practice session: its QR, the student flying, ending that flight, closing the session. */
public class CreatePracticeFlyResultTest extends JobTestBase {

    @Test
    public void teacherEndsTheStudentsFlightAndClosesTheSession() throws Exception {
        JSONObject session = newSession();
        // the student has scanned the session's QR a minute ago
        JSONObject flight = server.store().add("flightRecord", new JSONObject().fluentPut("recordConfigId", session.getString("id"))
                .fluentPut("userId", "101").fluentPut("userName", "张学员").fluentPut("startMillis", System.currentTimeMillis() - 61000)
                .fluentPut("endMillis", 0));
        Activity flights = openFlights();
        Activity result = enter(flights, session.getString("id"));
        assertShownWhole(result.findViewById(R.id.er_code_iv));
        String flying = ((TextView) result.findViewById(R.id.student_content_tv)).getText().toString();
        assertTrue(flying, flying.startsWith("学员张学员正在飞行，已飞行00:01:"));

        // Ending the flight needs a confirmation: the button opens a window, and that window's
        // sub_mit button is then found through the activity's decor view and tapped.
        result.findViewById(R.id.finish_people_fly_btn).performClick();
        settle(500);
        result.getWindow().getDecorView().findViewById(R.id.sub_mit).performClick();
        settle(1500);
        // flight is the object the store holds, so a non-zero endMillis here shows that the
        // server's end request changed that very record.
        assertNotEquals(0, flight.getLongValue("endMillis"));
        assertEquals(View.GONE, result.findViewById(R.id.student_content).getVisibility());

        result.findViewById(R.id.close_fly_btn).performClick();
        settle(500);
        result.getWindow().getDecorView().findViewById(R.id.sub_mit).performClick();
        settle(1500);
        assertEquals("结束练习成功！", lastToast());
        assertTrue(result.isFinishing());
        // After closing, the session's id must be gone from the practice list on the flights
        // screen that the result screen was opened from.
        assertTrue(!ids(flights).contains(session.getString("id")));
    }

    @Test
    public void websocketFlightEventsShowAndHideTheStudentFlying() throws Exception {
        JSONObject session = newSession();
        Activity flights = openFlights();
        // The home screen asked for the websocket service to be started, but Robolectric only
        // records that request. The test builds the service from the recorded intent and runs its
        // start command itself.
        Intent service = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, service).create().startCommand(0, 1);
        Activity result = enter(flights, session.getString("id"));
        View student = result.findViewById(R.id.student_content);
        assertEquals(View.GONE, student.getVisibility());

        // The start event is pushed once a second until the banner shows or twenty tries pass. The
        // assertion after the loop fails if none of the pushes took effect.
        for (int i = 0; i < 20 && student.getVisibility() != View.VISIBLE; i++) {
            // A flightDuration of 3725000 ms is 3725 s, that is 1 h 2 min 5 s, so the banner
            // starts at 01:02:05. Checking only "01:02:0" leaves room for a few seconds of
            // counting.
            server.push("102", "{\"message\":\"userStartFlight\",\"data\":{\"userName\":\"张学员\",\"flightDuration\":3725000,"
                    + "\"trainingId\":\"361\",\"recordId\":\"1\"}}");
            settle(1000);
        }
        assertEquals(View.VISIBLE, student.getVisibility());
        assertTrue(((TextView) result.findViewById(R.id.student_content_tv)).getText().toString().startsWith("学员张学员正在飞行，已飞行01:02:0"));
        // An end event with empty data is enough to hide the banner again.
        server.push("102", "{\"message\":\"userEndFlight\",\"data\":{}}");
        settle(1500);
        assertEquals(View.GONE, student.getVisibility());
    }

    /** A practice session of the teacher's class, as creating one leaves it. */
    private static JSONObject newSession() {
        // flightType "1" with practiceType 1 puts the session in the practice list, unlike the
        // exam session in TeacherFlyingTest, which uses "2" and 2. Callers read the id the store
        // gave the session from the returned object.
        return server.store().add("flightRecordConfig", new JSONObject().fluentPut("classId", "301").fluentPut("className", "2024春季多旋翼视距内班")
                .fluentPut("userName", "李教员").fluentPut("teacherName", "李教员").fluentPut("startTime", "2024-03-07 09:00:00")
                .fluentPut("isMe", 1).fluentPut("flightType", "1").fluentPut("practiceType", 1).fluentPut("monitorList", new com.alibaba.fastjson.JSONArray()));
    }

    private static Activity openFlights() throws Exception {
        // Signs the teacher in and taps the home entry for practical flying, returning the flights
        // screen that the tap started.
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        return followStarted();
    }

    /** Taps "enter" on the session's row of the practice list. */
    private static Activity enter(Activity flights, String id) {
        RecyclerView list = practiceList(flights);
        int row = ids(flights).indexOf(id);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. So the row
        // is scrolled into view and the layout is given time before its enter button is tapped.
        list.scrollToPosition(row);
        settle(300);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.enter_fly).performClick();
        Activity result = followStarted();
        assertEquals(CreatePracticeFlyResultActivity.class, result.getClass());
        return result;
    }

    static RecyclerView practiceList(Activity flights) {
        // Returns the recycler of the first practice fragment the activity's fragment manager
        // holds, and fails the test when none is attached.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) flights).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyPracticeFragment) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no practice list");
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(Activity flights) {
        List<String> ids = new java.util.ArrayList<>();
        // The ids come from the adapter's data in list order, so an index here is also the adapter
        // position that enter uses.
        for (FlyListData row : ((BaseQuickAdapter<FlyListData, ?>) practiceList(flights).getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }
}
