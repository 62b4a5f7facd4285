/*
 * Types a phone number and password into the login screen against the backend store and checks
 * where each attempt ends: a home for each role, a toast for refused input, no new screen for a
 * wrong password, and a toast when the user belongs to no organisation.
 */
package com.cyvebex.wrjtrainingexamination.login;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with phone number and password against the stand-in; the checks that refuse a login. */
public class AccountLoginTest extends JobTestBase {

    @Test
    public void studentLandsOnTheStudentHomeAndTeacherOnTheTeacherHome() throws Exception {
        assertEquals(MainActivity.class, signIn(STUDENT).getClass());
        // A successful login leaves a non-empty token in AppCache.
        assertFalse(AppCache.getInstance().decodeString("TOKEN").isEmpty());

        assertEquals(MainTeacherActivity.class, signIn(TEACHER).getClass());
    }

    @Test
    public void emptyPasswordAndBadPhoneAreRefusedBeforeAnyCall() throws Exception {
        typeLogin(STUDENT, "");
        assertEquals("密码不能为空", lastToast());
        // Seven digits are refused as a phone number before any request, like the empty password
        // above.
        typeLogin("1380000", PASSWORD);
        assertEquals("请输入正确手机号", lastToast());
        assertTrue(AppCache.getInstance().decodeString("TOKEN") == null
                || AppCache.getInstance().decodeString("TOKEN").isEmpty());
    }

    @Test
    public void wrongPasswordKeepsTheUserOnTheLoginScreen() throws Exception {
        typeLogin(STUDENT, "wrong-password");
        // No started activity means the user stays on the login screen.
        assertNull(org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider
                .<android.app.Application>getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void userOfNoOrganisationIsToldTheLoginFailed() throws Exception {
        JSONObject student = server.store().userByPhone(STUDENT);
        // put returns the previous enterprises value, which finally puts back so other tests keep
        // the student's memberships.
        Object memberships = student.put("enterprises", new JSONArray());
        try {
            typeLogin(STUDENT, PASSWORD);
            assertEquals("登录异常，请重启应用！", lastToast());
        } finally {
            student.put("enterprises", memberships);
        }
    }
}
