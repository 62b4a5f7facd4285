/*
 * Taps ll_fav on the student home in two states and checks which popup appears and where its
 * confirm button leads. A signed-in account that has not enrolled gets GuideApplyClassPopup, which
 * leads to SelectSignUpTypeActivity with a money extra. A home opened with checkFlag "1" and no
 * session gets GuideLoginPopup, which leads to the one-key login.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.SelectSignUpTypeActivity;
import com.cyvebex.wrjtrainingexamination.login.SelectSignUpTypeTest;
import com.cyvebex.wrjtrainingexamination.widget.GuideApplyClassPopup;
import com.cyvebex.wrjtrainingexamination.widget.GuideLoginPopup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The self-test asks a visitor to log in, and an account that has not enrolled to enrol. */
public class VisitorPromptTest extends JobTestBase {

    @Test
    public void accountWithoutEnrolmentIsAskedToEnrol() throws Exception {
        // VISITOR is an account from SelectSignUpTypeTest that signs in but has not enrolled.
        Activity home = signIn(SelectSignUpTypeTest.VISITOR);
        home.findViewById(R.id.ll_fav).performClick();
        // Lets the popup appear before it is searched for in the decor view.
        settle(500);
        GuideApplyClassPopup prompt = first(home.getWindow().getDecorView(), GuideApplyClassPopup.class);
        assertNotNull("no enrolment prompt", prompt);
        prompt.findViewById(R.id.btn_confirm).performClick();
        Intent next = followStarted().getIntent();
        assertEquals(SelectSignUpTypeActivity.class.getName(), next.getComponent().getClassName());
        // The fee is handed to the sign-up type screen as a string with two decimals.
        assertEquals("199.00", next.getStringExtra("money"));
    }

    @Test
    public void visitorIsAskedToLogIn() throws Exception {
        // the home a written-off account is left on (SettingActivity.writeOffSuccess)
        Intent visitor = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("checkFlag", "1");
        // No signIn here, so the home runs without a stored session.
        Activity home = launch(MainActivity.class, visitor);
        home.findViewById(R.id.ll_fav).performClick();
        settle(500);
        GuideLoginPopup prompt = first(home.getWindow().getDecorView(), GuideLoginPopup.class);
        assertNotNull("no login prompt", prompt);
        prompt.findViewById(R.id.login_confirm).performClick();
        assertEquals(OneKeyLoginActivity.class, followStarted().getClass());
    }
}
