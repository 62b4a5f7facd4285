package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student's home after signing in: organisation, to-do banner, answer statistics and the exams to take. */
public class IndexFragmentTest extends JobTestBase {

    @Test
    public void homeShowsOrganisationTodoStatisticsAndExamsPerType() throws Exception {
        List<JSONObject> answers = server.store().list("chapterRecord");
        JSONObject right = server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"701\",\"answer\":\"A\",\"resultType\":1}"));
        JSONObject wrong = server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"702\",\"answer\":\"A\",\"resultType\":0}"));
        try {
            Activity home = signIn(STUDENT);
            List<String> texts = texts(home);
            assertTrue(texts.contains("蓝天无人机培训中心"));
            assertTrue(texts.contains("您有1条待支付信息"));
            assertEquals("2", ((TextView) home.findViewById(R.id.do_exercises_sum)).getText().toString());
            assertEquals("50%", ((TextView) home.findViewById(R.id.accuracy_rate)).getText().toString());
            // A formal student sees the exams to take, mock exams first, then chapter exams.
            assertTrue(texts.contains("多旋翼理论模拟考试"));
            assertFalse(texts.contains("无人机概述章节测验"));
            RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
            types.check(types.getChildAt(1).getId());
            settle(1500);
            assertTrue(texts(home).contains("无人机概述章节测验"));
            assertFalse(texts(home).contains("多旋翼理论模拟考试"));
        } finally {
            answers.remove(right);
            answers.remove(wrong);
        }
    }

    @Test
    public void homeShowsTheExamTypesWhenTheIdentityRequestFails() throws Exception {
        JSONObject student = server.store().find("account", "id", "101");
        Object identity = student.remove("studentIdentity");
        server.store().routes.put("studentIdentity", "none:edit");
        try {
            Activity home = signIn(STUDENT);
            RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
            assertEquals("章节考试", ((TextView) types.getChildAt(1)).getText().toString());
            assertTrue(texts(home).contains("多旋翼理论模拟考试"));
        } finally {
            server.store().routes.remove("studentIdentity");
            student.put("studentIdentity", identity);
        }
    }
}
