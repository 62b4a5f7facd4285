/*
 * Binds each TeacherServiceData entry to a teacher home-screen card, setting the card's background
 * color, main icon, title and tips icon from the item.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.TeacherServiceData;

/**
 * 教员端首页适配器
 */
public class ServiceAdapter extends BaseQuickAdapter<TeacherServiceData, BaseViewHolder> {

    public ServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherServiceData item) {
        //背景色
        CardView mainCardView = holder.getView(R.id.teacher_main_card);
        // The value is passed straight to setCardBackgroundColor, so it must be a color int, not a
        // color resource id.
        mainCardView.setCardBackgroundColor(item.getBackgroundColor());
        //图标
        holder.setImageResource(R.id.main_icon, item.getIconRes())
                .setText(R.id.main_title, item.getTitle());
        holder.setImageResource(R.id.tips_iv, item.getIconTipsRes());
    }
}
