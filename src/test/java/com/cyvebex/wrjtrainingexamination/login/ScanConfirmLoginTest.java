/*
 * Checks the QR login flow from end to end. The student home's scan button starts the scanner for
 * a result, the test hands back a scanned JSON text, and the app opens the confirmation screen.
 * The scanLogin record in the server's store is shared state, read live through the same
 * JSONObject, so its userId and status show what the app sent. The finally block restores the
 * record, so later tests find it unused.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A PC login's QR code scanned on the student home is confirmed or refused on the phone. */
public class ScanConfirmLoginTest extends JobTestBase {

    /** Taps the home's scan button; the scanner reads this text. */
    private static void scan(Activity home, String text) {
        home.findViewById(R.id.main_scan_ll).performClick();
        // The scanner must be started for a result, so that receiveResult can deliver the scanned
        // text back to the home screen.
        Intent scanner = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Feeds in a scanner reply: result_type 1 together with the scanned text in result_string.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", text));
        settle(1000);
    }

    @Test
    public void scannedPcLoginIsConfirmedOnceAndItsCodeThenExpires() throws Exception {
        JSONObject login = server.store().find("scanLogin", "code", "PC-LOGIN-0001");
        // Grants the camera permission before the scan button is tapped.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        try {
            Activity home = signIn(STUDENT);
            scan(home, "{\"code\":\"PC-LOGIN-0001\"}");
            Activity confirm = followStarted();
            assertEquals(ScanConfirmLoginActivity.class, confirm.getClass());
            // Opening the confirmation already binds the code to user 101 on the server, before
            // any confirm tap.
            assertEquals("101", login.getString("userId"));

            confirm.findViewById(R.id.btn_confirm_login).performClick();
            settle(1000);
            assertEquals("登录成功", lastToast());
            assertTrue(confirm.isFinishing());
            // Confirming closes the screen and moves the record's status from 0 to 2.
            assertEquals(2, login.getIntValue("status"));

            // the used code opens no confirmation again
            scan(home, "{\"code\":\"PC-LOGIN-0001\"}");
            assertEquals("二维码已失效，请刷新后重新扫码", lastToast());
            // Drains every activity the home started after the second scan and checks that none is
            // the confirmation screen.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                assertNotEquals(ScanConfirmLoginActivity.class.getName(), next.getComponent().getClassName());
            }
        } finally {
            // Resets status to 0 and drops userId even when an assertion failed, because the
            // record object lives in the shared store.
            login.put("status", 0);
            login.remove("userId");
        }
    }
}
