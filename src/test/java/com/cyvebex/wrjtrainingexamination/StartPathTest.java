/*
 * Launches SplashActivity and follows the activities it starts: with no session it goes to the
 * one-key login and then the account login, and after signIn it goes to the home of the signed-in
 * role.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;

import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start the app; a stored session opens the home of its role. */
public class StartPathTest extends JobTestBase {

    @Test
    public void freshStartGoesFromSplashToAccountLogin() {
        launch(SplashActivity.class);
        // followStarted is called once per hop: the splash opens the one-key login, which then
        // opens the account login.
        Activity oneKey = followStarted();
        assertEquals(OneKeyLoginActivity.class, oneKey.getClass());
        Activity login = followStarted();
        assertEquals(AccountLoginActivity.class, login.getClass());
        assertTrue(texts(login).contains("账号登录"));
    }

    @Test
    public void storedSessionsOpenTheHomeOfTheirRole() throws Exception {
        signIn(TEACHER);
        launch(SplashActivity.class);
        assertEquals(MainTeacherActivity.class, followStarted().getClass());

        // Signing in as the student replaces the teacher session stored just before.
        signIn(STUDENT);
        launch(SplashActivity.class);
        assertEquals(MainActivity.class, followStarted().getClass());
    }
}
