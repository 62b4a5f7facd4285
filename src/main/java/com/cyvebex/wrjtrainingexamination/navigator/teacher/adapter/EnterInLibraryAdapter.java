/*
 * Binds one device for stock-in selection: name with serial, stock-in time, dictionary titles for
 * type and brand, and a check box. The check box state is kept in each DeviceVO's select flag, so
 * it survives row recycling.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class EnterInLibraryAdapter extends BaseQuickAdapter<DeviceVO, BaseViewHolder> {


    public EnterInLibraryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceVO data) {
        helper.setText(R.id.sn_tv, data.getDeviceName() + "(" + data.getDeviceSerial() + ")");
        // An empty time leaves only the label, so a recycled row never shows another device's
        // time.
        if(!StringUtils.isEmpty(data.getCheckTime())){
            helper.setText(R.id.time, "入库时间：" + data.getCheckTime());
        }else {
            helper.setText(R.id.time, "入库时间：");
        }
        // getDeviceType and getDeviceBrand must not return null, because intValue is called on
        // them.
        String deviceTypeTitle = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, data.getDeviceType().intValue());
        helper.setText(R.id.deviceType, "设备类型：" + deviceTypeTitle);
        String deviceBrandTitle = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, data.getDeviceBrand().intValue());
        helper.setText(R.id.deviceBrand, "设备品牌：" + deviceBrandTitle);
        helper.setGone(R.id.intactEvaluation,true);
        checkBoxListener(helper, data);
    }

    private static void checkBoxListener(BaseViewHolder helper, DeviceVO o) {
        boolean select = o.isSelect();

        CheckBox checkBox = helper.getView(R.id.check_box);
        //以设备id作为tag，回调时据此确认对应的对象
        checkBox.setTag(o.getDeviceId());
        if (select) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The box is checked from the model before the new listener is attached, so the listener
        // left from this row's previous device may fire at that moment. The tag already holds the
        // new device id, so the old listener's id comparison fails and the previous device's flag
        // stays as it was.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (((String) compoundButton.getTag()).equals(o.getDeviceId())) {
                    o.setSelect(b);
                }
            }
        });

    }

}
