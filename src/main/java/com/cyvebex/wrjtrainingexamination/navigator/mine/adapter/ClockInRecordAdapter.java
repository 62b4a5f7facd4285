/*
 * Binds clock-in history records, one JSON object per row, showing the class name, the start and
 * end times, and a status coloured by its value.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class ClockInRecordAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public ClockInRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.className, item.getString("className"));
        // The start and end times share one label on two lines, prefixed 上课 (class start) and 下课
        // (class end), with "--" given to filterString.
        helper.setText(R.id.time,"上课：" + StringUtils.filterString("--", item.getString("startTime")) + "\n" +
                "下课：" + StringUtils.filterString("--", item.getString("endTime")));
        // Status has three outcomes: null shows - in black, 0 shows 异常 (abnormal) in red, and any
        // other number, including values other than 1, shows 正常 (normal) in green.
        if (item.getInteger("status") == null) {
            helper.setText(R.id.status, "-");
            helper.setTextColor(R.id.status, getContext().getResources().getColor(R.color.black_text));
        } else if (item.getInteger("status") == 0) {
            helper.setText(R.id.status, "异常");
            helper.setTextColor(R.id.status, getContext().getResources().getColor(R.color.red_error_text));
        } else {
            helper.setText(R.id.status, "正常");
            helper.setTextColor(R.id.status, getContext().getResources().getColor(R.color.base_green));
        }
    }
}
