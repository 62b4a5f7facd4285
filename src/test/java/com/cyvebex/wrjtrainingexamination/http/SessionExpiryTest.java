/*
 * Signs in as the student, then empties the backend store's tokens so the stored token is no
 * longer recognised. Launching MainActivity again must then show the session-expired toast, clear
 * the cached TOKEN and start SplashActivity.
 */
package com.cyvebex.wrjtrainingexamination.http;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** When the backend no longer knows the token, the app logs out and starts again from the splash. */
public class SessionExpiryTest extends JobTestBase {

    @Test
    public void expiredTokenLogsOutToTheSplash() throws Exception {
        assertEquals(MainActivity.class, signIn(STUDENT).getClass());
        server.store().tokens.clear();

        launch(MainActivity.class);

        assertEquals("登录信息失效，请重新登录", lastToast());
        String token = AppCache.getInstance().decodeString("TOKEN");
        // Cleared counts as either absent or empty.
        assertTrue(token == null || token.isEmpty());
        Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        // Other activities may be started before the splash; each getNextStartedActivity call
        // takes the next one in order until the splash is found.
        while (next != null && !SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        }
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
