/*
 * Runs the home screen's scan result for a class sign-in code without opening the scanner: scan
 * builds the code's JSON with a codeTime set a chosen number of seconds in the past and passes it
 * straight to IndexFragment.onActivityResult. The first test reuses
 * ClockInActivityTest.classIsRunning so the attendance rule allows a clock-in, then follows the
 * clock-in screen until its countdown runs out. The second test checks that a stale code or
 * another class's code is refused with a toast and opens nothing.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.ClockInActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.ClockInActivityTest;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AT2: clock in by scanning the teacher's class code on the home screen; a code lasts 15 s, its clock-in screen 60 s. */
public class ScanClockInTest extends JobTestBase {

    /** Hands the home screen what the scanner returns for a class sign-in code made that many seconds ago. */
    private static void scan(Activity home, String classId, long secondsAgo) {
        // Keeps the last IndexFragment among the activity's fragments; if there is none, index
        // stays null and the call below throws.
        Fragment index = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            index = f instanceof IndexFragment ? f : index;
        }
        // codeTime is the current time minus secondsAgo: 10 s gives a code inside its 15 s life,
        // and 16 s gives one 16000 ms old, past it.
        String code = "{\"type\":\"sign\",\"classId\":\"" + classId + "\",\"codeTime\":"
                + (System.currentTimeMillis() - secondsAgo * 1000) + "}";
        // Request code 100 and the result extras stand for what the scanner returns, so no scanner
        // activity is needed.
        index.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
        settle(300);
    }

    @Test
    public void freshCodeOfMyClassOpensAClockInThatExpiresAfterAMinute() throws Exception {
        // Sets the rule's class to have started three minutes ago and clears earlier attendance
        // records, so the screen shows the student is able to clock in.
        ClockInActivityTest.classIsRunning();
        Activity home = signIn(STUDENT);
        scan(home, "301", 10);
        Activity clockIn = followStarted();
        assertEquals(ClockInActivity.class, clockIn.getClass());
        assertEquals("符合打卡条件", ((TextView) clockIn.findViewById(R.id.status_tv)).getText().toString());
        assertTrue(((TextView) clockIn.findViewById(R.id.time_down_tv)).getText().toString().endsWith("秒后二维码失效，请尽快打卡"));

        // Let the minute run out in two seconds.
        Field remaining = ClockInActivity.class.getDeclaredField("remainingSeconds");
        // The private countdown is set to 2 seconds, so the 3.5 s settle below lets it reach zero
        // and show the expiry text.
        remaining.setAccessible(true);
        remaining.setInt(clockIn, 2);
        settle(3500);
        assertTrue(texts(clockIn).contains("当前二维码已过期，请重新扫描"));
        // The button on the expiry tip closes the clock-in screen.
        clockIn.findViewById(R.id.sub_mit).performClick();
        assertTrue(clockIn.isFinishing());
    }

    @Test
    public void staleCodeOrAnotherClassIsRefused() throws Exception {
        Activity home = signIn(STUDENT);
        Application app = ApplicationProvider.getApplicationContext();
        // A code 16 seconds old is past its 15 s life and is refused.
        scan(home, "301", 16);
        assertEquals("二维码已失效，请重新扫码", lastToast());
        // A fresh code for class 399, which the student is not in, is refused for the class
        // instead.
        scan(home, "399", 0);
        assertEquals("你不属于该班级", lastToast());
        // Neither refusal started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
