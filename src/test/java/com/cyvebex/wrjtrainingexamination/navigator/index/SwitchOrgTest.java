/*
 * Logs in as an account that belongs to two organisations and picks one on the login screen. The
 * test then switches organisation through the list at the top of the home. withText finds views by
 * exact text in the view tree, and switchTo opens the list and taps the wanted row. The test
 * checks that choosing the organisation already open starts nothing, and that switching records
 * the new enterprise on the server and in AppCache before opening the role selection screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.LoginSelectRoseActivity;
import com.lxj.xpopup.impl.BottomListPopupView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A student switches organisation on the home screen and is routed by the roles held there. */
public class SwitchOrgTest extends JobTestBase {

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; it returns
     * null when no view in the tree matches, or when view is null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the organisation name at the top of the home, then that organisation in the list. */
    private static void switchTo(Activity home, String organisation) {
        // Taps the organisation name on the view of each IndexFragment attached to the activity.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                f.requireView().findViewById(R.id.tv_user_org_name).performClick();
            }
        }
        settle(500);
        // If the bottom list is not showing, first yields null, withText returns null and the
        // assertion below fails with the organisation's name.
        View row = withText(first(home.getWindow().getDecorView(), BottomListPopupView.class), organisation);
        assertNotNull("no " + organisation + " in the list", row);
        row.performClick();
        // The long settle lets the switch request and any screen it starts finish.
        settle(2500);
    }

    @Test
    public void switchingToAnOrganisationWhereTheStudentAlsoTeachesAsksForTheRole() throws Exception {
        // Password login for an account with more than one organisation stays on the login screen
        // with the organisations listed.
        AccountLoginActivity login = typeLogin("13800000003", PASSWORD);
        withText(login.getWindow().getDecorView(), "云端飞行学校").performClick();
        settle(2500);
        Activity home = followStarted();
        assertEquals(MainActivity.class, home.getClass());

        // the organisation already open is no switch
        switchTo(home, "云端飞行学校");
        // Choosing the organisation already open starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        switchTo(home, "蓝天无人机培训中心");
        // The server now records enterprise 201 as current for user 103.
        assertEquals("201", server.store().currentEnterprise.get("103"));
        assertEquals("201", AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        // The user also teaches in this organisation, so the switch asks which role to use.
        assertEquals(LoginSelectRoseActivity.class, followStarted().getClass());
    }
}
