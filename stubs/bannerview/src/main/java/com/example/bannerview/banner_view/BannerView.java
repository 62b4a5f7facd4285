// Stand-in for bannerview's BannerView: pages of a RecyclerView, one at a time, that can turn by themselves.
package com.example.bannerview.banner_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bannerview.banner_view.layoutmanager.BannerLayoutManager;

/** Its only child, at index 0, is the RecyclerView, laid out by a BannerLayoutManager. */
public class BannerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final BannerLayoutManager layoutManager;
    private int autoPlayDuration = 4000;
    private boolean autoPlaying;
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new BannerLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BannerAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Time each page stays, in milliseconds. */
    public void setAutoPlayDuration(int duration) {
        autoPlayDuration = duration;
        schedule();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        schedule();
    }

    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    private void schedule() {
        removeCallbacks(playNext);
        if (autoPlaying && isAttachedToWindow()) {
            postDelayed(playNext, autoPlayDuration);
        }
    }

    private void showNextPage() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int next = layoutManager.findFirstVisibleItemPosition() + 1;
        if (next < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(next);
        } else if (layoutManager.isInfinite()) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
