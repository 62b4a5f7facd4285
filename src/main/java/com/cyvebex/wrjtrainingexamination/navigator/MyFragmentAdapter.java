/*
 * Feeds a ViewPager2 from a list of fragments: the page count is the list size and page n is the
 * fragment at index n.
 */
package com.cyvebex.wrjtrainingexamination.navigator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages of a home screen, one per fragment in the given list.
 */
public class MyFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MyFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The list is kept by reference, so later changes to it alter what the adapter returns
        // without notifying it.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position must be within the list, or get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
