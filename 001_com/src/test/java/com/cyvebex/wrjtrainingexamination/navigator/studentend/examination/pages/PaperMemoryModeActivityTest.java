package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Q5: memory mode shows each question with its answer and marks it remembered after three seconds on its page. */
public class PaperMemoryModeActivityTest extends PaperJobTestBase {

    @After
    public void forgetRemembered() {
        server.store().list("chapterRememberRecord").clear();
    }

    @Test
    public void questionShownThreeSecondsIsRemembered() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_study_paper).performClick();
        Activity paper = followStarted();
        assertEquals("记忆模式", text(paper.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("正确答案：A", text(page(paper, 0), R.id.question_answer));
        settle(3500);
        assertEquals(List.of("701"), remembered());
        page(paper, 1);
        settle(3500);
        assertEquals(List.of("701", "702"), remembered());
        assertTrue(texts(paper).contains("进度2/3"));
    }

    private static List<String> remembered() {
        List<String> ids = new ArrayList<>();
        for (JSONObject r : server.store().list("chapterRememberRecord")) {
            ids.add(r.getString("questionId"));
        }
        return ids;
    }
}
