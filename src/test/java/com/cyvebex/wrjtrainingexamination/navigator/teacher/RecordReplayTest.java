/*
 * Follows the flight-practice path from the teacher home to one record's replay page. It then
 * checks that a card placed on the Bluetooth reader reaches that page as a JavaScript call. The
 * test adds its own flight record to the server's store, grants Bluetooth and location
 * permissions, and sets a Chrome user agent, which @After resets. It takes the practice list from
 * the ActualFlyPracticeFragment of the flights screen, and finds the added record's row by
 * matching its id in the records adapter's data rather than by position.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.CardReader;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyPracticeFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.fakes.RoboWebSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher replays a flight from the class's records; a card swiped on the Bluetooth reader is handed to the replay page. */
public class RecordReplayTest extends JobTestBase {

    @Test
    public void teacherReplaysAFlightAndSwipesACardToSwitchStudent() throws Exception {
        RoboWebSettings.setDefaultUserAgentOverride(RealTimeMonitoringTest.CHROME);
        // Bluetooth scanning and connecting need these runtime permissions, so they are granted
        // before any screen starts.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        // The store assigns the record's id, which both the row search and the replay URL are
        // checked against.
        JSONObject flight = server.store().add("flightRecord", new JSONObject().fluentPut("recordConfigId", "561").fluentPut("classId", "301")
                .fluentPut("userName", "张学员").fluentPut("practiceType", "1").fluentPut("isPass", -1)
                .fluentPut("startTime", "2024-03-05 10:00:00").fluentPut("endTime", "2024-03-05 10:20:00").fluentPut("endMillis", 1));
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        Activity flights = followStarted();
        RecyclerView practice = null;
        // The last fragment that is an ActualFlyPracticeFragment wins. If there is none, practice
        // stays null and the next line fails.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) flights).getSupportFragmentManager().getFragments()) {
            practice = f instanceof ActualFlyPracticeFragment ? f.getView().findViewById(R.id.recycler) : practice;
        }
        // Opens the records of the first entry in the practice list.
        practice.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fly_record_btn).performClick();
        Activity records = followStarted();
        RecyclerView list = records.findViewById(R.id.recycler);
        int row = 0;
        // Steps through the adapter's data until the added record's id matches. If the record is
        // missing, it runs past the end and throws.
        while (!flight.getString("id").equals(((com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getId())) {
            row++;
        }
        // A row has a view holder only once it is bound, so the list is scrolled to it first.
        list.scrollToPosition(row);
        settle(300);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.look_btn).performClick();
        Activity replay = followStarted();
        assertEquals(RecordReplayActivity.class, replay.getClass());
        WebView page = first(replay.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(page).getLastLoadedUrl();
        // The id must be followed by '&', so a longer id with the same prefix does not match.
        assertTrue(url, url.contains("#/recordReplayPhone?client=1&username=102&token=Open")
                && url.contains("&isTeacher=1&recordId=" + flight.getString("id") + "&"));

        // the reader found, connected and set to report cards: a card placed on it goes to the page
        CardReader.placeCard();
        // The card reaches the page as a loaded javascript: URL that calls androidSwipeCard with
        // 32 uppercase hex digits.
        settle(1000);
        url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.matches("javascript:androidSwipeCard\\('[0-9A-F]{32}'\\)"));
    }

    @After
    public void systemWebViewAsItWas() {
        RoboWebSettings.setDefaultUserAgentOverride(null);
    }
}
