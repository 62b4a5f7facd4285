/*
 * Computes per-item offsets for a RecyclerView grid with `spanCount` columns, so that gaps between
 * columns and rows all come out equal to `spacing`.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private boolean includeEdge,includeTopEdge,includeBottomEdge;
    private int spanCount;
    private int spacing;

    public GridItemDecoration(int spanCount,int spacing,boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopEdge = includeEdge;
        this.includeBottomEdge = includeEdge;
    }

    public GridItemDecoration(int spanCount,int spacing,boolean includeEdge,boolean includeTopEdge,boolean includeBottomEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTopEdge = includeTopEdge;
        this.includeBottomEdge = includeBottomEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is derived from the adapter position alone, which assumes every item takes
        // exactly one span.
        int column = position % spanCount;

        if (includeEdge){
            // With the edge option on, the outer sides get the full spacing. For example, with
            // spanCount 3 and spacing 30, the columns get left/right of 30/10, 20/20 and 10/30, so
            // each inner gap is 10+20=30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top spacing; later rows are separated by the bottom spacing
            // of the row above.
            if (includeTopEdge && position < spanCount) {
                outRect.top = spacing;
            }

            // When enabled, every item gets bottom spacing, which also gives the last row a bottom
            // margin.
            if (includeBottomEdge) {
                outRect.bottom = spacing;
            }
        }else {
            // Without edges, spanCount 3 and spacing 30 give left/right of 0/20, 10/10 and 20/0,
            // so the outer sides stay flush and inner gaps are 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Top spacing goes on every row except the first, which keeps the top edge flush.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
