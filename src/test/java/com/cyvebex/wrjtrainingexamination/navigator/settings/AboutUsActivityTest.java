/*
 * Checks AboutUsActivity reached from the settings screen, and that its network failure callback
 * runs on the main thread. The second test points the wrj.host system property at port 1 on the
 * loopback address and launches Recording, which notes the thread onGetAboutUsFailure comes on. It
 * then restores the property.
 */
package com.cyvebex.wrjtrainingexamination.navigator.settings;

import android.app.Activity;
import android.os.Looper;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** About us, opened from the personal settings, shows the organisation the stand-in holds. */
public class AboutUsActivityTest extends JobTestBase {

    @Test
    public void showsTheOrganisationsDetails() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        followStarted().findViewById(R.id.btn_about_us).performClick();
        Activity about = followStarted();
        assertEquals(AboutUsActivity.class, about.getClass());
        List<String> texts = texts(about);
        // The list of texts is the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("蓝天无人机培训中心", "专注民用无人机驾驶员培训。", "service@example.com", "北京市海淀区")));
    }

    @Test
    public void aNetworkFailureReachesTheScreenOnItsMainThread() {
        String host = System.getProperty("wrj.host");
        // A request to port 1 on loopback fails to connect, which drives the failure path.
        System.setProperty("wrj.host", "http://127.0.0.1:1");
        try {
            Recording about = launch(Recording.class);
            assertEquals(Boolean.TRUE, about.failedOnMainThread);
        } finally {
            System.setProperty("wrj.host", host);
        }
    }

    /** Notes the thread the failure comes on. */
    public static class Recording extends AboutUsActivity {
        Boolean failedOnMainThread;

        @Override
        public void onGetAboutUsFailure(Throwable e, String msg, int code) {
            // The looper is compared before super is called, so the thread is noted even if super
            // throws.
            failedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            super.onGetAboutUsFailure(e, msg, code);
        }
    }
}
