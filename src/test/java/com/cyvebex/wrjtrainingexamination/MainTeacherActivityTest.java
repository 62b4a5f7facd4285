/*
 * Drives the teacher home through its socket. signInWithSocket signs in and hands the home's
 * requested start intent to its bound WebSocketService, after which server.push sends course
 * requests that appear one at a time in a GLJKTipsPopup. The tests answer the popup with sub_mit_2
 * or cancel_btn, then read back the replies the backend store records under specialConfirmation
 * and check their type, confirmation and trainingId. The second test removes the replies it added,
 * so the first test's count of exactly two holds whichever runs first. The third test only checks
 * that a rebind event on a half-built home makes no EventBus handler throw.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.AdjustmentCourseActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RealTimeMonitoringTest;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special course requests pushed live to the teacher home, approved or refused one at a time. */
public class MainTeacherActivityTest extends JobTestBase {

    @Test
    public void teacherApprovesAndRefusesPushedRequestsInTurn() throws Exception {
        Activity home = signInWithSocket();
        View screen = home.getWindow().getDecorView();
        String simulator = "{\"message\":\"simulator\",\"data\":{\"msg\":\"张学员申请模拟器课程\",\"key\":\"k1\",\"trainingId\":\"361\"}}";
        // The same key k1 is pushed twice; the single popup answered below and the two stored
        // replies show that the duplicate brought no second prompt.
        server.push("102", simulator);
        server.push("102", simulator);
        server.push("102", "{\"message\":\"groundStation\",\"data\":{\"msg\":\"张学员申请地面站课程\",\"key\":\"k2\",\"trainingId\":\"361\"}}");
        settle(1500);
        GLJKTipsPopup popup = first(screen, GLJKTipsPopup.class);
        assertTrue(texts(home).contains("张学员申请模拟器课程"));

        // sub_mit_2 accepts, so the reply stored for the simulator request reads type 4 and
        // confirmation 1.
        touch(popup.findViewById(R.id.sub_mit_2));
        settle(1500);
        // the repeated request (same key) was queued once: the ground station one follows
        assertTrue(texts(home).contains("张学员申请地面站课程"));
        touch(popup.findViewById(R.id.cancel_btn));
        settle(1500);
        assertNull(first(screen, GLJKTipsPopup.class));

        List<JSONObject> answers = server.store().list("specialConfirmation");
        // Two replies for three pushes: one for k1 and one for k2.
        assertEquals(2, answers.size());
        assertEquals("4/1", answers.get(0).getString("type") + "/" + answers.get(0).getString("confirmation"));
        // cancel_btn refuses, so the ground station reply carries type 7 with confirmation 0.
        assertEquals("7/0", answers.get(1).getString("type") + "/" + answers.get(1).getString("confirmation"));
    }

    @Test
    public void aRequestHeldBackOnTheCoursePageIsAnsweredAfterTheNextOne() throws Exception {
        Activity home = signInWithSocket();
        View screen = home.getWindow().getDecorView();
        // Taken before any push and read again at the end: the loop below relies on this list
        // growing as the store records replies, and before marks where this test's replies start.
        List<JSONObject> answers = server.store().list("specialConfirmation");
        int before = answers.size();
        // Sets the user agent Robolectric's WebViews report while the course page is open; finally
        // resets it to null so later tests see the default.
        RoboWebSettings.setDefaultUserAgentOverride(RealTimeMonitoringTest.CHROME);
        try {
            // the first request comes while the course adjustment page is on top, the second after the teacher left it
            Activity adjust = launch(AdjustmentCourseActivity.class);
            server.push("102", "{\"message\":\"simulator\",\"data\":{\"msg\":\"王学员申请模拟器课程\",\"key\":\"k3\",\"trainingId\":\"371\"}}");
            settle(1500);
            touch(adjust.findViewById(R.id.back_btn));
            server.push("102", "{\"message\":\"groundStation\",\"data\":{\"msg\":\"王学员申请地面站课程\",\"key\":\"k4\",\"trainingId\":\"372\"}}");
            settle(1500);
            GLJKTipsPopup popup = first(screen, GLJKTipsPopup.class);
            // The request pushed after leaving the course page is shown first, so this accepts the
            // ground station request k4, and the held simulator request follows.
            touch(popup.findViewById(R.id.sub_mit_2));
            settle(1500);
            assertTrue(texts(home).contains("王学员申请模拟器课程"));
            touch(popup.findViewById(R.id.sub_mit_2));
            settle(1500);
            assertNull(first(screen, GLJKTipsPopup.class));
            List<String> answered = new ArrayList<>();
            for (JSONObject answer : answers.subList(before, answers.size())) {
                answered.add(answer.getString("type") + "/" + answer.getString("trainingId"));
            }
            // Order of the stored replies: 7/372 for k4 first, then 4/371 for the held k3.
            assertEquals("[7/372, 4/371]", answered.toString());
        } finally {
            RoboWebSettings.setDefaultUserAgentOverride(null);
            // the first case counts every answer
            answers.subList(before, answers.size()).clear();
        }
    }

    @Test
    public void anOrganisationSwitchBeforeTheSocketServiceConnectsIsTakenWithoutAnError() {
        ThrownInHandlers thrown = new ThrownInHandlers();
        // EventBus reports a subscriber's exception by posting a SubscriberExceptionEvent, which
        // this collector receives; an empty list at the end means no handler threw.
        EventBus.getDefault().register(thrown);
        // Only create() runs, so the home is neither started nor resumed when the rebind event
        // arrives.
        ActivityController<MainTeacherActivity> screen = Robolectric.buildActivity(MainTeacherActivity.class).create();
        EventData rebind = new EventData();
        rebind.setMsg("reBindService");
        EventBus.getDefault().post(rebind);
        screen.destroy();
        // Compared as a string so that a failure prints the throwables that were caught.
        assertEquals("[]", thrown.list.toString());
    }

    /** What the event handlers threw; the event bus only logs it. */
    public static class ThrownInHandlers {
        final List<Throwable> list = new ArrayList<>();

        @Subscribe
        public void onThrown(SubscriberExceptionEvent event) {
            list.add(event.throwable);
        }
    }

    /** Signs the teacher in and starts the home's socket. */
    private static Activity signInWithSocket() throws Exception {
        Activity home = signIn(TEACHER);
        // Robolectric runs no startService: deliver to the bound service the start the home asked for
        Field bound = MainTeacherActivity.class.getDeclaredField("webSocketService");
        // getDeclaredField throws NoSuchFieldException if the private field is renamed, and the
        // cast below needs the bind to have set the field during signIn.
        bound.setAccessible(true);
        // The start intent the home asked for is handed to onStartCommand with flags 0 and start
        // id 1, as for a first start.
        Intent start = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedService();
        ((WebSocketService) bound.get(home)).onStartCommand(start, 0, 1);
        // Gives the socket time to connect before the test pushes messages.
        settle(1500);
        return home;
    }
}
