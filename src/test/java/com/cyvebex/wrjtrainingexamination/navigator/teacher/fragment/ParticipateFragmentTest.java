/*
 * Exercises the training statistics screen as a teacher. It covers the first class row, its share
 * popup with an optional password, the link to its plan, and the group rows inside it with expand,
 * remind and check-in code actions. openShare opens the row's menu and then the share popup. It is
 * called twice in the first test, so the second opening shows whether the password survived the
 * reload that followed the first share. Reminders are checked in the server's store under
 * "teacherWarn". The last test points the "wrj.host" property at a closed port for the remind tap
 * only, and restores server.url() in finally.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingCurriculumPlanActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingStatisticsActivity;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSharePopup;
import com.cyvebex.wrjtrainingexamination.widget.TakeCardErCodePopup;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Training statistics of the classes in training: a class's plan link, its share link with a password, and its groups. */
public class ParticipateFragmentTest extends JobTestBase {

    /**
     * Name of the class expected in the list; the group test also expects it in the first row.
     */
    private static final String CLASS = "2024春季多旋翼视距内班";

    @Test
    public void teacherSharesAClassWithAPasswordAndOpensItsPlan() throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(TrainingStatisticsActivity.class);
        assertTrue(texts(statistics).contains(CLASS));
        // Member and group counts as shown for this class's row.
        assertTrue(texts(statistics).contains("班级人数：2 / 小组数量：1"));

        // Ticking the checkbox turns the password on, the search field holds it, and confirming
        // copies the link.
        CurriculumBottomSharePopup share = openShare(statistics);
        ((CheckBox) share.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) share.findViewById(R.id.search)).setText("8888");
        share.findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) statistics.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the copied link.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the link's prefix and its trailing class id are fixed; the query between them is
        // not checked.
        assertTrue(link, link.startsWith("https://training.example/pflight#/trainingStatistics?") && link.endsWith("&classId=301"));
        // The share popup must be gone after copying.
        assertNull(first(statistics.getWindow().getDecorView(), CurriculumBottomSharePopup.class));

        // the reloaded row keeps the password: sharing again shows it
        share = openShare(statistics);
        // The checkbox and password shown here are read after the popup was closed and opened
        // again.
        assertTrue(((CheckBox) share.findViewById(R.id.checkbox)).isChecked());
        assertEquals("8888", ((EditText) share.findViewById(R.id.search)).getText().toString());
        // Cancel dismisses the popup before the plan link is tapped.
        share.findViewById(R.id.mark_cancel_tv).performClick();
        settle(300);

        // findViewById returns the first detail_btn in the list, which belongs to the first class
        // row.
        statistics.findViewById(R.id.recycler).findViewById(R.id.detail_btn).performClick();
        // getNextStartedActivity only hands back the started intent, so the checks are limited to
        // its target class and classId extra.
        Intent plan = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(TrainingCurriculumPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("301", plan.getStringExtra("classId"));
    }

    @Test
    public void teacherOpensAGroupRemindsItsTeacherAndShowsItsCode() throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(TrainingStatisticsActivity.class);
        // Child 0 is the first laid-out class row.
        View classRow = ((ViewGroup) statistics.findViewById(R.id.recycler)).getChildAt(0);
        assertEquals(CLASS, CurriculumPlanFragmentTest.text(classRow, R.id.className));
        View group = ((ViewGroup) classRow.findViewById(R.id.group_recycler)).getChildAt(0);
        assertEquals("第一组", CurriculumPlanFragmentTest.text(group, R.id.groupName));
        // The first group's completion rate, as shown on its collapsed row.
        assertEquals("完成率: 75%", CurriculumPlanFragmentTest.text(group, R.id.groupCompletionRate_tv));

        touch(group.findViewById(R.id.expand_btn));
        // Once expanded, the toggle label changes to "收起" and content_ll becomes visible, where
        // valueTwo is read.
        assertEquals("收起", CurriculumPlanFragmentTest.text(group, R.id.expand_tv));
        assertTrue(group.findViewById(R.id.content_ll).isShown());
        assertEquals("1/2", CurriculumPlanFragmentTest.text(group, R.id.valueTwo));

        touch(group.findViewById(R.id.remind_btn));
        // The remind tap sends a request; the wait lets its reply toast arrive.
        settle(1500);
        assertEquals("操作成功", lastToast());
        List<JSONObject> reminders = server.store().list("teacherWarn");
        // The last stored entry is taken as this tap's, so reminders stored earlier do not affect
        // the checks.
        JSONObject reminder = reminders.get(reminders.size() - 1);
        assertEquals("381", reminder.getString("coursePlanId"));
        // The reminder is sent with an empty date.
        assertEquals("", reminder.getString("date"));
        assertEquals("341", reminder.getString("groupId"));

        touch(group.findViewById(R.id.take_card_btn));
        settle(500);
        // The check-in code popup is looked up in the activity's decor view after the pause.
        TakeCardErCodePopup code = first(statistics.getWindow().getDecorView(), TakeCardErCodePopup.class);
        assertNotNull(code);
        assertShownWhole(code.findViewById(R.id.code_iv));
        // The popup is closed so it does not stay attached to the window.
        code.findViewById(R.id.close).performClick();
        settle(500);
    }

    @Test
    public void aReminderThatCannotReachTheServerSaysSo() throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(TrainingStatisticsActivity.class);
        View classRow = ((ViewGroup) statistics.findViewById(R.id.recycler)).getChildAt(0);
        View group = ((ViewGroup) classRow.findViewById(R.id.group_recycler)).getChildAt(0);
        // The group is expanded first, the same step taken before the remind tap in the previous
        // test.
        touch(group.findViewById(R.id.expand_btn));
        // the network is lost: nothing listens on this port
        System.setProperty("wrj.host", "http://127.0.0.1:1");
        // Only the remind tap runs against the closed port. finally restores server.url() even if
        // the tap throws, so later requests in this and other tests reach the server again.
        try {
            touch(group.findViewById(R.id.remind_btn));
            settle(1500);
        } finally {
            System.setProperty("wrj.host", server.url());
        }
        // The toast is read after the host is restored; the failed request must report this
        // network-error text.
        assertEquals("网络异常", lastToast());
    }

    private static CurriculumBottomSharePopup openShare(Activity statistics) {
        // The first share_btn in the list belongs to the first class row; the tap opens a menu
        // popup.
        statistics.findViewById(R.id.recycler).findViewById(R.id.share_btn).performClick();
        View menu = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow().getContentView();
        // the menu's window is transparent: its own background keeps 分享 off the row beneath
        assertNotNull(menu.getBackground());
        // The menu has its own share_btn, found inside its content view, apart from the row's
        // button.
        menu.findViewById(R.id.share_btn).performClick();
        settle(300);
        // Returns null if no share popup is attached; callers use the result directly.
        return first(statistics.getWindow().getDecorView(), CurriculumBottomSharePopup.class);
    }
}
