/*
 * Launches the account login screen in a first-use state and checks both answers to the
 * PrivacyClausePopup. Accepting stores IS_FIRST as "true" and the system ANDROID_ID under
 * DEVICE_ANDROID_ID, and a second launch shows no popup. Refusing brings up a ConfirmPopupView
 * whose confirm finishes the screen and leaves IS_FIRST unset, and the popup returns on the next
 * launch.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The privacy clause comes up on the first login screen until the user accepts it. */
public class PrivacyClausePopupTest extends JobTestBase {

    /** A device on its first start: nothing accepted yet, and the system's own device id. */
    @Before
    public void firstUse() {
        // Without IS_FIRST the popup is expected; removing the key undoes an acceptance left by an
        // earlier test.
        AppCache.getInstance().removeKey("IS_FIRST");
        // A known ANDROID_ID lets the accept test check the exact value copied into
        // DEVICE_ANDROID_ID.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private static PrivacyClausePopup popupOn(AccountLoginActivity login) {
        return first(login.getWindow().getDecorView(), PrivacyClausePopup.class);
    }

    @Test
    public void acceptingTheClauseIsRememberedAndNotAskedAgain() {
        AccountLoginActivity login = launch(AccountLoginActivity.class);
        PrivacyClausePopup popup = popupOn(login);
        assertNotNull("no privacy clause on first use", popup);
        popup.findViewById(R.id.tv_confirm).performClick();
        settle(500);
        assertTrue("true".equals(AppCache.getInstance().decodeString("IS_FIRST")));
        assertEquals("a1b2c3d4e5f60718", AppCache.getInstance().decodeString("DEVICE_ANDROID_ID"));
        assertNull(popupOn(login));

        // A fresh activity reads the stored IS_FIRST, so it must show no popup.
        assertNull(popupOn(launch(AccountLoginActivity.class)));
    }

    @Test
    public void refusingTheClauseClosesTheScreenAndAsksAgainNextTime() {
        AccountLoginActivity login = launch(AccountLoginActivity.class);
        popupOn(login).findViewById(R.id.tv_close).performClick();
        settle(500);
        ConfirmPopupView alert = first(login.getWindow().getDecorView(), ConfirmPopupView.class);
        assertTrue(texts(login).contains("取消将无法正常运行APP，是否继续"));
        // Confirming the warning, not cancelling it, is the step that finishes the login screen.
        alert.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        settle(500);
        assertTrue(login.isFinishing());
        // Nothing is stored on refusal, so the next launch still counts as first use.
        assertNull(AppCache.getInstance().decodeString("IS_FIRST"));

        assertNotNull(popupOn(launch(AccountLoginActivity.class)));
    }
}
