package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S1: start the app; a stored session opens the home of its role. */
public class StartPathTest extends JobTestBase {

    @Test
    public void freshStartGoesFromSplashToAccountLogin() {
        launch(SplashActivity.class);
        Activity oneKey = followStarted();
        assertEquals(OneKeyLoginActivity.class, oneKey.getClass());
        Activity login = followStarted();
        assertEquals(AccountLoginActivity.class, login.getClass());
        assertTrue(texts(login).contains("账号登录"));
    }

    @Test
    public void storedSessionsOpenTheHomeOfTheirRole() {
        AppCache.getInstance().encode("TOKEN", "stored-token");
        AppCache.getInstance().encode("LOGIN_ROSE_TYPE", 1);
        launch(SplashActivity.class);
        assertEquals(MainTeacherActivity.class, followStarted().getClass());

        // The stand-in does not know this token, so the teacher home logged it out (S13): store it again.
        AppCache.getInstance().encode("TOKEN", "stored-token");
        AppCache.getInstance().encode("LOGIN_ROSE_TYPE", 0);
        launch(SplashActivity.class);
        assertEquals(MainActivity.class, followStarted().getClass());
    }
}
