package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A formal student's learning analysis opens from the home with the questions practised and the weak knowledge points. */
public class AnalysisStudentsActivityTest extends PaperJobTestBase {

    @Test
    public void overviewAndWeakPointsFromTheAnswers() throws Exception {
        for (String answer : new String[]{"701:1", "702:0", "703:1"}) {
            server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"" + answer.split(":")[0]
                    + "\",\"answer\":\"A\",\"resultType\":" + answer.split(":")[1] + "}"));
        }
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_wrong).performClick();
        Activity analysis = followStarted();
        assertEquals("学情分析", text(analysis.getWindow().getDecorView(), R.id.title_tv));
        item(analysis.findViewById(R.id.recycler), 0); // the whole list laid out, as scrolled through
        List<String> texts = texts(analysis);
        assertTrue(texts.contains("3")); // practised
        // 无人机概述: 1 of 2 answers right, both its questions covered; 飞行原理 after it, all right
        assertTrue(texts.contains("2/2"));
        assertTrue(texts.indexOf("50") < texts.indexOf("100"));
    }
}
