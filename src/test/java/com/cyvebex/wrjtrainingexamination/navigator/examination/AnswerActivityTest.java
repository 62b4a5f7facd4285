/*
 * Starts the answer activity directly with hand-built extras and drives it page by page. The first
 * test answers one question, meets the unfinished warning, answers the rest and confirms, then
 * reads the exam record the server stored. The second test sends a new intent to a running screen.
 * The third cuts the network for the random-question request only. choose finds options by text
 * within one question's page, using page and texts from the shared base.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy answer screen, started as the exam list's draw would start it, loads its exam, refuses an unfinished hand-in and hands in a complete one. */
public class AnswerActivityTest extends PaperJobTestBase {

    @Test
    public void legacyExamLoadsAndWarnsOfUnansweredQuestions() throws Exception {
        signIn(STUDENT);
        // The extras ExaminationListActivity.ExamQuestionSuccess gives for a mock exam.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerActivity.class);
        // examManageConfigId and formalexamPram carry the same exam id, 571, which is also the id
        // the stored record is checked against.
        intent.putExtra("examManageConfigId", "571");
        // type 0 is the mode used for this mock exam; the random practice test below uses 5.
        intent.putExtra("type", 0);
        intent.putExtra("classId", "301");
        intent.putExtra("formalexamPram", "571");
        intent.putExtra("title", "多旋翼视距内模拟考试");
        Activity answer = launch(AnswerActivity.class, intent);
        settle(1500);
        assertEquals("多旋翼视距内模拟考试", ((TextView) answer.findViewById(R.id.title_tv)).getText().toString());
        List<String> texts = texts(answer);
        // Puts every screen text into the failure message, so a missing question text is easy to
        // spot.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("多旋翼无人机通过什么改变飞行姿态")));

        choose(answer, 0, "A. 改变各旋翼转速");
        // Submitting with two questions unanswered shows the warning instead of handing the exam
        // in.
        touch(answer.findViewById(R.id.submit));
        settle(1000);
        assertTrue(texts(answer).contains("考试存在未完成的题目，如果未全部完成题目，本次考试将视为无效！请确认是否继续考试？"));
        // Choosing to continue keeps the student on the exam to finish it.
        tap(answer, "继续考试");

        // The multiple-choice question takes two taps, one for each option.
        choose(answer, 1, "A. 电池电量", "B. 螺旋桨");
        choose(answer, 2, "错");
        touch(answer.findViewById(R.id.submit));
        settle(1000);
        tap(answer, "确认");
        // Takes the first stored examRecord as the one just handed in.
        JSONObject record = server.store().list("examRecord").get(0);
        assertEquals("571", record.getString("examManageConfigId"));
        // The answers chosen score 2.0 in total, which the server counts as a pass.
        assertEquals(2.0, record.getDoubleValue("sum"), 0);
        assertEquals(1, record.getIntValue("isPass"));
    }

    @Test
    public void aNewIntentLoadsItsOwnExam() throws Exception {
        signIn(STUDENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerActivity.class);
        intent.putExtra("examManageConfigId", "571");
        intent.putExtra("type", 0);
        intent.putExtra("formalexamPram", "571");
        intent.putExtra("title", "多旋翼视距内模拟考试");
        Activity answer = launch(AnswerActivity.class, intent);
        // Copies the first intent, so type 0 is kept, and swaps only the exam id and the title to
        // 573.
        Intent next = new Intent(intent).putExtra("examManageConfigId", "573").putExtra("formalexamPram", "573")
                .putExtra("title", "多旋翼理论模拟考试");
        // Delivers the intent to the running activity through onNewIntent rather than as a fresh
        // launch; the title must then follow the new exam.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(answer, next);
        settle(1500);
        assertEquals("多旋翼理论模拟考试", ((TextView) answer.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void randomPracticeSubmitBeforeItsQuestionsCameDoesNothing() throws Exception {
        signIn(STUDENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnswerActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("knowledgeId", "601");
        intent.putExtra("materialId", "501");
        intent.putExtra("knowledgeName", "无人机概述");
        // The dispatcher on the shared mock web server is swapped only around the launch, so the
        // lost connection hits just the random-question request made during start-up.
        MockWebServer web = web();
        // the network is lost while the random questions are asked for; the submit button stays shown
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Requests whose path contains chapterRandomQuestion are dropped at connect; every
                // other request still goes to the normal server.
                return request.getPath().contains("chapterRandomQuestion")
                        ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) : server.dispatch(request);
            }
        });
        Activity answer;
        try {
            answer = launch(AnswerActivity.class, intent);
        } finally {
            // Restores the normal dispatcher even if launch throws, so that later requests and
            // later tests reach the store again.
            web.setDispatcher(server);
        }
        // Counts the chapter records before submitting, so the check below can show that submit
        // stored nothing.
        int records = server.store().list("chapterRecord").size();
        touch(answer.findViewById(R.id.submit));
        settle(500);
        tap(answer, "确认");
        // With no questions loaded, the confirmed submit leaves the activity open and the record
        // count unchanged.
        assertFalse(answer.isFinishing());
        assertEquals(records, server.store().list("chapterRecord").size());
    }

    /** Taps the options with these texts on the page of question i. */
    private static void choose(Activity answer, int i, String... options) {
        // For each option it collects the views on that question's page whose text contains the
        // option and taps the first one; when nothing matches, get(0) throws.
        for (String option : options) {
            ArrayList<View> found = new ArrayList<>();
            page(answer, i).findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            settle(300);
        }
    }
}
