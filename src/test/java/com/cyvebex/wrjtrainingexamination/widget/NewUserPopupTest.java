/*
 * Signs in by SMS code with a phone the test server does not know, finds the NewUserPopup on the
 * home screen and feeds it names through enter. After each name it checks the toast and the name
 * the server stored. Refused names leave the stored name empty; the accepted one is stored and the
 * popup goes away.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.widget.EditText;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.MobileLoginTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Logging in by SMS code on a new phone, the new user is asked for a name on the home screen; only a Chinese name passes. */
public class NewUserPopupTest extends JobTestBase {

    private static final String NEW_PHONE = "13900000009";

    /**
     * Types the name, taps confirm, then waits 1.5 s so the request and its toast finish before
     * the caller reads lastToast.
     */
    private static void enter(NewUserPopup popup, String name) {
        ((EditText) popup.findViewById(R.id.edit)).setText(name);
        popup.findViewById(R.id.confirm_button).performClick();
        settle(1500);
    }

    @Test
    public void aNewPhoneGetsAnAccountAndSetsItsNameOnFirstUse() {
        assertNull(server.store().userByPhone(NEW_PHONE));
        Activity home = MobileLoginTest.signInBySms(NEW_PHONE);
        assertEquals(MainActivity.class, home.getClass());
        NewUserPopup popup = first(home.getWindow().getDecorView(), NewUserPopup.class);
        assertNotNull("no name popup for the new user", popup);

        enter(popup, "");
        assertEquals("姓名不能为空", lastToast());
        enter(popup, "Zhao 1");
        assertEquals("姓名格式有误", lastToast());
        // 21 Chinese characters, so this one is refused for its length rather than its script.
        enter(popup, "赵新学员赵新学员赵新学员赵新学员赵新学员赵");
        assertEquals("姓名格式有误", lastToast());
        // Still empty after three refusals, so none of them reached the server.
        assertEquals("", server.store().userByPhone(NEW_PHONE).getString("name"));

        // A middle dot between Chinese characters is accepted.
        enter(popup, "阿依·赵");
        assertEquals("姓名设置成功", lastToast());
        assertEquals("阿依·赵", server.store().userByPhone(NEW_PHONE).getString("name"));
        assertNull(first(home.getWindow().getDecorView(), NewUserPopup.class));
    }
}
