/*
 * Forces a RecyclerView to create a ViewHolder for every adapter position up front. It first
 * raises the item-view cache and a fresh recycled pool to the item count. It then posts one task
 * per position. Each task scrolls to that position, runs a synchronous measure and layout at the
 * view's current size, and scrolls back to the top. The adapter and a LinearLayoutManager must
 * already be attached when this is called.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description:ViewHolder预加载帮助类
 * 在RecyclerView的item持有者ViewHolder被预加载之前，
 * RecyclerView会通过Adapter.onCreateViewHolder方法创建一定数量的ViewHolder实例。
 * 初始化所有的ViewHolder
 * 这个类的作用是加快列表的加载流畅性，注意，这里不是预加载内容比如图片。
 */
public class PreloadHelper {

    public static void preCreateAllViews(final RecyclerView recyclerView) {
        // The item count is read once, so items added after this call are not pre-created.
        int itemCount = recyclerView.getAdapter().getItemCount();
        // The cast requires a LinearLayoutManager; any other kind of layout manager throws
        // ClassCastException.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.setItemViewCacheSize(itemCount);
        //max值设为预加载的viewholder数量
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Only view type 0 gets the larger limit; any other view type keeps the pool's default
        // limit.
        recycledViewPool.setMaxRecycledViews(0, itemCount);

        recyclerView.setRecycledViewPool(recycledViewPool);

        for (int position = 0; position < itemCount; position++) {
            // 这里使用Runnable的posistion的原因是保证变量始终不变，否则回调的时候会使用最后一次的值
            final int finalPosition = position;
            // Posted tasks run in order, 0 up to itemCount-1, after the current layout pass has
            // finished.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    //滑动加载数据
                    layoutManager.scrollToPosition(finalPosition);
                    // 同步完成一次布局，使目标位置的ViewHolder被创建后再回到顶部
                    recyclerView.measure(
                            View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY));
                    // Laying out at the current bounds makes the holders for the target position
                    // match what would be shown on screen.
                    recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(),
                            recyclerView.getRight(), recyclerView.getBottom());
                    // Returning to position 0 after each task leaves the list showing its top once
                    // all the tasks have run.
                    layoutManager.scrollToPosition(0);
                }
            });
                /*在RecyclerView中，你必须等待它的加载及布局完成之后才能去滚动加载内容,
                否则你会得到一个问题：“No layout manager attached; skipping layout”,
                如果你在刚进去的时候就滚动，是会得到这个问题的。
                如果你设置了预加载但没有生效，同样也有可能滚动行为过早地被调用了。
                解决方案：使用post方法，这样会保证滚动在RecyclerView加载及布局完毕后才会调用*/
        }
    }
}
