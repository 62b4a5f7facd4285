/*
 * Binds each JSONObject row of a BaseQuickAdapter list to the layout given to the constructor, and
 * fills only the fileName text view from the object's "fileName" string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class ClassDownloadAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public ClassDownloadAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, JSONObject data) {
        holder.setText(R.id.fileName,data.getString("fileName"));
    }
}
