/*
 * Feeds a ViewPager2 from a list of fragments supplied by the caller. The page count is the list
 * size, and page n is the fragment at index n.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages behind a tab bar, one per fragment in the given list.
 */
public class ShopFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList;

    public ShopFragmentAdapter(List<Fragment> fragmentList, @NonNull FragmentActivity activity) {
        super(activity);
        // The list is kept by reference, so the caller's later changes show up in getItemCount and
        // createFragment.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
