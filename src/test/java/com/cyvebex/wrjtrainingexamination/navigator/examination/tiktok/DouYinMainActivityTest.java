/*
 * Launches the feed screen on its own, with no sign-in, and checks its tab styling and its two
 * bottom links. Turning the pager to page 3 must restyle tab 3 as selected, so the tabs follow the
 * pager. The me link opens the collect screen, and the main link opens one-key login and closes
 * the feed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.OneKeyLoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The prototype feed screen that the host starts: its five tabs, the collect grid and the way to login. */
public class DouYinMainActivityTest extends JobTestBase {

    @Test
    public void prototypeFeedStylesTheSelectedTabAndOpensCollectAndLogin() {
        DouYinMainActivity feed = launch(DouYinMainActivity.class);
        TabLayout tabs = feed.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        // Each tab carries a custom TextView, which the style checks below read.
        assertEquals("农业植保", ((TextView) tabs.getTabAt(3).getCustomView()).getText().toString());

        ((ViewPager2) feed.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        // Once page 3 is shown, tab 3's text is larger than tab 0's and bold.
        settle(500);
        TextView selected = (TextView) tabs.getTabAt(3).getCustomView();
        TextView other = (TextView) tabs.getTabAt(0).getCustomView();
        assertTrue(selected.getTextSize() > other.getTextSize());
        assertEquals(Typeface.DEFAULT_BOLD, selected.getTypeface());

        touch(feed.findViewById(R.id.me_click));
        Activity collect = followStarted();
        assertEquals(MyCollectVideoActivity.class, collect.getClass());
        // The collect screen builds its two groups with 10 and 20 children.
        assertEquals(10, ((RadioGroup) collect.findViewById(R.id.rg_select_zhuanye)).getChildCount());
        assertEquals(20, ((RadioGroup) collect.findViewById(R.id.v_group)).getChildCount());

        touch(feed.findViewById(R.id.main_click));
        assertEquals(OneKeyLoginActivity.class, followStarted().getClass());
        // The feed finishes as the login screen opens.
        assertTrue(feed.isFinishing());
    }
}
