package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.ClockInAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AT1: clock in for class from the home screen inside the attendance Wi-Fi; the range rule that refuses it. */
public class ClockInActivityTest extends JobTestBase {

    private static final String RULE_WIFI = "a4:5e:60:11:22:33";

    @Before
    public void setUp() {
        classIsRunning();
    }

    /**
     * The class began three minutes ago and ends in three (the stand-in's clock), so the test's time is after its start
     * (a late clock-in) and inside no other punch's window; nobody has clocked in yet.
     */
    public static void classIsRunning() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SimpleDateFormat minute = new SimpleDateFormat("HH:mm:00");
        long now = System.currentTimeMillis();
        server.store().find("attendanceRule", "id", "351").put("timeConfig", JSON.parseArray(
                "[{\"time\":\"" + minute.format(new Date(now - 180_000)) + "\",\"type\":0,\"todayType\":1,\"duration\":\"30\"},"
                        + "{\"time\":\"" + minute.format(new Date(now + 180_000)) + "\",\"type\":1,\"todayType\":1,\"duration\":\"30\"}]"));
        server.store().list("studyClassAttendanceRecord").clear();
    }

    static void connectWifi(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setSSID("\"TrainingBase\"");
        WifiManager wifi = (WifiManager) ApplicationProvider.<Context>getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The home screen's clock-in button, with the one class the student is in. */
    static Activity openClockIn() throws Exception {
        Activity home = signIn(STUDENT);
        touch(home.findViewById(R.id.main_take_card_ll));
        Activity clockIn = followStarted();
        assertEquals(ClockInActivity.class, clockIn.getClass());
        settle(2500);
        return clockIn;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no " + text + " on screen", !found.isEmpty());
        found.get(found.size() - 1).performClick();
        settle(500);
    }

    /** Clocks in for the class that began three minutes ago: past the instructor tip, with the remark a late punch asks for. */
    static void clockInLate(Activity clockIn, String remark) {
        touch(clockIn.findViewById(R.id.take_card_btn_rl));
        settle(500);
        assertTrue(texts(clockIn).contains("实操课程需有教员陪同"));
        clickText(clockIn, "确认");
        assertEquals("迟到打卡", text(clockIn, R.id.mark_title_tv));
        ((EditText) clockIn.findViewById(R.id.mark_ed)).setText(remark);
        touch(clockIn.findViewById(R.id.mark_confirm_tv));
        settle(2500);
        assertEquals("打卡成功", lastToast());
    }

    @Test
    public void lateClockInInsideTheWifiAsksForARemarkAndIsRecorded() throws Exception {
        connectWifi(RULE_WIFI);
        Activity clockIn = openClockIn();
        assertEquals("符合打卡条件", text(clockIn, R.id.status_tv));
        assertEquals("上课打卡", text(clockIn, R.id.lessonFlag_tv));

        clockInLate(clockIn, "路上堵车");
        JSONObject record = server.store().find("studyClassAttendanceRecord", "remark", "路上堵车");
        assertEquals("A4:5E:60:11:22:33", record.getString("wifiMac"));
        assertEquals(1, record.getIntValue("checkInMethod"));
        // The reloaded rule shows the class start clocked in late and moves on to the class end.
        assertEquals(Integer.valueOf(1), ((ClockInAdapter) ((RecyclerView) clockIn.findViewById(R.id.recycler)).getAdapter())
                .getData().get(0).getCheckStatus());
        assertEquals("下课打卡", text(clockIn, R.id.lessonFlag_tv));

        // the records list the punch under today's date, with its time
        touch(clockIn.findViewById(R.id.record));
        Activity records = followStarted();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        ((TextView) records.findViewById(R.id.start_time_tv)).setText(today);
        ((TextView) records.findViewById(R.id.end_time_tv)).setText(today);
        records.findViewById(R.id.search_btn).performClick();
        settle(1500);
        RecyclerView list = records.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().matches("上课：\\d{2}:\\d{2}:\\d{2}\\n下课：--"));
    }

    private static AMapLocation fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void outsideTheWifiAndTheRadiusNoClockInIsOffered() throws Exception {
        connectWifi("a4:5e:60:99:99:99");
        ClockInActivity clockIn = (ClockInActivity) openClockIn();
        assertEquals("无法打卡", text(clockIn, R.id.status_tv));
        touch(clockIn.findViewById(R.id.take_card_btn_rl));
        settle(500);
        assertFalse(texts(clockIn).contains("实操课程需有教员陪同"));

        // The screen does not start AMap itself: its listener is handed the fixes. The rule's place is
        // 116.397428|39.90923 with a radius of 500 m.
        clockIn.locationListener.onLocationChanged(fix(39.92, 116.397428));
        settle(1500);
        assertEquals("无法打卡", text(clockIn, R.id.lessonFlag_tv));
        clockIn.locationListener.onLocationChanged(fix(39.912, 116.397428));
        settle(1500);
        assertEquals("上课打卡", text(clockIn, R.id.lessonFlag_tv));
    }

    @Test
    public void offAnyWifiTheScreenStaysUpAndOffersNoClockIn() throws Exception {
        connectWifi(null);
        Activity clockIn = openClockIn();
        assertEquals("", text(clockIn, R.id.phone_wifi_tv));
        assertEquals("无法打卡", text(clockIn, R.id.status_tv));
    }
}
