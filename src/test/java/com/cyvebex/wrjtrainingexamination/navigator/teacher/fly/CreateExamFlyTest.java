/*
 * Walks the exam-creation form in the order its checks ask, one toast per missing field: class,
 * locator device, points, subject. The points come from the field page, TakeDotActivity. The test
 * checks that page's URL, then calls its JavaScript interface "android" through reflection with a
 * SAVE message. That finishes the field page and shows the point block on the form. The WebView
 * user agent is set to RealTimeMonitoringTest.CHROME for the test and reset to null after it, so
 * other tests get the default.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RealTimeMonitoringTest;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TakeDotActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment.ActualFlyExamFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.MarkNFCTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher creates a judged flight exam, field by field as the form asks, surveying the course points on the field page. */
public class CreateExamFlyTest extends JobTestBase {

    /**
     * A SAVE message with nine named points, each "longitude,latitude". Point l0 is expected
     * unchanged on the saved exam.
     */
    private static final String POINTS = "{\"type\":\"SAVE\",\"data\":{\"c0\":\"116.30,39.90\",\"l0\":\"116.31,39.91\",\"l1\":\"116.32,39.91\","
            + "\"l2\":\"116.33,39.91\",\"l3\":\"116.34,39.91\",\"r0\":\"116.31,39.89\",\"r1\":\"116.32,39.89\",\"r2\":\"116.33,39.89\",\"r3\":\"116.34,39.89\"}}";

    @Test
    public void teacherCreatesAnExamAfterSurveyingTheCourse() throws Exception {
        // The user agent is set before any web page is opened.
        RoboWebSettings.setDefaultUserAgentOverride(RealTimeMonitoringTest.CHROME);
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "实操飞行");
        Activity flights = followStarted();
        // Only the exam fragment's create button is clicked.
        for (Fragment f : ((FragmentActivity) flights).getSupportFragmentManager().getFragments()) {
            if (f instanceof ActualFlyExamFragment) {
                f.getView().findViewById(R.id.create_fly_btn).performClick();
            }
        }
        Activity create = followStarted();
        assertEquals(CreateExamFlyActivity.class, create.getClass());
        View start = create.findViewById(R.id.start_fly_btn);

        start.performClick();
        assertEquals("请选择班级", lastToast());
        select(create, R.id.spinner_flight, 1);
        start.performClick();
        assertEquals("请选择定位设备", lastToast());
        // Locator and way of footprinting are chosen together, since the next check is for points.
        select(create, R.id.spinner_locator, 1);
        select(create, R.id.spinner_dot, 1);
        start.performClick();
        assertEquals("请打点", lastToast());

        // the field page, for the chosen locator and way of footprinting, hands back the course points
        create.findViewById(R.id.take_dot_btn).performClick();
        Activity dots = followStarted();
        assertEquals(TakeDotActivity.class, dots.getClass());
        WebView page = first(dots.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must carry the teacher 102, the chosen locator's device id and
        // footprintingWay=1.
        assertTrue(url, url.contains("#/placePoints?client=1&username=102") && url.contains("&deviceId=SN-LOC-001&footprintingWay=1&type=1&"));
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method send = bridge.getClass().getMethod("sendMessage", String.class);
        // setAccessible lets the call go through even when the bridge's class is not public.
        send.setAccessible(true);
        send.invoke(bridge, POINTS);
        settle(500);
        // Saving finishes the field page and shows the point block on the form.
        assertTrue(dots.isFinishing());
        assertEquals(View.VISIBLE, create.findViewById(R.id.dot_rel).getVisibility());

        select(create, R.id.spinner_fly, 2);
        start.performClick();
        assertEquals("请选择科目", lastToast());
        create.findViewById(R.id.spinner_standard).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Fails if no "确定" view is found, or if clicking it reached no listener.
        assertTrue(confirm(picker.getWindow().getDecorView()));
        settle(1000);
        // The picker's default choice fills in subject and standard, joined by " \ ".
        assertEquals("多旋翼视距内驾驶员 \\ 水平8字", ((android.widget.TextView) create.findViewById(R.id.spinner_standard)).getText().toString());
        start.performClick();
        // the safety tips can be accepted once they have been shown for a while
        settle(5000);
        create.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        settle(1500);

        assertEquals("创建成功", lastToast());
        // A created exam opens the flying screen with the session's id in its intent.
        Activity flying = followStarted();
        assertEquals(TeacherFlyingActivity.class, flying.getClass());
        JSONObject exam = server.store().find("flightRecordConfig", "id", flying.getIntent().getStringExtra("id"));
        // Four saved fields are joined into one string so a mismatch shows them all together.
        assertEquals("301/661/1/1511", exam.getString("classId") + "/" + exam.getString("locatorId") + "/"
                + exam.getString("footprintingWay") + "/" + exam.getString("subjectStandardId"));
        assertEquals("116.31,39.91", exam.getString("l0"));
        // The flying screen names locator post L1.
        assertTrue(texts(flying).contains("定位桩L1"));
    }

    @After
    public void systemWebViewAsItWas() {
        // Null clears the override.
        RoboWebSettings.setDefaultUserAgentOverride(null);
    }

    /** Taps the picker's confirm. */
    private static boolean confirm(View view) {
        // Stops at the first match in pre-order and returns what performClick reports.
        if (view instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (confirm(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Waits for the selection listener and any load it starts.
        settle(300);
    }
}
