/*
 * Binds each MeasurePopupVO to a row of the layout given to the constructor, showing only its name
 * in the view with id name, which that layout must contain.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MeasurePopupVO;

public class MeasureAddListShowAdapter extends BaseQuickAdapter<MeasurePopupVO, BaseViewHolder> {
    public MeasureAddListShowAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasurePopupVO item) {
        helper.setText(R.id.name,item.getName());
    }

}
