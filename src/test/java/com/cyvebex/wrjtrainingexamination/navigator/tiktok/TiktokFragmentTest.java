/*
 * Exercises the student's video feed on the third home tab: paging through videos, switching
 * categories, filtering and saving to favourite folders. Each video shown is logged as a
 * `videoRecord` for user 101. The filter results open in a new screen that the tests follow. The
 * feed fragment owns the filter and folder panels, while each video page's fragment owns the
 * buttons that open them. `shownPage` picks whichever video page is resumed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.TiktokVideoAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokVideoFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The student's video feed (third home tab), its filter menu and its favourite folders. */
public class TiktokFragmentTest extends JobTestBase {

    @Test
    public void studentSwipesThroughTheVideosOfEachCategoryAndEachPlayIsLogged() throws Exception {
        FragmentActivity home = openFeed();
        TikTokVideoFragment page = shownPage(home);
        assertEquals(Arrays.asList("多旋翼飞行前检查", "固定翼航线飞行"), titles(page));
        // The static VideoId tracks the video currently on screen.
        assertEquals("803", TikTokVideoFragment.VideoId);

        ((ViewPager) page.requireView().findViewById(R.id.vvp)).setCurrentItem(1);
        settle(1000);
        assertEquals("804", TikTokVideoFragment.VideoId);
        // containsAll lets earlier tests' records for these videos remain.
        assertTrue(watched().containsAll(Arrays.asList("803", "804")));

        TabLayout tabs = feed(home).requireView().findViewById(R.id.tablayout);
        assertEquals("法规安全", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        tabs.getTabAt(1).select();
        // Switching categories reloads the feed, so the test waits before reading the new page.
        settle(2000);
        assertEquals(Collections.singletonList("空域法规入门"), titles(shownPage(home)));
    }

    @Test
    public void aStudentOutsideTrainingIsShownOnlyTheFreeVideos() throws Exception {
        // The store is shared across tests, so the flag is restored in finally even when an
        // assertion fails.
        server.store().user("101").put("isTraining", false);
        try {
            TikTokVideoFragment page = shownPage(openFeed());
            assertEquals(Collections.singletonList("多旋翼飞行前检查"), titles(page));
            // For a student outside training only the free video is listed, and it carries the
            // free marker.
            assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.isFree_rel).getVisibility());
        } finally {
            server.store().user("101").put("isTraining", true);
        }
    }

    @Test
    public void filterByCategoryAndAircraftTypeLeavesOnlyTheMatchingVideos() throws Exception {
        FragmentActivity home = openFeed();
        // Category row 0 plus aircraft type 1; the result is shown on a newly started screen.
        filter(home, 0, 1);
        assertEquals(Collections.singletonList("固定翼航线飞行"), titles(shownPage(followStarted())));
    }

    @Test
    public void aFilterStartsCleanSoAnAircraftTypeAloneSpansAllCategories() throws Exception {
        FragmentActivity home = openFeed();
        filter(home, 0, 1);
        // Discards the first filter's result screen so that `followStarted` below picks up the
        // second one.
        dropStartedScreen();
        filter(home, -1, 0);
        // With no category checked, only the aircraft type applies, across every category; this
        // shows the earlier category choice did not carry over.
        assertEquals(Arrays.asList("多旋翼起飞与降落", "空域法规入门", "多旋翼飞行前检查"), titles(shownPage(followStarted())));
    }

    @Test
    public void studentCreatesAFolderSavesTheVideoInItAndRemovesIt() throws Exception {
        FragmentActivity home = openFeed();
        View feed = feed(home).requireView();
        // to the other category and back: the video on screen is the one saved
        TabLayout tabs = feed.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        settle(2000);
        tabs.getTabAt(0).select();
        settle(1000);
        View page = shownPage(home).requireView();
        RecyclerView folders = feed.findViewById(R.id.select_recycler);
        // Counted before creating, because the new folder is appended at index `before`.
        int before = folders.getAdapter().getItemCount();
        // On an unsaved video, screen_tv opens the folder panel.
        page.findViewById(R.id.screen_tv).performClick();
        settle(300);
        touch(feed.findViewById(R.id.create_coll));
        settle(300);
        ((EditText) feed.findViewById(R.id.add_favorite_ed)).setText("起降练习");
        touch(feed.findViewById(R.id.create_finish));
        settle(1500);
        assertEquals("收藏夹添加成功", lastToast());
        assertEquals(before + 1, folders.getAdapter().getItemCount());
        // Scrolls so the new folder's view holder exists before it is touched.
        folders.scrollToPosition(before);
        settle(300);
        touch(folders.findViewHolderForAdapterPosition(before).itemView);
        touch(feed.findViewById(R.id.screen_finish));
        settle(1500);
        assertEquals("收藏成功", lastToast());
        assertEquals("1", ((TextView) page.findViewById(R.id.favoriteCount)).getText().toString());
        JSONObject folder = server.store().find("favorite", "name", "起降练习");
        JSONObject saved = server.store().find("favoriteVideo", "videoId", "803");
        // The saved video is linked to the new folder by its id.
        assertEquals(folder.getString("id"), saved.getString("favoriteId"));

        // On a saved video, the same button removes it from favourites at once.
        page.findViewById(R.id.screen_tv).performClick();
        settle(1500);
        assertEquals("取消收藏成功", lastToast());
        assertEquals("0", ((TextView) page.findViewById(R.id.favoriteCount)).getText().toString());
        assertNull(server.store().find("favoriteVideo", "videoId", "803"));
    }

    @Test
    public void aFolderNeedsANameOfAtMost15Characters() throws Exception {
        FragmentActivity home = openFeed();
        View feed = feed(home).requireView();
        shownPage(home).requireView().findViewById(R.id.screen_tv).performClick();
        settle(300);
        touch(feed.findViewById(R.id.create_coll));
        settle(300);
        // Confirming with an empty name is refused with a toast.
        touch(feed.findViewById(R.id.create_finish));
        settle(500);
        assertEquals("收藏夹名称不能为空", lastToast());

        EditText name = feed.findViewById(R.id.add_favorite_ed);
        // The field accepts 15 characters at most: the 16th is dropped and a toast warns at once.
        name.setText("一二三四五六七八九十一二三四五六");
        assertEquals("文件夹名称不得超过15个字", lastToast());
        assertEquals("一二三四五六七八九十一二三四五", name.getText().toString());
        int folders = server.store().list("favorite").size();
        touch(feed.findViewById(R.id.create_finish));
        settle(1500);
        // The truncated 15-character name is accepted and a folder is created.
        assertEquals(folders + 1, server.store().list("favorite").size());
    }

    /** Signs the student in and taps the third tab of the home screen. */
    private static FragmentActivity openFeed() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab3).performClick();
        settle(2000);
        return (FragmentActivity) home;
    }

    /** Opens the filter menu from the video page, checks a category row (or none) in the category list, an aircraft type, and confirms. */
    private static void filter(FragmentActivity home, int categoryRow, int aircraft) {
        // The filter menus live in the feed fragment's view, while the button that opens them is
        // on the video page.
        View feed = feed(home).requireView();
        shownPage(home).requireView().findViewById(R.id.type_tv).performClick();
        settle(300);
        touch(feed.findViewById(R.id.video_category));
        settle(300);
        if (categoryRow >= 0) {
            ListView categories = feed.findViewById(R.id.lv_select);
            touch(first(categories.getChildAt(categoryRow), CheckBox.class));
        }
        // the category list closes with its 确定, back to the filter menu
        touch(feed.findViewById(R.id.screen_into));
        settle(300);
        Spinner air = feed.findViewById(R.id.spinner_air);
        air.setSelection(aircraft);
        settle(300);
        touch(feed.findViewById(R.id.type_finish));
        settle(300);
    }

    /** Forgets the screen the app opened last, unopened. */
    private static void dropStartedScreen() {
        org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider
                .<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    private static TiktokFragment feed(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TiktokFragment) {
                return (TiktokFragment) fragment;
            }
        }
        // Fails the test when the activity holds no feed fragment.
        throw new AssertionError("no feed on " + activity);
    }

    /** The video page on screen. */
    static TikTokVideoFragment shownPage(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Several video pages can be attached at once; only the resumed one is on screen.
            if (fragment instanceof TikTokVideoFragment && fragment.isResumed()) {
                return (TikTokVideoFragment) fragment;
            }
        }
        throw new AssertionError("no video page on " + activity);
    }

    static List<String> titles(TikTokVideoFragment page) {
        List<String> titles = new ArrayList<>();
        ViewPager pager = page.requireView().findViewById(R.id.vvp);
        // Reads the titles straight from the pager adapter's data, not from the views.
        for (TiktokBean bean : ((TiktokVideoAdapter) pager.getAdapter()).getBeans()) {
            titles.add(bean.title);
        }
        return titles;
    }

    private static List<String> watched() {
        List<String> videos = new ArrayList<>();
        for (JSONObject record : server.store().list("videoRecord")) {
            if ("101".equals(record.getString("userId"))) {
                videos.add(record.getString("videoId"));
            }
        }
        return videos;
    }
}
