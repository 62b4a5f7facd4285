/*
 * Checks the teacher home reached through sign-in: its organisation name and six service tiles,
 * its return after recreation, a tile's tip popup, permission gating of the tiles, and switching
 * to an organisation where the user is only a student. tile reads a tile by child index of the
 * service list. withText searches a view tree depth-first for a text view whose text equals the
 * given one. nextStarted pops the next started activity from the application's queue, so each call
 * sees only a start not yet taken.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.LoginSelectRoseActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.ActualFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewActivity;
import com.cyvebex.wrjtrainingexamination.widget.MainTeacherTipsAttachPopup;

import com.lxj.xpopup.impl.BottomListPopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher home after sign-in, its organisation header and its permission-gated service tiles. */
public class TeacherMainFragmentTest extends JobTestBase {

    /**
     * Tile captions in display order; tile(home, i) is expected to show TILES.get(i).
     */
    private static final List<String> TILES = Arrays.asList("学员统计", "实操飞行", "实时监控", "考勤制卡", "出入库申请", "出入库审核");

    @Test
    public void teacherHomeShowsOrganisationAndTilesAndOpensTrainingStatistics() throws Exception {
        Activity home = signIn(TEACHER);
        List<String> texts = texts(home);
        assertTrue(texts.contains("蓝天无人机培训中心"));
        assertTrue(texts.containsAll(TILES));
        tile(home, 0).performClick();
        // The first tile starts the training statistics screen.
        assertEquals(TrainingStatisticsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theHomeComesBackWhenTheSystemRecreatesIt() throws Exception {
        Activity home = signIn(TEACHER);
        // A second controller built from the home's intent is taken through recreate, and it is
        // torn down in finally even when an assertion fails.
        ActivityController<MainTeacherActivity> screen = Robolectric.buildActivity(MainTeacherActivity.class, home.getIntent()).setup();
        try {
            screen.recreate();
            settle(1500);
            assertTrue(texts(screen.get()).containsAll(TILES));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aTilesTipShowsOnItsOwnBackgroundOverTheTiles() throws Exception {
        Activity home = signIn(TEACHER);
        touch(tile(home, 1).findViewById(R.id.tips_iv));
        settle(500);
        MainTeacherTipsAttachPopup tip = first(home.getWindow().getDecorView(), MainTeacherTipsAttachPopup.class);
        assertTrue(texts(home).contains("开启实操飞行，学员扫描二维码/刷NFC卡可以记录学习时长，绑定电子桩可启动电子评判系统。"));
        // the tip is drawn over the tiles below 实操飞行; its content hides them under a background
        android.view.View content = ((ViewGroup) tip.getChildAt(0)).getChildAt(0);
        assertNotNull(content.getBackground());
    }

    @Test
    public void aTileOpensOnlyWhenTheOrganisationGrantsItsPermission() throws Exception {
        // The teacher's first membership is edited in place in the store and narrowed to two
        // permissions, so the original list is put back in finally.
        JSONObject membership = server.store().userByPhone(TEACHER).getJSONArray("enterprises").getJSONObject(0);
        Object all = membership.get("permissions");
        membership.put("permissions", new JSONArray(Arrays.asList("m:flight:index", "m:storeAudit:index")));
        try {
            Activity home = signIn(TEACHER);
            // All six tiles remain on screen; the permission only decides whether a tap opens
            // anything.
            assertEquals(TILES.size(), ((RecyclerView) home.findViewById(R.id.service_recycler)).getChildCount());
            for (int i = 0; i < TILES.size(); i++) {
                // Clears earlier toasts so lastToast reflects only this tile's tap.
                ShadowToast.reset();
                tile(home, i).performClick();
                Intent next = nextStarted();
                // Only tiles 1 and 5 open their screens under the two granted permissions. Every
                // other tap starts nothing and shows the no-permission toast.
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

    @Test
    public void switchingToAnOrganisationWhereTheUserIsOnlyAStudentOpensTheStudentHome() throws Exception {
        // This user is first asked to choose an organisation from a bottom list, then a role.
        Activity login = typeLogin("13800000003", PASSWORD);
        withText(first(login.getWindow().getDecorView(), BottomListPopupView.class), "蓝天无人机培训中心").performClick();
        settle(1500);
        Activity roles = followStarted();
        assertEquals(LoginSelectRoseActivity.class, roles.getClass());
        roles.findViewById(R.id.teacher_btn).performClick();
        Activity home = followStarted();
        assertEquals(MainTeacherActivity.class, home.getClass());

        home.findViewById(R.id.tv_org_name).performClick();
        BottomListPopupView organisations = first(home.getWindow().getDecorView(), BottomListPopupView.class);
        assertTrue(texts(home).containsAll(Arrays.asList("切换企业", "蓝天无人机培训中心", "云端飞行学校")));
        // Picking the other organisation starts the student home and writes that organisation's id
        // and name to AppCache.
        withText(organisations, "云端飞行学校").performClick();
        settle(1500);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("202", AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        assertEquals("云端飞行学校", AppCache.getInstance().decodeString("ENTERPRISES_NAME"));
    }

    private static android.view.View tile(Activity home, int position) {
        // getChildAt indexes laid-out children, so a tile that is not laid out gives null.
        return ((RecyclerView) home.findViewById(R.id.service_recycler)).getChildAt(position);
    }

    private static TextView withText(android.view.View view, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // A view that is not a group ends the loop at once. The first match in child order is
        // returned, or null when the subtree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
    }
}
