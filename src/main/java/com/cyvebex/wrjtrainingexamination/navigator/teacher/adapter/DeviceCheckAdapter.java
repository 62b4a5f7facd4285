/*
 * Binds one DeviceCheckVO to a row as labelled text, with the numeric type and brand codes turned
 * into readable titles through DictUtils.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

/**
 * One device check row. Type and brand are looked up under dictionary codes 200032 and 200033, the
 * same codes the stock-in and stock-out adapters use.
 */
public class DeviceCheckAdapter extends BaseQuickAdapter<DeviceCheckVO, BaseViewHolder> {


    /**
     * The layout resource is inflated for every row this adapter creates.
     */
    public DeviceCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Every view in the row is set on each bind, so a recycled row never keeps text from the item
     * it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceCheckVO data) {
        helper.setText(R.id.deviceName, data.getDeviceName());
        // The raw device type value is passed straight to the lookup, and whatever title comes
        // back is shown after the label.
        String deviceTypeTitle = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, data.getDeviceType());
        helper.setText(R.id.deviceType, "设备类型：" + deviceTypeTitle);
        helper.setText(R.id.deviceSerial, "序列号：" + data.getDeviceSerial());
        String deviceBrandTitle = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, data.getDeviceBrand());
        helper.setText(R.id.deviceBrand, "设备品牌：" + deviceBrandTitle);
        // Shown as a percentage, e.g. 95 becomes "95%".
        helper.setText(R.id.intactEvaluation, "完好评估：" + data.getIntactEvaluation() + "%");
        // The spaces pad the three-character label to the width of the four-character labels above
        // it.
        helper.setText(R.id.checkName, "检  测  人：" + data.getCheckName());
        helper.setText(R.id.checkTime, "操作时间：" + data.getCheckTime());
    }

}
