package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.ActualFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T1: the teacher home after sign-in, its organisation header and its permission-gated service tiles. */
public class TeacherMainFragmentTest extends JobTestBase {

    private static final List<String> TILES = Arrays.asList("学员统计", "实操飞行", "实时监控", "考勤制卡", "出入库申请", "出入库审核");

    @Test
    public void teacherHomeShowsOrganisationAndTilesAndOpensTrainingStatistics() throws Exception {
        Activity home = signIn(TEACHER);
        List<String> texts = texts(home);
        assertTrue(texts.contains("蓝天无人机培训中心"));
        assertTrue(texts.containsAll(TILES));
        tile(home, 0).performClick();
        assertEquals(TrainingStatisticsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTileOpensOnlyWhenTheOrganisationGrantsItsPermission() throws Exception {
        JSONObject membership = server.store().userByPhone(TEACHER).getJSONArray("enterprises").getJSONObject(0);
        Object all = membership.get("permissions");
        membership.put("permissions", new JSONArray(Arrays.asList("m:flight:index", "m:storeAudit:index")));
        try {
            Activity home = signIn(TEACHER);
            assertEquals(TILES.size(), ((RecyclerView) home.findViewById(R.id.service_recycler)).getChildCount());
            for (int i = 0; i < TILES.size(); i++) {
                ShadowToast.reset();
                tile(home, i).performClick();
                Intent next = nextStarted();
                if (i == 1 || i == 5) {
                    assertEquals(TILES.get(i), (i == 1 ? ActualFlyActivity.class : WarehouseReviewActivity.class).getName(),
                            next.getComponent().getClassName());
                } else {
                    assertNull(TILES.get(i), next);
                    assertEquals("暂无权限", lastToast());
                }
            }
        } finally {
            membership.put("permissions", all);
        }
    }

    private static android.view.View tile(Activity home, int position) {
        return ((RecyclerView) home.findViewById(R.id.service_recycler)).getChildAt(position);
    }

    private static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
    }
}
