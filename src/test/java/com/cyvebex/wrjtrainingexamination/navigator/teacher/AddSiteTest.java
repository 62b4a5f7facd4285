/*
 * Drives the add-site flow against the test server. The list screen opens the add screen, which
 * refuses surveying and submitting until a locator device and surveyed points exist. The survey
 * screen then returns its points through its WebView's JavaScript bridge. The saved place is
 * checked in the server store and on the list screen, which stays open beneath the add screen and
 * must reload.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.lang.reflect.Method;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher adds a flying site, surveying its points with a locator stake on the survey page. */
public class AddSiteTest extends JobTestBase {

    /**
     * Sets a spinner's position and then calls its selection listener directly, so the screen's
     * handler runs at once instead of waiting for a layout pass; this throws if the screen
     * registered no listener.
     */
    private static void pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        settle(300);
    }

    @Test
    public void surveyedSiteJoinsTheList() throws Exception {
        signIn(TEACHER);
        Activity sites = launch(SiteManagementActivity.class);
        sites.findViewById(R.id.add).performClick();
        Activity add = followStarted();
        ((EditText) add.findViewById(R.id.site_name)).setText("三号训练场");
        pick(add, R.id.spinner_type, 1);
        pick(add, R.id.spinner_way, 2);
        add.findViewById(R.id.take_dot).performClick();
        // These two toasts pin the validation order: surveying needs a chosen device, and
        // submitting needs finished surveying.
        assertEquals("请选择打点设备", lastToast());
        add.findViewById(R.id.sub_mit).performClick();
        assertEquals("请完成场地打点", lastToast());

        // The device spinner fills asynchronously, so the test waits for its three entries before
        // picking entry 1.
        assertTrue(await(() -> ((Spinner) add.findViewById(R.id.address_way)).getCount() == 3));
        pick(add, R.id.address_way, 1);
        add.findViewById(R.id.take_dot).performClick();
        Activity survey = followStarted();
        assertEquals(TakeDotActivity.class, survey.getClass());
        assertTrue(survey.getIntent().getStringExtra("deviceId").equals("SN-LOC-001"));
        // the survey page hands its points to the app through its JS bridge
        Object bridge = shadowOf(first(survey.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("android");
        // The bridge's class may not be public, so the method is made accessible before it is
        // invoked.
        Method send = bridge.getClass().getMethod("sendMessage", String.class);
        send.setAccessible(true);
        // A SAVE message carries the points as strings; c0 is read back from the stored place
        // below.
        send.invoke(bridge, "{\"type\":\"SAVE\",\"data\":{\"c0\":\"116.30,39.90\",\"l0\":\"116.29,39.90\",\"r0\":\"116.31,39.90\","
                + "\"l1\":\"1\",\"l2\":\"2\",\"l3\":\"3\",\"r1\":\"4\",\"r2\":\"5\",\"r3\":\"6\"}}");
        settle(300);
        assertTrue(survey.isFinishing());

        add.findViewById(R.id.sub_mit).performClick();
        assertTrue(await(() -> "新增成功".equals(lastToast())));
        JSONObject site = server.store().find("place", "name", "三号训练场");
        assertEquals("116.30,39.90", site.getString("c0"));
        // footprintingWay 2 is the position picked on spinner_way earlier.
        assertEquals(2, site.getIntValue("footprintingWay"));
        // the list reloads with the new site as its last row
        RecyclerView list = sites.findViewById(R.id.recycler);
        assertTrue(await(() -> list.getAdapter().getItemCount() == server.store().list("place").size()));
        // A RecyclerView binds only the rows it lays out, so the last row is scrolled into view
        // before its text is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(300);
        assertTrue(texts(sites).contains("三号训练场"));
    }
}
