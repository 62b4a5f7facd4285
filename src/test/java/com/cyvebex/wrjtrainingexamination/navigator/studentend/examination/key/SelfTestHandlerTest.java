package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key;

import android.app.Activity;
import android.os.Looper;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest.SubmitSuccessfulInfo;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A self-test is scored on the device, one point per answer equal to its result, and passes at the pass score. */
public class SelfTestHandlerTest extends PaperJobTestBase {

    private static QuestionEntity answered(String answer, String result) {
        QuestionEntity question = new QuestionEntity();
        question.setAnswer(answer);
        question.setQuestionResult(result);
        return question;
    }

    private static SubmitSuccessfulInfo score(String passScore) {
        SelfTestHandler handler = new SelfTestHandler("selfTest", Arrays.asList(answered("A", "A"), answered("AB", "AB"),
                answered("A", "AB"), answered("", "1")), passScore);
        handler.handleSelfTestSubmit();
        return handler.getSubmitSuccesfulInfo();
    }

    @Test
    public void scoreCountsExactAnswersAndPassesAtThePassScore() {
        SubmitSuccessfulInfo atMark = score("2");
        assertEquals(2, atMark.rightNum);
        assertEquals(4, atMark.fullNum);
        assertEquals(2f, atMark.score, 0);
        assertEquals(1, atMark.isPass);
        assertEquals(0, score("3").isPass);
    }

    /** From the home, timed by its test type's minutes and judged against its licence level's pass score (dictionaries as seeded). */
    @Test
    public void selfTestFromTheHomeIsTimedAndPassesAtTheLevelsPassScore() throws Exception {
        signIn(STUDENT).findViewById(R.id.ll_fav).performClick();
        Activity paper = followStarted();
        // A self-test opens its settings (exam type, licence level) before it starts; 保存 starts it.
        assertTrue(paper.findViewById(R.id.bottom_menu).isShown());
        touch(paper.findViewById(R.id.sub_mit));
        settle(1500);
        assertTrue(text(paper.getWindow().getDecorView(), R.id.surplus_time).startsWith("剩余时间: 00:29")); // 30 minutes
        choose(paper, 0, 0); // right: A
        choose(paper, 1, 0); // wrong: A of AB
        choose(paper, 2, 0); // right: 正确
        touch(paper.findViewById(R.id.btn_submit));
        settle(1500);
        List<String> texts = texts(paper);
        assertTrue(texts.toString(), texts.contains("2.0"));
        assertTrue(texts.contains("及格线为2分"));
    }

    /** Opening and closing the settings again does not give the self-test its full time back. */
    @Test
    public void reopeningTheSettingsKeepsTheCountdownGoing() throws Exception {
        touch(signIn(STUDENT).findViewById(R.id.ll_fav));
        Activity paper = followStarted();
        touch(paper.findViewById(R.id.sub_mit));
        settle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        touch(paper.findViewById(R.id.btn_setting));
        settle(500);
        touch(paper.findViewById(R.id.close_iv));
        settle(1500);
        assertTrue(text(paper.getWindow().getDecorView(), R.id.surplus_time).startsWith("剩余时间: 00:28"));
    }

    /** Redo restarts the self-test without its settings, and its countdown runs. */
    @Test
    public void redoStartsTheCountdown() throws Exception {
        touch(signIn(STUDENT).findViewById(R.id.ll_fav));
        Activity paper = followStarted();
        touch(paper.findViewById(R.id.sub_mit));
        settle(1500);
        touch(paper.findViewById(R.id.btn_submit));
        settle(500);
        touch(paper.getWindow().getDecorView().findViewById(com.lxj.xpopup.R.id.tv_confirm)); // submit unanswered
        settle(1500);
        touch(paper.getWindow().getDecorView().findViewById(R.id.btn_redo));
        Activity redo = followStarted();
        settle(1500);
        assertTrue(text(redo.getWindow().getDecorView(), R.id.surplus_time).startsWith("剩余时间: 00:29"));
    }
}
