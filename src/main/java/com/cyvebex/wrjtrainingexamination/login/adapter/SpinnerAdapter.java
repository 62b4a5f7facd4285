/*
 * Binds plain strings to a single text view in each row of a list used as a spinner's choices.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class SpinnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpinnerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text,item);
    }
}
