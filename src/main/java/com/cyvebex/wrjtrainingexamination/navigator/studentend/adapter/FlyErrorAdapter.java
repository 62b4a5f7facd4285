/*
 * Binds JSONObject items to rows that each show one error reason and how many times it occurred.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class FlyErrorAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public FlyErrorAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    protected void convert(BaseViewHolder holder, JSONObject data) {
        String errorReason = data.getString("errorReason");
        // fastjson's getIntValue returns 0 when the key is absent, so such a row reads "reason:
        // 0次".
        int errorNum = data.getIntValue("errorNum");
        holder.setText(R.id.comment,errorReason+": "+errorNum+"次");
    }
}
