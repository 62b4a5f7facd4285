/*
 * Clears the store's moduleAccessRecord list, then opens the Mine tab and the settings screen as
 * the student. It checks that a visit was logged for each, and that the settings visit has
 * moduleType 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Visits to the Mine tab and to my settings are logged on the server under my user id. */
public class MinePresenterTest extends JobTestBase {

    /**
     * Scans in list order and returns the first record whose moduleName and userId ("101") both
     * match, or null when none does.
     */
    private static JSONObject visit(String module) {
        for (JSONObject record : server.store().list("moduleAccessRecord")) {
            if (module.equals(record.getString("moduleName")) && "101".equals(record.getString("userId"))) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void mineTabAndSettingsVisitsAreLogged() throws Exception {
        // Clearing first means any record found was logged during this run.
        server.store().list("moduleAccessRecord").clear();
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(1000);
        home.findViewById(R.id.setting_btn).performClick();
        followStarted();
        settle(500);
        assertNotNull(visit("我的"));
        JSONObject settings = visit("我的设置");
        assertNotNull(settings);
        assertEquals(1, settings.getIntValue("moduleType"));
    }
}
