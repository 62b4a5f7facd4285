// Stand-in for bannerview's BannerLayoutManager: a linear layout manager whose banner can wrap from the last page to the first.
package com.example.bannerview.banner_view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class BannerLayoutManager extends LinearLayoutManager {

    private boolean infinite;

    public BannerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** When infinite, auto play goes on from the last page to the first. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }
}
