/*
 * Checks the teacher home's app-update prompt and its login recording. One test seeds the store's
 * latest-version answer with a forced update, restoring the seeded value afterwards, and checks
 * the prompt and that a resume is counted as a login. The other test feeds version numbers to
 * `checkAppBean` and records which ones prompt. Each home is destroyed in finally, so it does not
 * receive events meant for later tests.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;
import com.cyvebex.wrjtrainingexamination.widget.GLJKUpDataAppPopup;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The teacher home offers a newer app version and records each return as a login; which version numbers count as newer. */
public class APPUtilsTest extends JobTestBase {

    /**
     * Key under which the store keeps the answer for the latest-version request.
     */
    private static final String LATEST = "/sys/appVersion/v1.0.0/getLatestVersion.do";

    private static GLJKUpDataAppPopup prompt(MainTeacherActivity home) {
        return first(home.getWindow().getDecorView(), GLJKUpDataAppPopup.class);
    }

    /** A home left registered for EventBus would take the next tests' websocket events. */
    private static void close(MainTeacherActivity home) {
        // The home is null when sign-in itself failed.
        if (home != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }

    private static long logins() {
        return server.store().list("loginRecord").stream().filter(r -> "102".equals(r.getString("userId"))).count();
    }

    @Test
    public void forcedUpdateIsPromptedAndEachReturnIsRecordedAsALogin() throws Exception {
        // Saves the seeded answer so the finally block can restore it for later tests.
        Object seeded = server.store().values.get(LATEST);
        // isForce 1 marks the update as mandatory; fileUrl is left empty.
        server.store().values.put(LATEST, JSON.parseObject("{\"versionNumber\":\"v1.0.1\",\"title\":\"发现新版本\","
                + "\"content\":\"修复已知问题\",\"fileUrl\":\"\",\"isForce\":1}"));
        MainTeacherActivity home = null;
        try {
            home = (MainTeacherActivity) signIn(TEACHER);
            GLJKUpDataAppPopup popup = prompt(home);
            assertNotNull(popup);
            assertTrue(texts(home).contains("修复已知问题"));
            // A forced update hides the negative button, so the prompt cannot be dismissed.
            assertEquals(View.GONE, popup.findViewById(R.id.negtive).getVisibility());

            // the login itself is not recorded twice; coming back to the home is
            long before = logins();
            // A pause followed by a resume counts as exactly one more login, while the sign-in
            // above is not counted a second time.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
            settle(1000);
            assertEquals(before + 1, logins());
        } finally {
            server.store().values.put(LATEST, seeded);
            close(home);
        }
    }

    @Test
    public void onlyAHigherVersionNumberThanTheInstalledOnePrompts() throws Exception {
        MainTeacherActivity home = (MainTeacherActivity) signIn(TEACHER);
        try {
            // With the seeded latest version, no prompt is shown.
            assertNull(prompt(home));
            // Parts are compared as numbers, so "1.0.10" and "10.0.0" count as newer; a leading
            // "v" is accepted, and "1.1.0-beta" does not prompt.
            String[][] cases = {{"1.0.0", "no"}, {"v0.9.9", "no"}, {"1.1.0-beta", "no"}, {"1.0.10", "yes"}, {"v2.0.0", "yes"}, {"10.0.0", "yes"}};
            for (String[] c : cases) {
                home.checkAppBean(new Gson().fromJson("{\"versionNumber\":\"" + c[0] + "\",\"title\":\"新版本\",\"isForce\":0}", AppVersionBean.class));
                settle(300);
                GLJKUpDataAppPopup popup = prompt(home);
                // The version string is the failure message, so a failing case names itself.
                assertEquals(c[0], c[1].equals("yes"), popup != null);
                if (popup != null) {
                    // Each non-forced prompt is dismissed so the next case starts with none on
                    // screen.
                    popup.findViewById(R.id.negtive).performClick();
                    settle(500);
                }
            }
        } finally {
            close(home);
        }
    }
}
