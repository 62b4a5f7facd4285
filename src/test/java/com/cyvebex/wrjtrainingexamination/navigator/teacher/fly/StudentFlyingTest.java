/*
 * Tests the student's side of a flight. Each test signs a student in through scan, which answers
 * the home screen's scanner request with a chosen text as if the camera had read it. A well-formed
 * code opens StudentFlyingActivity; its timer is compared with the server's stored record and then
 * ended through a confirm window. A stop pushed to the student over the websocket also closes that
 * screen. Malformed or unknown codes only show a toast.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;

import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student starts a flight by scanning the field's QR on the home screen, watches its timer and ends it. */
public class StudentFlyingTest extends JobTestBase {

    @Test
    public void studentScansTheFieldQrFliesAndEndsTheFlight() throws Exception {
        Activity home = scan("561,1702000000000");
        Activity flying = followStarted();
        assertEquals(StudentFlyingActivity.class, flying.getClass());
        JSONObject record = null;
        // Keeps the last stored record of student 101 whose endMillis is 0, that is, the open
        // flight the scan created. record stays null if nothing matches, and the next assertion
        // then throws.
        for (JSONObject r : server.store().list("flightRecord")) {
            record = "101".equals(r.getString("userId")) && r.getLongValue("endMillis") == 0 ? r : record;
        }
        // The timer counts on from the duration the server has measured since the flight began.
        TextView time = flying.findViewById(R.id.time_tv);
        long shown = seconds(time);
        // The shown time must be within 3 s of the current time minus the record's start.
        assertTrue(shown + "", Math.abs(shown - (System.currentTimeMillis() - record.getLongValue("startMillis")) / 1000) <= 3);
        // Advancing the main looper by 61 s must move the timer on by 60 or 61 s. For example,
        // 00:00:02 becomes 00:01:02 or 00:01:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(time.getText().toString(), seconds(time) - shown >= 60 && seconds(time) - shown <= 61);

        flying.findViewById(R.id.close_fly_btn).performClick();
        settle(500);
        // The student's confirm button is sub_mit_2, and it is tapped with touch rather than
        // performClick.
        touch(flying.getWindow().getDecorView().findViewById(R.id.sub_mit_2));
        settle(1500);
        assertNotEquals(0, record.getLongValue("endMillis"));
        assertTrue(flying.isFinishing());
    }

    @Test
    public void aStopSentOverTheWebsocketClosesTheFlight() throws Exception {
        scan("561,1");
        // The home started the websocket service; the system runs its start command.
        Intent service = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, service).create().startCommand(0, 1);
        Activity flying = followStarted();
        assertEquals(StudentFlyingActivity.class, flying.getClass());
        // The stop is pushed once a second until the screen finishes or twenty tries pass, and the
        // result is then asserted once.
        for (int i = 0; i < 20 && !flying.isFinishing(); i++) {
            server.push("101", "{\"message\":\"stopFlight\"}");
            settle(1000);
        }
        assertTrue(flying.isFinishing());
    }

    @Test
    public void scannedTextsThatAreNeitherJsonNorAFlightCodeAreRefused() throws Exception {
        scan("not-a-flight-code");
        assertEquals("扫码信息有误，请重新扫码", lastToast());
        // An unknown session is refused by the backend and its message shown.
        scan("999,1");
        assertEquals("飞行不存在", lastToast());
        // Drains every activity start recorded so far and fails if any of them targets
        // StudentFlyingActivity.
        for (Intent next; (next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
            assertNotEquals(StudentFlyingActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    private static long seconds(TextView time) {
        // Parses "HH:MM:SS". For example, "01:02:05" gives 3600 + 120 + 5 = 3725. Text of any
        // other shape throws.
        String[] hms = time.getText().toString().split(":");
        return Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
    }

    /** Signs the student in and hands the home screen's scan this text, as the scanner screen returns it. */
    private static Activity scan(String text) throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        // Each call signs in again, so a test that scans twice gets a fresh home screen each time.
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.main_scan_ll).performClick();
        // The scanner never runs: its start is intercepted here, and its result is delivered
        // directly with RESULT_SUCCESS and the given text.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.RESULT_TYPE, CaptureActivity.RESULT_SUCCESS).putExtra(CaptureActivity.RESULT_STRING, text));
        settle(1500);
        return home;
    }
}
