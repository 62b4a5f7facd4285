/*
 * Holds JSONObject rows inflated from the given layout; convert sets no data, so each row shows
 * the layout as inflated.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LibraryDeviceListDetailAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {


    public LibraryDeviceListDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {

    }
}
