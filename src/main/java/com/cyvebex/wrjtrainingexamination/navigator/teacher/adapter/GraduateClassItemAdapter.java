/*
 * Shows each graduate class as a row with its class name and a nested vertical list of its group
 * leaders, drawn by a GraduateClassItemRecyclerAdapter. Tapping a leader starts
 * TrainingPeopleDetailActivity. The leader's name, group and class ids come from the nested row,
 * and the start, end and operation-end times come from the enclosing class. The Activity passed in
 * serves as the layout context, the inner adapter's resource source and the launcher.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingPeopleDetailActivity;

import java.util.List;

public class GraduateClassItemAdapter extends BaseQuickAdapter<GraduateClassVO, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime and used both as a Context for the nested lists and to call
     * startActivity.
     */
    private Activity app;

    public GraduateClassItemAdapter(int layoutResId, Activity app) {
        super(layoutResId);
        this.app = app;
    }

    @Override
    protected void convert(BaseViewHolder helper, GraduateClassVO item) {
        helper.setText(R.id.class_name,item.getClassName());
        List<GraduateClassVO.GraduateGroupLeader> graduateGroupLeaderList = item.getGraduateGroupLeaderList();
        RecyclerView recycler = helper.findView(R.id.recycler);
        // A fresh layout manager and inner adapter are attached on every bind, so a recycled row
        // never keeps the leaders of the class it showed before.
        recycler.setLayoutManager(new LinearLayoutManager(app));
        GraduateClassItemRecyclerAdapter adapterItem = new GraduateClassItemRecyclerAdapter(R.layout.graduate_item_recycler,app);
        recycler.setAdapter(adapterItem);
        adapterItem.setList(graduateGroupLeaderList);
        // The listener captures this bind's item and adapterItem, so position indexes the leader
        // list of the same class whose times are sent.
        adapterItem.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(app, TrainingPeopleDetailActivity.class);
                intent.putExtra("userName", adapterItem.getData().get(position).getGroupLeaderName());
                intent.putExtra("groupId", adapterItem.getData().get(position).getGroupId());
                intent.putExtra("groupName", adapterItem.getData().get(position).getGroupName());
                intent.putExtra("classId",adapterItem.getData().get(position).getClassId());
                intent.putExtra("startTime",item.getStartTime());
                intent.putExtra("endTime",item.getEndTime());
                intent.putExtra("operationEndTime",item.getOperationEndTime());
                // Rows from this list always mark the detail screen as a graduation view.
                intent.putExtra("isGraduation",true);
                app.startActivity(intent);
            }
        });

    }
}
