/*
 * Robolectric tests of two behaviours of the paper screens. In the first, a chapter exam's
 * progress snapshot, which lands in the fake server's cache, must be stored in a form that is not
 * plain JSON. The exam is then reopened and resumed, and its timer must carry on from the saved
 * use time. In the second, the main looper's clock is advanced to check when study-time spans
 * reach the server's studyTimeRecord collection: after five untouched minutes, and when the screen
 * stops.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperTestActivity;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.UUIDUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of every paper screen: the progress snapshot is encrypted before upload, the exam timer resumes from it, and study time is logged. */
public class BasePaperActivityTest extends PaperJobTestBase {

    /**
     * Strips the label from the timer text and turns H:M:S into seconds, so "00:01:05" gives 65.
     */
    private static int shownSeconds(Activity exam) {
        String[] hms = ((TextView) exam.findViewById(R.id.surplus_time)).getText().toString().replace("考试用时：", "").split(":");
        return Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
    }

    @Test
    public void examSnapshotIsUploadedEncryptedAndResumesItsTime() throws Exception {
        Activity home = signIn(STUDENT);
        Activity exam = startChapterExam(home);
        // Lets about 3.5 s pass so the running timer already shows at least 2 seconds.
        settle(3500);
        assertTrue(shownSeconds(exam) >= 2);
        // Answering a question is what makes the screen save its progress snapshot.
        choose(exam, 0, 1); // single: B
        settle(1000);

        String snapshot = null;
        // Each cached value must decrypt, and none may start with "{". The last value whose JSON
        // holds a useTime field is taken as the snapshot.
        for (String value : server.store().cache.values()) {
            String json = UUIDUtils.decrypt(value);
            assertFalse(value, value.trim().startsWith("{"));
            if (json.contains("\"useTime\"")) {
                snapshot = json;
            }
        }
        // Converts the saved useTime into a number that is later compared with the seconds the
        // timer shows.
        int saved = DateUtils.getWav(JSONObject.parseObject(snapshot).getString("useTime"));
        assertTrue(snapshot, saved >= 3);
        // The snapshot must carry the quoted id "701" next to useTime.
        assertTrue(snapshot.contains("\"701\""));
        // Closes the exam without handing it in, so the saved progress stays for the reopen.
        exam.finish();

        exam = startChapterExam(home);
        // Accepts the resume prompt that the reopened exam shows.
        tap(exam, "确认");
        settle(500);
        // A restarted timer would show a second or two by now.
        assertTrue(shownSeconds(exam) >= saved);
    }

    /** The study spans kept for the student: start and end times. */
    private static List<long[]> studySpans() {
        List<long[]> spans = new ArrayList<>();
        for (JSONObject r : server.store().list("studyTimeRecord")) {
            // Only spans stored under userId "101" are counted.
            if ("101".equals(r.getString("userId"))) {
                spans.add(new long[]{r.getLongValue("startTime"), r.getLongValue("endTime")});
            }
        }
        return spans;
    }

    private static void touch(Activity activity) {
        // A single ACTION_DOWN at (0,0) is enough to count as user activity on the screen.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static void quiet(int minutes) {
        // Advances the main looper's clock, running any timers that fall due, then settles so the
        // resulting uploads finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        settle(1000);
    }

    @Test
    public void studyTimeIsLoggedAfterFiveQuietMinutesAndOnLeaving() throws Exception {
        // Keeps the live list and its size so the finally block can drop exactly the spans this
        // test added.
        List<JSONObject> records = server.store().list("studyTimeRecord");
        int before = records.size();
        try {
            signIn(STUDENT);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaperTestActivity.class);
            intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.ALL_QUESTIONS_SEQUENTIAL_PRACTICE.getId());
            intent.putExtra("majorId", "401");
            // setup() drives the activity through create, start and resume, so the study span
            // opens at once.
            ActivityController<PaperTestActivity> paper = Robolectric.buildActivity(PaperTestActivity.class, intent).setup();
            settle(1500);
            int earlier = studySpans().size();
            // A touch within five minutes keeps the span open.
            quiet(4);
            touch(paper.get());
            // 4 + 4 minutes with a touch between them never reaches five quiet minutes, so no span
            // is logged yet.
            quiet(4);
            assertEquals(earlier, studySpans().size());
            // One more minute makes five quiet minutes since the touch, which must close and log
            // exactly one span.
            quiet(1);
            List<long[]> spans = studySpans();
            assertEquals(earlier + 1, spans.size());
            long[] idle = spans.get(earlier);
            assertTrue(idle[1] >= idle[0]);

            // The next touch starts a new span; leaving the screen ends it.
            touch(paper.get());
            // Pausing and stopping the screen must end the span the last touch opened.
            paper.pause().stop();
            settle(1000);
            spans = studySpans();
            assertEquals(earlier + 2, spans.size());
            // The new span starts no earlier than the idle span ended.
            assertTrue(spans.get(earlier + 1)[0] >= idle[1]);
        } finally {
            // Locks the list as the base class's cleanup does while removing the entries appended
            // since the test began.
            synchronized (records) {
                records.subList(before, records.size()).clear();
            }
        }
    }
}
