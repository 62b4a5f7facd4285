/*
 * Binds one training class per row: the class and group counts, the class name, the teaching and
 * edu user names, the start and end time, and a QR icon whose opacity follows the class's QR flag.
 * On each bind the row gets a nested list of its groups, backed by a new
 * ParticipateGroupItemAdapter that receives this adapter's presenter and date plus the row's class
 * id, course plan id and QR flag. setPresenter and setDate only store values, which reach group
 * adapters made on later binds, so call them before the list is filled.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.TrainingIndexVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ParticipatePresenter;

/**
 * 参与性训练
 */
public class ParticipateAdapter extends BaseQuickAdapter<TrainingIndexVO, BaseViewHolder> {
    /**
     * Handed unchanged to each group adapter; null until setDate is called.
     */
    private String Date;
    private Activity app;
    /**
     * Null until setPresenter is called, then passed to every group adapter.
     */
    private ParticipatePresenter mPresenter;
    public ParticipateAdapter(int layoutId,Activity app) {
        super(layoutId);
        this.app = app;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TrainingIndexVO item) {
        // Counts are joined into one line, e.g. "班级人数：30 / 小组数量：5".
        holder.setText(R.id.people_content,"班级人数："+item.getClassNum()+" / 小组数量："+item.getGroupNum());
        String className = item.getClassName();
        holder.setText(R.id.className,className);
        // A missing teaching user shows "-", as does a missing edu user below.
        if(item.getTeachingUser() != null){
            String teachingUserName = item.getTeachingUser().getUserName();
            holder.setText(R.id.teachingUser,teachingUserName);
        }else{
            holder.setText(R.id.teachingUser,"-");
        }
        if(item.getEduUserVO() != null){
            String eduUserName = item.getEduUserVO().getUserName();
            holder.setText(R.id.eduUser,eduUserName);
        }else{
            holder.setText(R.id.eduUser,"-");
        }
        String startTime = item.getStartTime();
        holder.setText(R.id.startTime,startTime);
        String endTime = item.getEndTime();
        holder.setText(R.id.theoreticalEndTime,endTime);
        // The QR icon is always shown. Half opacity marks a class with no QR code, and both
        // branches set alpha so reused rows are reset.
        if(item.isQrCode()){ //是否有二维码
            holder.getView(R.id.er_code).setAlpha(1);
        }else{
            holder.getView(R.id.er_code).setAlpha((float) 0.5);
        }
        RecyclerView groupRecycler = holder.getView(R.id.group_recycler);
        // A fresh layout manager and adapter are made on each bind, so a reused row never keeps
        // the previous class's groups.
        groupRecycler.setLayoutManager(new LinearLayoutManager(app));
        ParticipateGroupItemAdapter groupAdapter = new ParticipateGroupItemAdapter(R.layout.adapter_participate_group, app, item.isQrCode());
        groupAdapter.setPresenter(mPresenter);
        groupAdapter.setDate(Date);
        groupAdapter.setClassId(item.getId());
        groupAdapter.setCoursePlanId(item.getCoursePlanId());
        groupRecycler.setAdapter(groupAdapter);
        // The groups are set last, after the adapter already holds the presenter, date, class id
        // and plan id.
        groupAdapter.setList(item.getGroupTrackList());
    }

    public void setPresenter(ParticipatePresenter presenter) {
        mPresenter = presenter;
    }

    public void setDate(String date) {
        this.Date = date;
    }
}
