/*
 * Reaches the search screen as a student does, from the feed tab's search icon. It checks three
 * things: the title suggestions, the results screen for a word, and the search history. search
 * types a word, taps search and returns the results activity; history reads the grid's adapter;
 * titles takes the video page fragment from the results screen. The history test relies on order:
 * eleven searches and then a repeat show the limit of ten, the dropping of the oldest word and the
 * move of a repeated word to the front in one list.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.TiktokVideoAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search the videos from the feed: title suggestions, the hot list and the kept search history. */
public class SearchVideoActivityTest extends JobTestBase {

    @Test
    public void studentSearchesFromTheFeedAndSeesTheMatchingVideos() throws Exception {
        Activity search = openSearch();
        ListAdapter suggestions = ((AutoCompleteTextView) search.findViewById(R.id.search_ed)).getAdapter();
        List<Object> titles = new ArrayList<>();
        // Collects every suggestion the adapter holds, so the check below sees all the titles and
        // not only the ones shown.
        for (int i = 0; i < suggestions.getCount(); i++) {
            titles.add(suggestions.getItem(i));
        }
        List<String> all = Arrays.asList("多旋翼起飞与降落", "空域法规入门", "多旋翼飞行前检查", "固定翼航线飞行");
        assertTrue(titles.containsAll(all));
        // The same four titles also appear as texts on the search screen.
        assertTrue(texts(search).containsAll(all));

        Activity results = search(search, "起飞");
        assertEquals(TikTokCollectActivity.class, results.getClass());
        // The results hold only the title that contains the searched word, as a one-element list.
        assertEquals(Collections.singletonList("多旋翼起飞与降落"), titles(results));
    }

    @Test
    public void historyKeepsTheTenNewestWordsOnceEachUntilCleared() throws Exception {
        Activity search = openSearch();
        // Searches 词1 to 词11 in turn, one more word than the history keeps.
        for (int i = 1; i <= 11; i++) {
            search(search, "词" + i);
        }
        // Repeating 词5 moves it to the front instead of adding a second entry.
        search(search, "词5");
        List<String> shown = history(search);
        assertEquals(10, shown.size());
        // Trace: once the oldest word, 词1, falls out, eleven searches leave 词11 first. The repeat
        // then lifts 词5 to the front without growing the list, so the list starts 词5, 词11, 词10.
        assertEquals(Arrays.asList("词5", "词11", "词10"), shown.subList(0, 3));
        assertFalse(shown.contains("词1"));

        touch(search.findViewById(R.id.delete_history));
        // Clearing asks for confirmation in a popup, whose confirm button is found in the window
        // by the popup library's id.
        search.getWindow().getDecorView().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        settle(300);
        assertTrue(history(search).isEmpty());
    }

    /** Signs the student in, opens the feed tab and taps its search icon. */
    private static Activity openSearch() throws Exception {
        Activity home = signIn(STUDENT);
        // tab3 is the feed tab that holds the search icon.
        home.findViewById(R.id.tab3).performClick();
        settle(2000);
        touch(home.findViewById(R.id.search_icon));
        return followStarted();
    }

    /** Types a word and taps search; returns the results screen the app opened. */
    private static Activity search(Activity search, String word) {
        ((AutoCompleteTextView) search.findViewById(R.id.search_ed)).setText(word);
        // Each search starts a results screen, which followStarted returns; the history test
        // ignores it.
        search.findViewById(R.id.search_btn).performClick();
        return followStarted();
    }

    /** The words of the history grid. */
    private static List<String> history(Activity search) {
        android.widget.GridView grid = search.findViewById(R.id.grid_view);
        List<String> words = new ArrayList<>();
        // A grid with no adapter counts as an empty history.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            words.add(String.valueOf(grid.getAdapter().getItem(i)));
        }
        return words;
    }

    /**
     * Finds the TikTokVideoFragment among the results screen's fragments and returns the titles of
     * its pager adapter's beans, in pager order.
     */
    private static List<String> titles(Activity results) {
        for (Fragment fragment : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TikTokVideoFragment) {
                List<String> titles = new ArrayList<>();
                ViewPager pager = fragment.requireView().findViewById(R.id.vvp);
                for (TiktokBean bean : ((TiktokVideoAdapter) pager.getAdapter()).getBeans()) {
                    titles.add(bean.title);
                }
                return titles;
            }
        }
        // Fails the test when the results screen holds no video fragment.
        throw new AssertionError("no video page");
    }
}
