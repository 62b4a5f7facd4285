/*
 * Checks what the student home shows for user 101 when the server's store is changed per test. The
 * first test adds answer records, the second removes the student's identity and sets a routes
 * entry for the identity request, and the third adds a major with enough materials to need a
 * second page. Each test keeps references to what it adds or removes and undoes it in finally,
 * because the store is shared by every test. Screens are read through texts, findViewById and the
 * chapter list's adapter once settle has let the requests finish.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.NodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student's home after signing in: organisation, to-do banner, answer statistics and the exams to take. */
public class IndexFragmentTest extends JobTestBase {

    @Test
    public void homeShowsOrganisationTodoStatisticsAndExamsPerType() throws Exception {
        // The live list is kept so the finally block can remove exactly the two objects added
        // below.
        List<JSONObject> answers = server.store().list("chapterRecord");
        // One right answer (resultType 1) and one wrong one (0) for user 101: two answered in all,
        // 1 of 2 right, which gives the 50% checked below.
        JSONObject right = server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"701\",\"answer\":\"A\",\"resultType\":1}"));
        JSONObject wrong = server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"702\",\"answer\":\"A\",\"resultType\":0}"));
        try {
            Activity home = signIn(STUDENT);
            List<String> texts = texts(home);
            assertTrue(texts.contains("蓝天无人机培训中心"));
            // The pending-payment banner comes from the seeded data, not from anything this test
            // adds.
            assertTrue(texts.contains("您有1条待支付信息"));
            // The count is exactly 2, so the two records added above are the only chapter records
            // of user 101.
            assertEquals("2", ((TextView) home.findViewById(R.id.do_exercises_sum)).getText().toString());
            assertEquals("50%", ((TextView) home.findViewById(R.id.accuracy_rate)).getText().toString());
            // A formal student sees the exams to take, mock exams first, then chapter exams.
            assertTrue(texts.contains("多旋翼理论模拟考试"));
            // The first type tab lists only mock exams, so the chapter exam is absent until the
            // second tab is chosen.
            assertFalse(texts.contains("无人机概述章节测验"));
            RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
            // Choosing the second radio button, chapter exams, reloads the list for that type.
            types.check(types.getChildAt(1).getId());
            settle(1500);
            assertTrue(texts(home).contains("无人机概述章节测验"));
            assertFalse(texts(home).contains("多旋翼理论模拟考试"));
        } finally {
            // Removed by object, the same instances that add returned.
            answers.remove(right);
            answers.remove(wrong);
        }
    }

    @Test
    public void homeShowsTheExamTypesWhenTheIdentityRequestFails() throws Exception {
        JSONObject student = server.store().find("account", "id", "101");
        // The old value is kept so the finally block can put it back on the shared account.
        Object identity = student.remove("studentIdentity");
        // This routes entry is how the test makes the student-identity request fail, so the home
        // falls back to its default tabs.
        server.store().routes.put("studentIdentity", "none:edit");
        try {
            Activity home = signIn(STUDENT);
            RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
            // Even without an identity the second tab is labelled chapter exams and the mock exam
            // is still listed.
            assertEquals("章节考试", ((TextView) types.getChildAt(1)).getText().toString());
            assertTrue(texts(home).contains("多旋翼理论模拟考试"));
        } finally {
            server.store().routes.remove("studentIdentity");
            // Put back only after the routes entry is gone, leaving the account as seeded.
            student.put("studentIdentity", identity);
        }
    }

    @Test
    public void loadingMoreAfterSwitchingMajorsShowsTheNewMajorsSecondPage() throws Exception {
        // Both live lists are kept so the finally block can take out exactly what is added here.
        List<JSONObject> majors = server.store().list("majorType");
        List<JSONObject> materials = server.store().list("chapterMaterial");
        // A second major, 402, is added so the second type tab has its own materials to page
        // through.
        JSONObject major = server.store().add("majorType", JSONObject.parseObject("{\"id\":\"402\",\"majorName\":\"固定翼\"}"));
        List<JSONObject> added = new ArrayList<>();
        // Eleven materials are added to each major: major 401 gets more than its seed, and major
        // 402 gets eleven, the last of which the test expects only after the first load-more
        // following the switch.
        for (int i = 1; i <= 11; i++) {
            added.add(server.store().add("chapterMaterial", JSONObject.parseObject("{\"majorId\":\"401\",\"materialName\":\"多旋翼补充" + i + "\"}")));
            added.add(server.store().add("chapterMaterial", JSONObject.parseObject("{\"majorId\":\"402\",\"materialName\":\"固定翼教材" + i + "\"}")));
        }
        try {
            // checkFlag "1" opens MainActivity without signing in, so the home is shown in visitor
            // mode.
            Intent visitor = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("checkFlag", "1");
            Activity home = launch(MainActivity.class, visitor);
            SmartRefreshLayout refresh = home.findViewById(R.id.srl_index);
            // Loading more here moves the first major's paging forward before the switch.
            refresh.autoLoadMore();
            settle(1500);
            RadioGroup types = home.findViewById(R.id.rg_select_zhuanye);
            // Switching majors reloads the list from that major's first page.
            touch(types.getChildAt(1));
            settle(1500);
            // The next page must be the new major's second page and not a later page of the first
            // major; only then does "固定翼教材11" appear.
            refresh.autoLoadMore();
            settle(1500);
            List<String> titles = new ArrayList<>();
            // Every item in the adapter is cast to FirstNode, so the list must hold only top-level
            // nodes here.
            for (Object node : ((NodeTreeAdapter) ((RecyclerView) home.findViewById(R.id.rv_chart_list)).getAdapter()).getData()) {
                titles.add(((FirstNode) node).getTitle());
            }
            assertTrue(titles.toString(), titles.contains("固定翼教材11"));
        } finally {
            majors.remove(major);
            // removeAll takes out all 22 added materials in one call.
            materials.removeAll(added);
        }
    }
}
