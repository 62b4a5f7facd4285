/*
 * Drives the student home's websocket service against the test server and checks what each push
 * leads to. The test pulls the bound service out of MainActivity by reflection and starts it by
 * hand. It then pushes notice lists, a stopFlight and a groundStation message, and checks three
 * things: the phone notifications shown, the EventBus messages collected by Screens, and the acks
 * the server recorded. Finally it drops the connection and checks that a later push is still
 * acked. The cached notice list under MESSAGE_DATA101 is removed before and after, so the baseline
 * comes only from the notices sent on connect.
 */
package com.cyvebex.wrjtrainingexamination.webSocket;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.data.EventData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MS1: live pushes to the student home, acked one by one, handled by their type, and received again after the socket drops. */
public class WebSocketServiceTest extends JobTestBase {

    /** The events the service hands to the screens. */
    public static class Screens {
        /**
         * Message of each EventData posted while registered, in arrival order; a null message is
         * stored as null so it can be matched in the expected list.
         */
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void on(EventData<?> event) {
            events.add(event.getMsg());
        }
    }

    /**
     * Builds a noticeMessage push under the given messageId with one unread notice per title, each
     * with the same content; e.g. notices("n2", "a", "b") gives a data array of two entries, "a"
     * first.
     */
    private static String notices(String messageId, String... titles) {
        List<JSONObject> data = new ArrayList<>();
        for (String title : titles) {
            data.add(JSON.parseObject("{\"title\":\"" + title + "\",\"content\":\"详见消息\",\"readStatus\":0}"));
        }
        return JSON.toJSONString(JSON.parseObject("{\"message\":\"noticeMessage\",\"messageId\":\"" + messageId + "\"}").fluentPut("data", data));
    }

    /**
     * Every notification posted so far, read through Robolectric's shadow of the
     * NotificationManager.
     */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.<Context>getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushesAreAckedHandledByTypeAndKeepComingAfterTheSocketDrops() throws Exception {
        // Removed first so the baseline stored on connect belongs to this run, not to an earlier
        // test.
        AppCache.getInstance().removeKey("MESSAGE_DATA101");
        Screens screens = new Screens();
        WebSocketService service = null;
        try {
            Activity home = signIn(STUDENT);
            // Robolectric runs no startService: deliver to the bound service the start the home asked for
            Field bound = MainActivity.class.getDeclaredField("webSocketService");
            bound.setAccessible(true);
            service = (WebSocketService) bound.get(home);
            Intent start = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedService();
            service.onStartCommand(start, 0, 1);
            // Lets the connection open and the connect-time notices arrive before Screens
            // registers, so their events are not part of the expected list.
            settle(1500);
            EventBus.getDefault().register(screens);
            // the notices sent on connect are kept as the baseline, unannounced
            assertNotNull(AppCache.getInstance().decodeString("MESSAGE_DATA101"));
            assertTrue(shown().isEmpty());

            server.push("101", notices("n1", "开班通知"));
            server.push("101", notices("n2", "考试通知", "开班通知"));
            settle(1000);
            // The two pushes yield exactly one notification, titled with the first entry of the
            // longer n2 list.
            assertEquals(1, shown().size());
            assertEquals("考试通知", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
            // a list of the same length is taken as nothing new
            server.push("101", notices("n3", "另一条", "开班通知"));
            server.push("101", "{\"message\":\"stopFlight\",\"messageId\":\"f1\",\"data\":{}}");
            server.push("101", "{\"message\":\"groundStation\",\"messageId\":\"g1\",\"data\":{}}");
            settle(1000);
            assertEquals("考试通知", shown().get(0).extras.getString(Notification.EXTRA_TITLE));
            // The whole sequence, null included, is compared position by position, so any extra,
            // missing or reordered EventBus post fails it.
            assertEquals(Arrays.asList("notifyMessage", "notifyMessage", null, "notifyMessage", "notifyMessage",
                    "PracticalFlightActivity_stopFlight", "notifyMessage", "teacher_course_plan"), screens.events);
            // containsAll lets other acks exist, but each of the five pushed ids must have been
            // acked.
            assertTrue(server.store().acks.containsAll(Arrays.asList("n1", "n2", "n3", "f1", "g1")));

            // the app pings every 3 s: an unanswered ping fails the socket, and the service connects again
            server.disconnect("101");
            // 8 s spans more than two 3 s ping periods, giving time for the unanswered ping to
            // fail the socket and for the service to reconnect.
            settle(8000);
            server.push("101", "{\"message\":\"stopFlight\",\"messageId\":\"f2\",\"data\":{}}");
            settle(1000);
            // An ack for f2 shows the new socket both receives pushes and answers them.
            assertTrue(server.store().acks.contains("f2"));
        } finally {
            EventBus.getDefault().unregister(screens);
            if (service != null) {
                service.closeWebSocket();
            }
            AppCache.getInstance().removeKey("MESSAGE_DATA101");
        }
    }
}
