/*
 * Binds one device for stock-out in the shared device row layout. It hides the check box, time,
 * intactness block and evaluation, and shows only the name with serial and the type and brand
 * titles.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class EnterOutLibraryAdapter extends BaseQuickAdapter<HouseVO, BaseViewHolder> {


    public EnterOutLibraryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseVO data) {
        helper.setGone(R.id.check_box, true);

        //出库不显示检测时间，显示“设备名称（设备序列号）“
        helper.setText(R.id.sn_tv, data.getDeviceName() + "(" + data.getDeviceSerial() + ")");
        //当时出库时，间距太宽，调整下
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.intactEvaluation).getLayoutParams();
        // The margin is zeroed on every bind. The params object belongs to the view, so the change
        // stays with that view across recycling.
        layoutParams.leftMargin = 0;

        //隐藏完好状态
        helper.setGone(R.id.check_ll, true);
        helper.setGone(R.id.time, true);
        // The device type goes through Integer.valueOf before the dictionary lookup, while the
        // brand is already a boxed number.
        String deviceTypeTitle = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, Integer.valueOf(data.getDeviceType()).intValue());
        helper.setText(R.id.deviceType, "设备类型：" + deviceTypeTitle);
        String deviceBrandTitle = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, data.getDeviceBrand().intValue());
        helper.setText(R.id.deviceBrand, "设备品牌：" + deviceBrandTitle);
        helper.setGone(R.id.intactEvaluation, true);
    }


}
