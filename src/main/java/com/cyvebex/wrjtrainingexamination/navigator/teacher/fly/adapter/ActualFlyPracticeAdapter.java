/*
 * Binds FlyListData rows into a list whose first row also shows a tips banner, with the text
 * chosen by the viewType given at construction; every row shows start time, class name and user
 * name.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;

public class ActualFlyPracticeAdapter extends BaseQuickAdapter<FlyListData, BaseViewHolder> {
    /**
     * Set once in the constructor; 1 selects the first tip text, and any other value selects the
     * second.
     */
    private int viewType;

    public ActualFlyPracticeAdapter(@LayoutRes int layoutResId, int viewType) {
        super(layoutResId);
        this.viewType = viewType;
    }


    @Override
    protected void convert(BaseViewHolder holder, FlyListData bean) {

        int itemPosition = getItemPosition(bean);
        // Position is looked up from the bean, so only index 0 shows the tips block; other rows
        // hide it explicitly because holders are reused.
        if (itemPosition == 0) {
            if (viewType == 1) {
                holder.setText(R.id.tips_tv, "没有使用一体机/电子桩的情况下使用该模式，该模式没有电子评判功能");
            } else {
                holder.setText(R.id.tips_tv, "该模式必须要使用示例科技的一体机/电子桩才能启用，该模式配有电子评判功能");
            }

            holder.setVisible(R.id.tips_ll,true);
        } else {
            holder.setGone(R.id.tips_ll,true);
        }
        holder.setText(R.id.startTime, bean.getStartTime());
        holder.setText(R.id.className, bean.getClassName());
        holder.setText(R.id.userName, bean.getUserName());

        // Any isMe value other than 1 hides the edit control.
        if (bean.getIsMe() == 1) {
            holder.setVisible(R.id.edit_mit, true);
        } else {
            holder.setGone(R.id.edit_mit, true);
        }
    }

}
