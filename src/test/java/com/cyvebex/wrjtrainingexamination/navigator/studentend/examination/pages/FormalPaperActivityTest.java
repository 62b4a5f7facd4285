package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A mock exam from the home screen is handed in only when complete, then scored against its pass mark with the attempts left. */
public class FormalPaperActivityTest extends PaperJobTestBase {

    @Test
    public void mockExamIsHandedInWhenCompleteAndFailsBelowThePassMark() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.mark_confirm_tv).performClick();
        Activity exam = followStarted();
        assertEquals(FormalPaperActivity.class, exam.getClass());
        settle(2500);
        // A mock exam has no settings: neither the button nor the settings show.
        assertFalse(exam.findViewById(R.id.btn_setting).isShown());
        assertFalse(exam.findViewById(R.id.rg_exam_type).isShown());
        assertFalse(page(exam, 0).findViewById(R.id.question_memory_menu_ll).isShown() || page(exam, 0).findViewById(R.id.question_paper_practice_ll).isShown()); // nor the statistics fields

        choose(exam, 0, 0); // single: A, right
        touch(exam.findViewById(R.id.btn_submit));
        settle(1000);
        assertTrue(texts(exam).contains("考试存在未完成的题目，如果未全部完成题目，本次考试将视为无效！请确认是否继续考试？"));
        tap(exam, "继续考试");
        assertTrue(server.store().list("examRecord").isEmpty());

        choose(exam, 1, 2); // multiple: C, wrong
        choose(exam, 2, 1); // true/false: 错误, wrong
        touch(exam.findViewById(R.id.btn_submit));
        settle(1500);
        List<String> texts = texts(exam);
        assertTrue(texts.toString(), texts.contains("1.0"));
        assertTrue(texts.contains("及格线：2.0分"));
        assertTrue(texts.contains("剩余考试次数：2次"));
        assertEquals(0, server.store().list("examRecord").get(0).getIntValue("isPass"));
        touch(exam.getWindow().getDecorView().findViewById(R.id.coll_all)); // 收藏全部
        settle(1000);
        assertEquals(2, server.store().list("collectionQuestion").size()); // the two wrong ones

        // Two earlier attempts leave none: a further hand-in is refused and not kept, and the home shows the exam over.
        for (int i = 0; i < 2; i++) {
            server.store().add("examRecord", new JSONObject().fluentPut("userId", "101").fluentPut("examManageConfigId", "573"));
        }
        assertTrue(tapRow(exam.getWindow().getDecorView(), "重做"));
        Activity again = followStarted();
        settle(2500);
        choose(again, 0, 0);
        choose(again, 1, 0);
        choose(again, 2, 0);
        touch(again.findViewById(R.id.btn_submit));
        settle(1500);
        // The refusal is a one-button tip: its 确定 closes the exam, there is no 取消 to stay in it.
        GLJKTipsPopup refusal = first(again.getWindow().getDecorView(), GLJKTipsPopup.class);
        assertEquals("您的考试次数已用完", text(refusal, R.id.content));
        assertTrue(refusal.findViewById(R.id.sub_mit).isShown());
        assertFalse(refusal.findViewById(R.id.cancel_btn).isShown());
        assertFalse(refusal.findViewById(R.id.sub_mit_2).isShown());
        assertEquals(3, server.store().list("examRecord").size());
        touch(refusal.findViewById(R.id.sub_mit));
        assertTrue(again.isFinishing());
        assertTrue(texts(signIn(STUDENT)).contains("已结束考试"));
    }
}
