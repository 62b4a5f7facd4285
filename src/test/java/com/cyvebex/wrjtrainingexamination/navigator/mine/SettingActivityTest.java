/*
 * Drives the student's settings screen through four paths: font size, logout, account write-off
 * and the customer-service dial. Each test reaches SettingActivity through openSettings, clicks a
 * row and follows the started screens. It checks AppCache, the in-memory server store and
 * Robolectric's record of started intents. Tests that change shared state (the font scale or the
 * account record) put it back in a finally block, so later tests start from the seeded data.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.SplashActivity;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Call customer service, font size, log out and write off the account, from the personal settings a student opens on the Mine tab. */
public class SettingActivityTest extends JobTestBase {

    /**
     * Signs in as the student and switches to the fourth tab, since the settings button is looked
     * up only after that switch. It clicks the button and asserts that the started screen is
     * SettingActivity; all four tests start from here.
     */
    private static Activity openSettings() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        Activity settings = followStarted();
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    @Test
    public void chosenFontSizeIsKeptAndShownNextTime() throws Exception {
        try {
            openSettings().findViewById(R.id.fount_size_ll).performClick();
            Activity fontSize = followStarted();
            assertEquals(FountSizeActivity.class, fontSize.getClass());
            ((SeekBar) fontSize.findViewById(R.id.seekbar)).setProgress(50);
            fontSize.findViewById(R.id.btn_confirm).performClick();
            assertEquals(1.3f, AppCache.getInstance().getFontScale(), 0f);
            Activity home = followStarted();
            assertEquals(MainActivity.class, home.getClass());
            assertEquals(1.3f, home.getResources().getConfiguration().fontScale, 0f);

            // A fresh FountSizeActivity reads the kept scale back: the bar sits at 50 again, and
            // the large label is blue while the default label is black.
            Activity again = launch(FountSizeActivity.class);
            assertEquals(50, ((SeekBar) again.findViewById(R.id.seekbar)).getProgress());
            assertEquals(again.getColor(R.color.blue_text), ((TextView) again.findViewById(R.id.big_tv)).getCurrentTextColor());
            assertEquals(again.getColor(R.color.black_text), ((TextView) again.findViewById(R.id.default_tv)).getCurrentTextColor());
        } finally {
            // Resets the scale to 1 even when an assert fails, so other tests don't render at 1.3.
            AppCache.getInstance().setFountSize(1f);
        }
    }

    @Test
    public void logOutClearsTheSessionAndStartsOverAtTheLogin() throws Exception {
        Activity settings = openSettings();
        // Keeps the token from before logout so the test can check that the server store has
        // dropped it.
        String token = AppCache.getInstance().decodeString("TOKEN");
        settings.findViewById(R.id.btn_logout).performClick();
        settle(1500);
        // The token counts as cleared when it is either absent or empty.
        assertTrue(AppCache.getInstance().decodeString("TOKEN") == null || AppCache.getInstance().decodeString("TOKEN").isEmpty());
        assertFalse(server.store().tokens.containsKey(token));
        // After logout the app passes through the splash screen and one-key login before reaching
        // account login, in that order.
        assertEquals(SplashActivity.class, followStarted().getClass());
        assertEquals(OneKeyLoginActivity.class, followStarted().getClass());
        assertEquals(AccountLoginActivity.class, followStarted().getClass());
    }

    @Test
    public void writtenOffAccountLeavesAVisitorHomeAndCannotLogInAgain() throws Exception {
        // Holds the seeded account record so the finally block can add it back; the refused login
        // later shows that the write-off takes it out of the store.
        JSONObject account = server.store().userByPhone(STUDENT);
        try {
            Activity settings = openSettings();
            settings.findViewById(R.id.write_off).performClick();
            settle(300);
            assertTrue(texts(settings).contains("是否要注销您的账号?"));
            ArrayList<View> confirm = new ArrayList<>();
            // The confirm button is found by its text, and the last match is clicked, so an
            // earlier view with the same text is skipped.
            settings.getWindow().getDecorView().findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(confirm.size() - 1).performClick();
            settle(1500);
            assertEquals("账号注销成功", lastToast());
            Activity home = followStarted();
            assertEquals(MainActivity.class, home.getClass());
            assertTrue(AppCache.getInstance().decodeString("TOKEN") == null || AppCache.getInstance().decodeString("TOKEN").isEmpty());
            // the visitor home stays: its requests carry no dead login that would send it back to the splash screen
            settle(1500);
            assertFalse(home.isFinishing());

            // Logging in again with the same phone and password is refused with the
            // missing-account toast.
            typeLogin(STUDENT, PASSWORD);
            assertEquals("账号不存在", lastToast());
        } finally {
            server.store().list("account").add(account);
        }
    }

    @Test
    public void customerServiceDialsTheOrganisationsNumber() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.call_service).performClick();
        settle(300);
        ArrayList<View> number = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(number, "010-00000000", View.FIND_VIEWS_WITH_TEXT);
        number.get(0).performClick();
        // The dial intent's tel URI carries the number shown in the dialog with its hyphen
        // dropped.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }
}
