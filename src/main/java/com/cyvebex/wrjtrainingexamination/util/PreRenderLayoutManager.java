package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description:预加载RecyclerView的ViewHolder
 */
public class PreRenderLayoutManager extends LinearLayoutManager {

    public PreRenderLayoutManager(Context context) {
        super(context);
    }

    /**
     * 收集预取位置，这里把所有条目都加入预取
     *
     * @param dx       x轴滑动 dx 距离（正负表示左右滑动）
     * @param dy       y轴滑动 dy 距离（正负表示上下滑动）
     * @param state    state！=null
     * @param layoutPrefetchRegistry layoutPrefetchRegistry！=null
     */
    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // Ignores dx, dy and the usual neighbour logic. Every adapter position is registered at
        // distance 0, so each prefetch pass requests the whole list and its cost grows with the
        // item count.
        for (int i = 0; i < getItemCount(); i++) {
            layoutPrefetchRegistry.addPosition(i, 0);
        }
    }
}
