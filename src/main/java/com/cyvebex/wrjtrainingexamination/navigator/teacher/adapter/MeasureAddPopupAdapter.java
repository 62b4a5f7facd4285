/*
 * Shows MeasurePopupVO items as selectable rows. Each row shows the item's name and sets the
 * background of its main RelativeLayout to a selected or a default drawable, following the item's
 * select flag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MeasurePopupVO;

public class MeasureAddPopupAdapter extends BaseQuickAdapter<MeasurePopupVO, BaseViewHolder> {
    public MeasureAddPopupAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasurePopupVO item) {
        helper.setText(R.id.name,item.getName());
        RelativeLayout main = helper.findView(R.id.main);
        // Both cases set a background because a recycled row would otherwise keep the previous
        // item's look.
        if(item.isSelect()){
            main.setBackground(getContext().getResources().getDrawable(R.mipmap.measure_item_bg));
        }else{
            main.setBackground(getContext().getResources().getDrawable(R.drawable.layout_measure_def_bg));
        }
    }

}
