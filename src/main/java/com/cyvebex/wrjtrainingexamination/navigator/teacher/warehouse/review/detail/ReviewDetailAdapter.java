/*
 * Binds each device of a review record to one row. Type and brand codes are turned into display
 * titles through DictUtils before being formatted into labelled text fields.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseDevice;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class ReviewDetailAdapter extends BaseQuickAdapter<WarehouseDevice, BaseViewHolder> {
    public ReviewDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseDevice item) {

        // 200032: 设备类型字典
        Object deviceType = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, item.getDeviceType());

        // 200033: 设备品牌字典
        Object brand = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, item.getDeviceBrand());

        helper.setText(R.id.device_name, item.getDeviceName())
                .setText(R.id.device_serial, String.format("设备序列号：%s", item.getDeviceSerial()))
                .setText(R.id.device_type, String.format("设备类型：%s", deviceType))
                .setText(R.id.device_brand, String.format("设备品牌：%s", brand))
                .setText(R.id.device_intact_evaluation, String.format("完好评估：%s", item.getIntactEvaluation()));
    }
}
