/*
 * A list adapter for items of any type, with each row inflated from the layout resource id that
 * the constructor passes to BaseQuickAdapter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TiktokBottomMenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public TiktokBottomMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
