/*
 * Resets the student's password through the forgotten-password screen reached from account login,
 * using the SMS code the server records. A successful reset is followed by a login with the new
 * password. A second test shows that a badly formed password, a mismatched confirmation and a
 * wrong code each leave the screen open and the stored password unchanged. The @After method
 * writes the seeded password back after either test.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.widget.EditText;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Set a new password with a code sent by SMS, then log in with it. */
public class ForgetPasswordTest extends JobTestBase {

    /**
     * Mixes letters and digits and passes the format check, unlike the letters-only password the
     * other test uses.
     */
    private static final String NEW_PASSWORD = "fly2024a";

    @After
    public void restorePassword() {
        server.store().userByPhone(STUDENT).put("password", PASSWORD);
    }

    /** From the account login screen, as a user finds it; asks for a code for the student's phone. */
    private static ForgetPasswordActivity openWithCode() {
        AppCache.getInstance().encode("IS_FIRST", "true");
        launch(AccountLoginActivity.class).findViewById(R.id.btn_forget_password).performClick();
        ForgetPasswordActivity screen = (ForgetPasswordActivity) followStarted();
        ((EditText) screen.findViewById(R.id.et_phone_no)).setText(STUDENT);
        screen.findViewById(R.id.btn_verification_code).performClick();
        // Waits for the code request, so the server has recorded a code before a test reads it.
        settle(1500);
        return screen;
    }

    private static void submit(ForgetPasswordActivity screen, String code, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(confirm);
        screen.findViewById(R.id.btn_confirm_forget).performClick();
        settle(2000);
    }

    @Test
    public void newPasswordSetBySmsCodeLogsIn() throws Exception {
        ForgetPasswordActivity screen = openWithCode();
        assertEquals("验证码已发送", lastToast());
        // The code is taken from the server's record of sent messages for this phone.
        submit(screen, server.lastSmsCode(STUDENT), NEW_PASSWORD, NEW_PASSWORD);
        assertTrue(screen.isFinishing());
        // A finished reset returns to the account login screen.
        assertEquals(AccountLoginActivity.class, followStarted().getClass());

        typeLogin(STUDENT, NEW_PASSWORD);
        assertEquals(MainActivity.class, followStarted().getClass());
    }

    @Test
    public void badPasswordsAndAWrongCodeChangeNothing() {
        ForgetPasswordActivity screen = openWithCode();
        String code = server.lastSmsCode(STUDENT);
        submit(screen, code, "flyingonly", "flyingonly");
        assertEquals("新密码格式不正确", lastToast());
        submit(screen, code, NEW_PASSWORD, NEW_PASSWORD + "b");
        assertEquals("新密码和确认密码不一致", lastToast());

        // The wrong code is chosen to differ from the real one: 000000, or 111111 when the real
        // code happens to be 000000.
        submit(screen, code.equals("000000") ? "111111" : "000000", NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("验证码错误", lastToast());
        assertFalse(screen.isFinishing());
        // The store still has the seeded password, so no refused submit changed it.
        assertEquals(PASSWORD, server.store().userByPhone(STUDENT).getString("password"));
    }
}
