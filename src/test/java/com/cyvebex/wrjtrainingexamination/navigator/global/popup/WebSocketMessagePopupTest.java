package com.cyvebex.wrjtrainingexamination.navigator.global.popup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student asks to take off; the teacher's home pops the question up from the websocket and the teacher allows it. */
public class WebSocketMessagePopupTest extends JobTestBase {

    private static final String ASK = "{\"message\":\"confirmFlight\",\"data\":{\"stuName\":\"张学员\",\"classId\":\"301\","
            + "\"recordConfigId\":\"561\",\"stuUserId\":\"101\",\"trainingId\":\"361\",\"flightType\":0}}";

    @Test
    public void teacherAllowsAStudentToTakeOff() throws Exception {
        signIn(TEACHER);
        // The home started the websocket service; the system runs its start command.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        Robolectric.buildService(WebSocketService.class, started).create().startCommand(0, 1);
        Intent popup = null;
        for (int i = 0; i < 20 && popup == null; i++) {
            server.push("102", ASK);
            settle(1000);
            popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertNotNull("no take-off question popped up", popup);
        Activity ask = launch(WebSocketMessagePopupActivity.class, popup);
        assertTrue(texts(ask).toString(), texts(ask).contains("确认张学员可以起飞吗？"));

        touch(ask.getWindow().getDecorView().findViewById(R.id.sub_mit_2));
        settle(1500);
        // The student's flight is open in the session, and the app keeps its id.
        JSONObject record = server.store().find("flightRecord", "id", AppCache.getInstance().decodeString("RECORD_ID_ING"));
        assertEquals("101", record.getString("userId"));
        assertEquals("561", record.getString("recordConfigId"));
        assertEquals(0, record.getLongValue("endMillis"));
        assertTrue(ask.isFinishing());
    }
}
