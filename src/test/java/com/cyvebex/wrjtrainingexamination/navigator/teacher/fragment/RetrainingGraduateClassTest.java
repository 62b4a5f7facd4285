/*
 * Exercises two tabs of the training statistics screen that list by a date range chosen in a
 * bottom popup: tab 1 lists retraining students and tab 2 graduated classes. openTab signs in,
 * launches the screen and selects the tab. openRange opens the screen's menu and its date item to
 * reach the range popup. pickRange and pickDate turn each field's picker and confirm, pausing
 * after each step so reloads finish. find searches the whole view tree for exact text, hidden
 * views included. shownBeside compares on-screen rectangles, and rowOf climbs to a RecyclerView
 * item. Two tests cover the range rules: a start without an end is refused, and a cleared range
 * lists every date.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingPeopleDetailActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingStatisticsActivity;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSharePopup;
import com.cyvebex.wrjtrainingexamination.widget.StatisticsDateBottomFilterPopup;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Retraining students and graduated classes (results and study of a group) of the training statistics, listed by a date range. */
@Config(qualifiers = "w360dp-h1600dp")
public class RetrainingGraduateClassTest extends JobTestBase {

    @Test
    public void retrainingStudentsOfADateRangeSortedByEntryTime() throws Exception {
        Activity statistics = openTab(1);
        // the default range is the last month: the 2024 entries are not in it
        assertFalse(texts(statistics).contains("周复训"));

        // The first half of 2024 takes in the entries of 2024-03-05 and 2024-05-20, but not 郑复训's.
        pickRange(statistics, 2024, 1, 1, 2024, 6, 30);
        List<String> texts = texts(statistics);
        assertTrue(texts.containsAll(Arrays.asList("周复训", "35", "实操", "2024-03-05", "吴复训", "2024-05-20")));
        assertFalse(texts.contains("郑复训"));
        // Before any header tap the list runs by ascending entry time: 周复训 (2024-03-05) comes
        // before 吴复训 (2024-05-20).
        assertTrue(texts.indexOf("周复训") < texts.indexOf("吴复训"));
        // The value must be visible on screen to the right of the name in the same row, not
        // scrolled out of the table.
        assertTrue(shownBeside(statistics.getWindow().getDecorView(), "周复训", "35"));

        // the entry time header sorts: first tap latest first
        find(statistics.getWindow().getDecorView(), "进入复训班时间").performClick();
        settle(1500);
        texts = texts(statistics);
        // After one tap the order is descending, so 2024-05-20 now comes first.
        assertTrue(texts.indexOf("吴复训") < texts.indexOf("周复训"));
    }

    @Test
    public void graduatedClassOfADateRangeSharesAndOpensItsGroupsResults() throws Exception {
        Activity statistics = openTab(2);
        // With the default range, the 2023 graduated class is not listed.
        assertFalse(texts(statistics).contains("2023冬季多旋翼毕业班"));

        pickRange(statistics, 2024, 1, 1, 2024, 6, 30);
        // The graduated-class list's fragment is looked up by tag "f2". Its view then scopes the
        // share and row searches to this tab.
        View graduates = ((FragmentActivity) statistics).getSupportFragmentManager().findFragmentByTag("f2").getView();
        assertTrue(texts(statistics).containsAll(Arrays.asList("2023冬季多旋翼毕业班", "孙组长", "冬一组", "50%")));
        // This class is expected to be absent in the chosen range.
        assertFalse(texts(statistics).contains("2024夏季固定翼毕业班"));

        // The tab's share_btn opens a menu. The menu's own share_btn then opens the share popup,
        // which is confirmed as it stands.
        graduates.findViewById(R.id.share_btn).performClick();
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.share_btn).performClick();
        settle(300);
        first(statistics.getWindow().getDecorView(), CurriculumBottomSharePopup.class).findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);
        assertEquals("复制成功", lastToast());
        String link = ((ClipboardManager) statistics.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must end with this graduated class's id, 1411.
        assertTrue(link, link.startsWith("https://app.example/pflight#/trainingStatistics?") && link.endsWith("&classId=1411"));

        // The click goes to the list item holding the group leader's name, not to the name label
        // itself.
        rowOf(find(graduates, "孙组长")).performClick();
        Activity detail = followStarted();
        assertTrue(detail instanceof TrainingPeopleDetailActivity);
        List<String> texts = texts(detail);
        // the group's official exams: theory score, then comprehensive, flight and ground station passes
        assertTrue(texts.containsAll(Arrays.asList("孙组长", "92", "何学员", "64", "通过", "未通过")));
        // This name must not appear among this group's results.
        assertFalse(texts.contains("钱组长"));
        // As in the retraining table, the student's score must sit visibly to the right of the
        // name.
        assertTrue(shownBeside(detail.getWindow().getDecorView(), "何学员", "64"));

        // the group's study statistics: practice against the class target
        ((TabLayout) detail.findViewById(R.id.paper_tab_layout)).getTabAt(1).select();
        settle(1000);
        assertTrue(texts(detail).containsAll(Arrays.asList("所属小组：冬一组", "5/5", "2/2", "4/5", "1/2")));
    }

    @Test
    public void aStartDateWithoutAnEndDateIsNotSearched() throws Exception {
        Activity statistics = openTab(1);
        // Only the start field is filled; the end field stays empty.
        StatisticsDateBottomFilterPopup range = openRange(statistics);
        pickDate(range.findViewById(R.id.start_time), 2024, 1, 1);
        assertEquals("", ((TextView) range.findViewById(R.id.end_time)).getText().toString());
        range.findViewById(R.id.mark_confirm_tv).performClick();
        settle(1000);
        // Confirming is refused with this toast, and the list keeps its default range, so 周复训
        // stays hidden.
        assertEquals("请选择结束时间", lastToast());
        assertFalse(texts(statistics).contains("周复训"));
    }

    @Test
    public void aClearedRangeSearchesAllDates() throws Exception {
        Activity statistics = openTab(1);
        pickRange(statistics, 2024, 1, 1, 2024, 6, 30);
        // After narrowing the range, 郑复训 falls outside it and is hidden.
        assertFalse(texts(statistics).contains("郑复训"));

        StatisticsDateBottomFilterPopup range = openRange(statistics);
        // Cancel here clears the chosen dates; the popup stays in use, since confirm is touched on
        // it next.
        touch(range.findViewById(R.id.mark_cancel_tv));
        touch(range.findViewById(R.id.mark_confirm_tv));
        settle(2000);
        // With no range, every entry is listed: 郑复训 from outside the earlier range and 周复训 from
        // outside the default one.
        assertTrue(texts(statistics).containsAll(Arrays.asList("周复训", "郑复训")));
    }

    private static Activity openTab(int tab) throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(TrainingStatisticsActivity.class);
        ((TabLayout) statistics.findViewById(R.id.paper_tab_layout)).getTabAt(tab).select();
        // Selecting the tab starts its list loading, and the pause lets it finish.
        settle(1000);
        return statistics;
    }

    private static StatisticsDateBottomFilterPopup openRange(Activity statistics) {
        // all_select opens the menu popup, whose date_btn opens the range popup.
        statistics.findViewById(R.id.all_select).performClick();
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.date_btn).performClick();
        settle(500);
        // Returns null if the range popup is not attached, and callers use the result directly.
        return first(statistics.getWindow().getDecorView(), StatisticsDateBottomFilterPopup.class);
    }

    /** Chooses the range in the screen's date popup, as a user turns the wheels, and confirms it. */
    private static void pickRange(Activity statistics, int y1, int m1, int d1, int y2, int m2, int d2) {
        StatisticsDateBottomFilterPopup range = openRange(statistics);
        // Each field opens its own picker dialog, so start and end are chosen one after the other.
        pickDate(range.findViewById(R.id.start_time), y1, m1, d1);
        pickDate(range.findViewById(R.id.end_time), y2, m2, d2);
        range.findViewById(R.id.mark_confirm_tv).performClick();
        // The longer wait covers the list reloading for the new range.
        settle(2000);
    }

    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        // The latest dialog is the picker that the field's click just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        turnDate(picker, year, month, day);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        // The pause lets the picker close and the field show the chosen date before the next step.
        settle(300);
    }

    private static View find(View view, String text) {
        // Hidden views are matched too, unlike the comment test's search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first over children in order, so the first match in layout order
        // wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value's cell shows on the screen right of the name's, in its row: the locked names leave the values room. */
    private static boolean shownBeside(View screen, String name, String value) {
        Rect row = new Rect();
        Rect cell = new Rect();
        // getGlobalVisibleRect is false when no part of the view is visible, so a cell scrolled
        // out of view fails. The value's left edge must be at or past the name's right edge and
        // the vertical spans must overlap. For example, a name at x 0–100, y 200–260 and a value
        // at x 120–180, y 210–250 pass.
        return find(screen, name).getGlobalVisibleRect(row) && find(screen, value).getGlobalVisibleRect(cell)
                && cell.left >= row.right && cell.top < row.bottom && row.top < cell.bottom;
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // The climb stops at the RecyclerView's direct child, the item view that takes the click.
        // A view outside any RecyclerView would climb to a parent that is not a View, and the cast
        // would fail.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
