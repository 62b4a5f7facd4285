package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 底部弹出的树形列表：标题 + 可展开的节点列表，列表适配器由子类提供
 */
public abstract class BottomNodeListPopupView extends BottomPopupView {

    private final int titleGravity;
    private SmartDragLayout smartDragLayout;

    /**
     * @param titleGravity gravity of the title text; Gravity.NO_GRAVITY keeps the layout's
     */
    public BottomNodeListPopupView(@NonNull Context context, int titleGravity) {
        super(context);
        this.titleGravity = titleGravity;
    }

    protected abstract CharSequence title();

    /**
     * Called once, when the popup first builds its content.
     */
    protected abstract BaseNodeAdapter getNodeListAdapter();

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_node_list;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title());
        if (titleGravity != Gravity.NO_GRAVITY) {
            titleView.setGravity(titleGravity);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(getNodeListAdapter());
    }

    /**
     * The panel that holds the title and the list.
     */
    public SmartDragLayout getSmartDragLayout() {
        if (smartDragLayout == null) {
            smartDragLayout = new SmartDragLayout(findViewById(R.id.tv_title));
        }
        return smartDragLayout;
    }

    /**
     * Handle on the popup's panel.
     */
    public static class SmartDragLayout {
        private final View anyChild;

        SmartDragLayout(View anyChild) {
            this.anyChild = anyChild;
        }

        /**
         * Shows the panel fully: undoes any drag offset and lays it out again for its current
         * content, e.g. after a group of the list was expanded.
         */
        public void open() {
            if (anyChild == null) {
                return;
            }
            View panel = anyChild;
            while (panel.getParent() instanceof View && !(panel.getParent() instanceof BottomNodeListPopupView)) {
                panel = (View) panel.getParent();
            }
            panel.setTranslationY(0);
            panel.requestLayout();
        }
    }
}
