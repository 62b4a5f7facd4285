/*
 * Signs in, opens the Mine tab and clicks the collection entry inside MineFragment's view. The
 * favourites screen must show a first folder named "默认收藏夹" and the saved video's title. The first
 * video in the pager's nested list is clicked, and the player must receive video "801" with a feed
 * of exactly one video.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.TiktokVideoAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokCollectActivity;
import com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok.TikTokVideoFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My favourite videos, one tab per folder; a saved video opens in the feed player. */
public class MyCollectActivityTest extends JobTestBase {

    @Test
    public void studentOpensAFolderAndPlaysASavedVideo() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        // The collection entry lives in MineFragment's view, so it is reached through the fragment
        // manager; each attached MineFragment gets the click.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                fragment.requireView().findViewById(R.id.collection).performClick();
            }
        }
        Activity collect = followStarted();
        assertEquals(MyCollectActivity.class, collect.getClass());
        RadioGroup folders = collect.findViewById(R.id.rg_select_zhuanye);
        assertEquals("默认收藏夹", ((RadioButton) folders.getChildAt(0)).getText().toString());
        assertTrue(texts(collect).contains("多旋翼起飞与降落"));

        // The first RecyclerView under the pager holds the pages; the list of videos is the first
        // RecyclerView inside its first child.
        RecyclerView videos = first(collect.findViewById(R.id.vp_container), RecyclerView.class);
        videos = first(videos.getChildAt(0), RecyclerView.class);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out item, so position
        // 0 must already be on screen.
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity player = followStarted();
        assertEquals(TikTokCollectActivity.class, player.getClass());
        // VideoId is a static field, read straight from the class after the player starts.
        assertEquals("801", TikTokVideoFragment.VideoId);
        // The feed-size check runs once for each attached TikTokVideoFragment.
        for (Fragment fragment : ((FragmentActivity) player).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TikTokVideoFragment) {
                ViewPager pager = fragment.requireView().findViewById(R.id.vvp);
                assertEquals(1, ((TiktokVideoAdapter) pager.getAdapter()).getBeans().size());
            }
        }
    }
}
