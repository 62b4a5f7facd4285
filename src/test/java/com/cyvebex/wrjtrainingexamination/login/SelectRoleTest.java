/*
 * Tests the login of an account that belongs to two organisations. After the password login the
 * app shows an organisation list, and the chosen row decides the next screen. signInAt does the
 * login and the tap by searching the whole window for a text view with the organisation's name,
 * then returns the activity that was started. The cache entries ENTERPRISES_ID and LOGIN_ROSE_TYPE
 * record which organisation and which role were taken.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** An account of two organisations picks one; teacher-and-student there chooses the role. */
public class SelectRoleTest extends JobTestBase {

    /**
     * The account that belongs to both organisations.
     */
    private static final String DUAL = "13800000003";

    /** Logs the dual account in and taps the organisation in the app's list. */
    private static Activity signInAt(String organisation) throws Exception {
        AccountLoginActivity login = typeLogin(DUAL, PASSWORD);
        // Searches from the window's root, because the row is matched by its text and not by an
        // id.
        View row = withText(login.getWindow().getDecorView(), organisation);
        assertNotNull("no organisation list with " + organisation, row);
        row.performClick();
        settle(2500);
        return followStarted();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose whole text equals
     * the given one, or null if there is none. A view that is not a group fails the loop test at
     * once, so leaf views end the recursion.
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

    @Test
    public void dualRoleAccountChoosesTeacherOrStudent() throws Exception {
        Activity picker = signInAt("蓝天无人机培训中心");
        assertEquals(LoginSelectRoseActivity.class, picker.getClass());
        assertEquals("201", AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        // The teacher button stores role 1 and opens the teacher home; the student button below
        // stores 2.
        picker.findViewById(R.id.teacher_btn).performClick();
        assertEquals(MainTeacherActivity.class, followStarted().getClass());
        assertEquals(1, (int) AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE"));

        // Signs in again, because the picker was left for the teacher home.
        picker = signInAt("蓝天无人机培训中心");
        picker.findViewById(R.id.stu_btn).performClick();
        assertEquals(MainActivity.class, followStarted().getClass());
        assertEquals(2, (int) AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE"));
    }

    @Test
    public void anOrganisationWhereTheAccountIsOnlyAStudentOpensTheStudentHome() throws Exception {
        // At this organisation the account holds only the student role, so no picker appears and
        // the student home opens directly.
        assertEquals(MainActivity.class, signInAt("云端飞行学校").getClass());
        assertEquals("202", AppCache.getInstance().decodeString("ENTERPRISES_ID"));
    }
}
