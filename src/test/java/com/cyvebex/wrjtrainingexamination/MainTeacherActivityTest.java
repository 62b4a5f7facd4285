package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special course requests pushed live to the teacher home, approved or refused one at a time. */
public class MainTeacherActivityTest extends JobTestBase {

    @Test
    public void teacherApprovesAndRefusesPushedRequestsInTurn() throws Exception {
        Activity home = signIn(TEACHER);
        View screen = home.getWindow().getDecorView();
        // Robolectric runs no startService: deliver to the bound service the start the home asked for
        Field bound = MainTeacherActivity.class.getDeclaredField("webSocketService");
        bound.setAccessible(true);
        Intent start = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedService();
        ((WebSocketService) bound.get(home)).onStartCommand(start, 0, 1);
        settle(1500);
        String simulator = "{\"message\":\"simulator\",\"data\":{\"msg\":\"张学员申请模拟器课程\",\"key\":\"k1\",\"trainingId\":\"361\"}}";
        server.push("102", simulator);
        server.push("102", simulator);
        server.push("102", "{\"message\":\"groundStation\",\"data\":{\"msg\":\"张学员申请地面站课程\",\"key\":\"k2\",\"trainingId\":\"361\"}}");
        settle(1500);
        GLJKTipsPopup popup = first(screen, GLJKTipsPopup.class);
        assertTrue(texts(home).contains("张学员申请模拟器课程"));

        touch(popup.findViewById(R.id.sub_mit_2));
        settle(1500);
        // the repeated request (same key) was queued once: the ground station one follows
        assertTrue(texts(home).contains("张学员申请地面站课程"));
        touch(popup.findViewById(R.id.cancel_btn));
        settle(1500);
        assertNull(first(screen, GLJKTipsPopup.class));

        List<JSONObject> answers = server.store().list("specialConfirmation");
        assertEquals(2, answers.size());
        assertEquals("4/1", answers.get(0).getString("type") + "/" + answers.get(0).getString("confirmation"));
        assertEquals("7/0", answers.get(1).getString("type") + "/" + answers.get(1).getString("confirmation"));
    }
}
