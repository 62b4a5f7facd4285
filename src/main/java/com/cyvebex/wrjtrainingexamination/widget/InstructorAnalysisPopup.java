/*
 * A bottom sheet that lists the GroupLeaderVO entries given to its constructor in a vertical
 * RecyclerView. Tapping a row passes the row's position and that entry's user name to the listener
 * set with `setOnBtnListener`. The same list backs both the adapter and the click lookup, so
 * positions line up, and the listener must be set before any row is tapped.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.InstructorAnalysisAdapter;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 导师分析弹窗
 */
public class InstructorAnalysisPopup extends BottomPopupView {

    private OnEnterListener onEnterListener;
    /**
     * Shared by the adapter and the click handler; the index passed to `get` is the adapter
     * position of the tapped row.
     */
    private List<GroupLeaderVO> groupLeaders;

    public InstructorAnalysisPopup(@NonNull Context context,List<GroupLeaderVO> groupLeaders) {
        super(context);
        this.groupLeaders = groupLeaders;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_instructor_analysis;
    }

    @Override
    protected int getMaxWidth() {
        // Unlike the centred popups, this one keeps the base class's maximum width.
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is created inside `onCreate` and receives the list only once, so later
        // changes to `groupLeaders` are not shown unless the popup is recreated.
        InstructorAnalysisAdapter adapter = new InstructorAnalysisAdapter(R.layout.adapter_instructor_analysis);
        recyclerView.setAdapter(adapter);
        
        adapter.setList(groupLeaders);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener is called without a null check, so it must already be registered by
                // the time a row is tapped.
                onEnterListener.search(position,groupLeaders.get(position).getUserName());
            }
        });
    }

    /**
     * Stores the item-click listener; it is read only when a row is tapped.
     */
    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }

    public interface OnEnterListener {
        /**
         * Receives the tapped row's position and that leader's user name.
         */
        void search(int position,String userName);
    }

}
