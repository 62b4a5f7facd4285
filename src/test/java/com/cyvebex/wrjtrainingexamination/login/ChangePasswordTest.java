/*
 * Changes the student's password from the settings tab and checks the server store afterwards. A
 * valid change lets only the new password log in. Each invalid pair is refused with its own toast
 * while the stored password stays as seeded. openChangePassword signs in and walks home, settings
 * and the password screen, and type fills both fields, saves and waits.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change my password from the settings; the checks that refuse a new password. */
public class ChangePasswordTest extends JobTestBase {

    /**
     * Signs in, opens the fourth tab, then settings, then the password item; each step takes the
     * screen the previous click started.
     */
    private static Activity openChangePassword() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        Activity settings = followStarted();
        assertEquals(SettingActivity.class, settings.getClass());
        settings.findViewById(R.id.password).performClick();
        return followStarted();
    }

    private static void type(Activity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.new_pass_ed)).setText(password);
        ((EditText) screen.findViewById(R.id.re_new_pass_ed)).setText(again);
        screen.findViewById(R.id.save).performClick();
        // Waits for the save to finish, so the toast read next belongs to this save.
        settle(1000);
    }

    @Test
    public void newPasswordIsTheOneThatLogsInAfterwards() throws Exception {
        try {
            Activity screen = openChangePassword();
            type(screen, "abc12345", "abc12345");
            assertEquals("密码修改成功", lastToast());
            assertTrue(screen.isFinishing());

            typeLogin(STUDENT, PASSWORD);
            // The old password no longer logs in: no activity is started after it.
            assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
            typeLogin(STUDENT, "abc12345");
            assertEquals(MainActivity.class, followStarted().getClass());
        } finally {
            // Restores the seeded password even if an assertion failed, since other tests sign in
            // with it.
            server.store().userByPhone(STUDENT).put("password", PASSWORD);
        }
    }

    @Test
    public void badOrUnmatchedPasswordsAreRefusedBeforeAnyCall() throws Exception {
        Activity screen = openChangePassword();
        // The cases run in turn on one screen and show which check is met first: an empty new
        // password, then its format (digits only, too short, a space), then the confirmation being
        // empty, badly formed and finally different.
        type(screen, "", "");
        assertEquals("新密码不能为空", lastToast());
        type(screen, "123456", "123456");
        assertEquals("新密码格式不正确", lastToast());
        type(screen, "abc12", "abc12");
        assertEquals("新密码格式不正确", lastToast());
        type(screen, "abc 12345", "abc 12345");
        assertEquals("新密码格式不正确", lastToast());
        type(screen, "abc12345", "");
        assertEquals("确认密码不能为空", lastToast());
        type(screen, "abc12345", "abcdefgh");
        assertEquals("确认密码格式不正确", lastToast());
        type(screen, "abc12345", "abc123456");
        assertEquals("新密码和确认密码不一致", lastToast());
        // The store still holds the seeded password, so none of the refused saves reached it.
        assertEquals(PASSWORD, server.store().userByPhone(STUDENT).getString("password"));
    }
}
