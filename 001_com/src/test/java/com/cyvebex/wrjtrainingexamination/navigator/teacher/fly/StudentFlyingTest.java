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

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F11: a student starts a flight by scanning the field's QR on the home screen, watches its timer and ends it. */
public class StudentFlyingTest extends JobTestBase {

    @Test
    public void studentScansTheFieldQrFliesAndEndsTheFlight() throws Exception {
        Activity home = scan("561,1702000000000");
        Activity flying = followStarted();
        assertEquals(StudentFlyingActivity.class, flying.getClass());
        TextView time = flying.findViewById(R.id.time_tv);
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:00:0\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:01:"));

        JSONObject record = server.store().find("flightRecord", "recordConfigId", "561");
        assertEquals("101", record.getString("userId"));
        flying.findViewById(R.id.close_fly_btn).performClick();
        settle(500);
        flying.getWindow().getDecorView().findViewById(R.id.sub_mit_2).performClick();
        settle(1500);
        assertNotEquals(0, record.getLongValue("endMillis"));
        assertTrue(flying.isFinishing());
    }

    @Test
    public void scannedTextsThatAreNeitherJsonNorAFlightCodeAreRefused() throws Exception {
        scan("not-a-flight-code");
        assertEquals("扫码信息有误，请重新扫码", lastToast());
        // An unknown session is refused by the backend and its message shown.
        scan("999,1");
        assertEquals("飞行不存在", lastToast());
        for (Intent next; (next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
            assertNotEquals(StudentFlyingActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Signs the student in and hands the home screen's scan this text, as the scanner screen returns it. */
    private static Activity scan(String text) throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.main_scan_ll).performClick();
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.RESULT_TYPE, CaptureActivity.RESULT_SUCCESS).putExtra(CaptureActivity.RESULT_STRING, text));
        settle(1500);
        return home;
    }
}
