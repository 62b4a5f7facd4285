/*
 * Checks that a teacher's text comment on an exam flight is saved and reloaded together with the
 * flight's existing voice clip. The test adds a 125-second flight record with one voice clip to
 * the store and signs in as the teacher. It opens ExamDetailActivity for exam 1701 and saves a
 * text from the first row's comment popup. It then checks the stored record and reopens the popup
 * to read the text and the clip back.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.sound.adapter.VoiceMsgAdapter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The teacher comments on a student's exam flight; the text, with the flight's voice clip kept, shows when the comment is opened again. */
public class ExamDetailTest extends JobTestBase {

    @Test
    public void textCommentShowsInTheReloadedComment() throws Exception {
        // start and end are 125000 ms apart, which the row shows as 00:02:05, since 125 s is 2
        // minutes 5 seconds.
        long start = System.currentTimeMillis() - 125000;
        JSONObject flight = server.store().add("flightRecord", new JSONObject().fluentPut("examId", "1701").fluentPut("userId", "101")
                .fluentPut("userName", "张学员").fluentPut("startMillis", start).fluentPut("endMillis", start + 125000)
                .fluentPut("startTime", "2024-03-09 10:00:00").fluentPut("endTime", "2024-03-09 10:02:05").fluentPut("isPass", 1)
                .fluentPut("recordVoiceComments", JSONArray.parseArray("[{\"id\":\"1\",\"voiceUrl\":\"/files/seed-voice.mp3\",\"duration\":\"5\"}]")));
        signIn(TEACHER);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExamDetailActivity.class).putExtra("id", "1701");
        ExamDetailActivity detail = launch(ExamDetailActivity.class, intent);
        View row = ((RecyclerView) detail.findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("00:02:05", ((TextView) row.findViewById(R.id.duration)).getText().toString());

        row.findViewById(R.id.sub_mit).performClick();
        settle(1500);
        // The popup's views are found through the activity's decor view.
        View popup = detail.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.char_ed)).setText("悬停稳定，转弯再慢一些");
        popup.findViewById(R.id.save_btn).performClick();
        settle(1500);
        assertEquals("评论成功", lastToast());
        // The saved text lands in the record's recordComment object in the store.
        assertEquals("悬停稳定，转弯再慢一些", flight.getJSONObject("recordComment").getString("flightRecordComment"));
        // the clip loaded with the comment goes back with it, by its path on the file host
        assertEquals("/files/seed-voice.mp3", flight.getJSONArray("recordVoiceComments").getJSONObject(0).getString("voiceUrl"));

        // Settles before reopening, so the saved comment is in the store when the popup loads
        // again.
        settle(1000);
        row.findViewById(R.id.sub_mit).performClick();
        settle(1500);
        popup = detail.getWindow().getDecorView();
        assertEquals("悬停稳定，转弯再慢一些", ((EditText) popup.findViewById(R.id.char_ed)).getText().toString());
        VoiceMsgAdapter voices = (VoiceMsgAdapter) ((RecyclerView) popup.findViewById(R.id.recyclerView)).getAdapter();
        // The clip's duration, stored as the string "5", comes back as the number 5.
        assertEquals(5, voices.getData().get(0).getDuration());
    }
}
