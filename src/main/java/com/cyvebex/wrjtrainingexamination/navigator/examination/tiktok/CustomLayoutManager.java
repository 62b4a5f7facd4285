/*
 * Turns a linear RecyclerView layout into a pager that moves one item per swipe, and tells an
 * OnPageSlideListener when a page settles and when one leaves. Attaching to a window hooks up a
 * PagerSnapHelper and registers this manager as the child attach listener; detaching undoes both
 * and drops the RecyclerView reference. The scroll overrides record the sign of the latest scroll
 * offset, which the child-detach callback reads to tell whether the released page lay before or
 * after the current one. Selection is reported from the snap view once scrolling goes idle, plus
 * one posted report after the first layout.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that pages one item at a time (PagerSnapHelper) and reports through
 * OnPageSlideListener which page was selected and which one slid away.
 */
public class CustomLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageSlideListener onPageSlideListener;
    /**
     * Held only between window attach and detach; used to post the first-page report.
     */
    private RecyclerView recyclerView;
    /**
     * Sign of the last scroll: positive when moving towards later items.
     */
    private int scrollDelta;
    /**
     * Set once, so the first-page report fires on the first layout that has children and a
     * listener, and never on later layouts.
     */
    private boolean firstPageReported;

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener onPageSlideListener) {
        this.onPageSlideListener = onPageSlideListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The snap helper makes a fling settle on one page, and the listener lets this manager see
        // each page that leaves the window.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Passing null unhooks the helper from the old view before the reference is dropped.
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The first layout selects the first page, as a settled scroll would.
        if (!firstPageReported && onPageSlideListener != null && getChildCount() > 0 && recyclerView != null) {
            firstPageReported = true;
            // Posted so the listener runs after the layout pass ends; the check repeats because
            // the listener or the children may be gone by then. The second argument is true only
            // for a one-item list.
            recyclerView.post(() -> {
                if (onPageSlideListener != null && getChildCount() > 0) {
                    onPageSlideListener.onPageSelected(0, getItemCount() == 1);
                }
            });
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used later: dy = 120 counts as forward, dy = -120 as backward.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state reports a page, so a drag followed by a fling reports the page the
        // snap finally settled on.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onPageSlideListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // The second argument is true only for the final item, e.g. position 9 of 10 items.
        onPageSlideListener.onPageSelected(position, position == getItemCount() - 1);
    }

    /**
     * Attaches need no work; only detaches are reported.
     */
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // A scrollDelta of 0, as before any scroll, counts as forward.
        if (onPageSlideListener == null) {
            return;
        }
        // A page leaving while scrolling forward is the previous one; scrolling back, the next.
        onPageSlideListener.onPageRelease(scrollDelta >= 0, getPosition(view));
    }
}
