package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student registers for a teacher's flight session by scanning its JSON QR on the home screen. */
public class FlightCodeScanTest extends JobTestBase {

    @Test
    public void studentScansASessionsQrAndIsRegistered() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.CAMERA");
        Activity home = signIn(STUDENT);
        scan(home, "{\"configId\":\"561\"}");
        assertTrue(texts(home).toString(), texts(home).contains("扫码成功!"));
        touch(first(home.getWindow().getDecorView(), GLJKTipsPopup.class).findViewById(R.id.sub_mit)); // one-button tip: 确定
        settle(500);

        // a session the backend does not know is refused with its message
        scan(home, "{\"configId\":\"999\"}");
        assertTrue(texts(home).toString(), texts(home).contains("飞行不存在"));
    }

    /** Hands the home screen's scan this text, as the scanner screen returns it. */
    private static void scan(Activity home, String text) {
        home.findViewById(R.id.main_scan_ll).performClick();
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.RESULT_TYPE, CaptureActivity.RESULT_SUCCESS).putExtra(CaptureActivity.RESULT_STRING, text));
        settle(1500);
    }
}
