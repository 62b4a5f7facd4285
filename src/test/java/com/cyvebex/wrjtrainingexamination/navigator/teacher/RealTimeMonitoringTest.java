/*
 * Checks that the course calibration web page gets the signed-in teacher's query parameters. It
 * also checks that a device and site the page reports through its JavaScript bridge are appended
 * to the page's URL the next time the screen opens. The Chrome user agent is set before sign-in.
 * The @After method clears that agent and removes three AppCache keys, so later tests find no
 * saved choice. send invokes the bridge's sendMessage by reflection with the JSON the page's
 * script would pass.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.webkit.WebView;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.fakes.RoboWebSettings;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher calibrates the stakes' heading on the course page; the page's chosen device and site are kept for the next visit. */
public class RealTimeMonitoringTest extends JobTestBase {

    /** The host's system WebView is recent enough for the pages, so the app needs no X5 core. */
    public static final String CHROME = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";

    @Test
    public void theCalibrationPageKeepsTheDeviceAndSiteItChose() throws Exception {
        RoboWebSettings.setDefaultUserAgentOverride(CHROME);
        Activity home = signIn(TEACHER);
        Activity page = open(home);
        String url = url(page);
        // The first visit carries the user, token and teacher flag but no deviceSerial, since
        // nothing has been cached yet.
        assertTrue(url, url.contains("#/courseCalibration?client=1&username=102&token=Open") && url.contains("&isTeacher=1&"));
        assertTrue(url, !url.contains("deviceSerial="));

        // CACHE_DEVICEANDPLACE makes the app keep the serial, device id and place id, and BACK
        // closes the screen.
        send(page, "{\"type\":\"CACHE_DEVICEANDPLACE\",\"data\":{\"deviceSerial\":\"LOC-0001\",\"deviceId\":\"1401\",\"placeId\":\"1501\"}}");
        send(page, "{\"type\":\"BACK\"}");
        assertTrue(page.isFinishing());

        url = url(open(home));
        // Reopening appends the kept values at the very end of the URL, in the order serial,
        // device id, place id.
        assertTrue(url, url.endsWith("&deviceSerial=LOC-0001&deviceId=1401&placeId=1501"));
    }

    @After
    public void forgetTheCalibrationChoice() {
        RoboWebSettings.setDefaultUserAgentOverride(null);
        for (String key : new String[]{"MONITORING_DEVICE_SERIAL", "MONITORING_DEVICE_ID", "MONITORING_PLACE_ID"}) {
            AppCache.getInstance().removeKey(key);
        }
    }

    private static Activity open(Activity home) {
        MarkNFCTest.click(home, "实时监控");
        Activity page = followStarted();
        assertEquals(RealTimeMonitoringActivity.class, page.getClass());
        return page;
    }

    private static String url(Activity page) {
        // Returns the last URL loaded into the first WebView found in the screen's view tree.
        return shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** A message from the page's script to the app's "android" bridge. */
    private static void send(Activity page, String message) throws Exception {
        Object bridge = shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("android");
        Method send = bridge.getClass().getMethod("sendMessage", String.class);
        send.setAccessible(true);
        send.invoke(bridge, message);
        settle(300);
    }
}
