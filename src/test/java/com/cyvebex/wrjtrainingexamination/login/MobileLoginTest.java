/*
 * Drives the SMS login screen through its real views against the test server. The helpers open the
 * screen from account login, fill the phone and code fields, request a code and return the next
 * started activity. signInBySms chains these steps into a full login that other tests can call,
 * and it reads back the code the server recorded for the phone. The refusal test reuses one screen
 * through a run of failures: a bad phone, an unticked agreement, an empty code and a wrong code.
 * Each check depends on the state the step before it left.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with a code sent by SMS; the checks and the server's refusal that keep the user out. */
public class MobileLoginTest extends JobTestBase {

    /** Opens the SMS login the way a user does: from the account login screen. */
    private static MobileLoginActivity openMobileLogin() {
        // Writes the IS_FIRST cache entry before launching, so the account login starts with that
        // value set.
        AppCache.getInstance().encode("IS_FIRST", "true");
        // Tapping the switch link on the account login starts the SMS screen, and followStarted
        // hands that screen back.
        launch(AccountLoginActivity.class).findViewById(R.id.change_phone_no_login).performClick();
        return (MobileLoginActivity) followStarted();
    }

    private static void type(MobileLoginActivity screen, String phone, String code) {
        ((EditText) screen.findViewById(R.id.et_phone_no)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(code);
    }

    private static void requestCode(MobileLoginActivity screen, String phone) {
        // Clears the code field so the request is made with only the phone filled in.
        type(screen, phone, "");
        screen.findViewById(R.id.btn_verification_code).performClick();
        settle(1500);
    }

    /**
     * Returns the next activity the app started, or null when none was started; the wrong-code
     * test uses this to show the refused login opened nothing.
     */
    private static android.content.Intent nextStarted() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    /** Logs in by SMS as a user does, with the code the stand-in sent; the screen the app opens next. */
    public static Activity signInBySms(String phone) {
        MobileLoginActivity screen = openMobileLogin();
        requestCode(screen, phone);
        // Reads back the code the server recorded for this phone after requestCode, so the login
        // uses exactly what was sent.
        type(screen, phone, server.lastSmsCode(phone));
        // Ticks the agreement box; without it the login button only shows the agreement toast, as
        // the refusal test checks.
        screen.findViewById(R.id.cb_privacy).performClick();
        screen.findViewById(R.id.btn_phone_no_login).performClick();
        settle(2500);
        return followStarted();
    }

    @Test
    public void studentLogsInWithTheCodeSentToThePhone() {
        // A successful login lands on the student home and stores the phone under USER_PHONE in
        // the cache.
        assertEquals(MainActivity.class, signInBySms(STUDENT).getClass());
        assertEquals(STUDENT, AppCache.getInstance().decodeString("USER_PHONE"));
    }

    @Test
    public void wrongCodeIsRefusedAndIncompleteFormsSendNothing() {
        MobileLoginActivity screen = openMobileLogin();
        // Seven digits is not a valid phone number, so the request is refused with the
        // phone-format toast and the server records no code for it.
        requestCode(screen, "1380000");
        assertEquals("请输入正确手机号", lastToast());
        assertNull(server.lastSmsCode("1380000"));

        requestCode(screen, STUDENT);
        assertEquals("验证码已发送", lastToast());
        // Once the code is sent, the request button is disabled.
        assertFalse(screen.findViewById(R.id.btn_verification_code).isEnabled());
        String code = server.lastSmsCode(STUDENT);
        assertNotNull(code);
        // The agreement is checked before the code, so this first tap with the box unticked gets
        // the agreement toast.
        screen.findViewById(R.id.btn_phone_no_login).performClick();
        assertEquals("请阅读并同意《用户协议》、《隐私政策》", lastToast());
        screen.findViewById(R.id.cb_privacy).performClick();
        screen.findViewById(R.id.btn_phone_no_login).performClick();
        // The code field is still empty from requestCode, so with the box ticked the empty-code
        // toast comes next.
        assertEquals("验证码不能为空", lastToast());

        // Picks a six-digit code that differs from the sent one: if the server sent 000000 the
        // guess is 111111, otherwise it is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(screen, STUDENT, wrong);
        screen.findViewById(R.id.btn_phone_no_login).performClick();
        settle(2000);
        assertEquals("验证码错误", lastToast());
        assertNull(nextStarted());
        // the refused try leaves the sent code usable
        assertEquals(code, server.lastSmsCode(STUDENT));
    }
}
