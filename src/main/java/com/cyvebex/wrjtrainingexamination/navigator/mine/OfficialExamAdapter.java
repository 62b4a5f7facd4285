/*
 * Binds OfficialExamResultData items to rows inflated from the layout id given to the constructor.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;

public class OfficialExamAdapter extends BaseQuickAdapter<OfficialExamResultData, BaseViewHolder> {

    public OfficialExamAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * Sets nothing, so each row shows its layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder holder, OfficialExamResultData item) {

    }
}
