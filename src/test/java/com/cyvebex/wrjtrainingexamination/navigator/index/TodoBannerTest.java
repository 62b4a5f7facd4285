package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.login.ApplyClassActivity;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home reminds the student of a contract to sign or to pay, and the reminder opens the applications. */
public class TodoBannerTest extends JobTestBase {

    @Test
    public void reminderFollowsTheApplicationStatusAndOpensTheApplications() throws Exception {
        JSONObject apply = server.store().find("classApply", "id", "481");
        apply.put("registrationStatus", 4);
        try {
            Activity home = signIn(STUDENT);
            assertTrue(texts(home).contains("您有1条待签署信息"));
            assertFalse(texts(home).contains("您有1条待支付信息"));

            ArrayList<View> found = new ArrayList<>();
            home.getWindow().getDecorView().findViewsWithText(found, "您有1条待签署信息", View.FIND_VIEWS_WITH_TEXT);
            // a finger on the reminder's text: the touch reaches the row (main_rel) that opens the applications
            touch(found.get(0));
            Activity applications = followStarted();
            assertEquals(ApplyClassActivity.class, applications.getClass());
            // the applications of personal contracts
            assertEquals(1, applications.getIntent().getIntExtra("contractType", 0));
        } finally {
            apply.put("registrationStatus", 5);
        }
    }
}
