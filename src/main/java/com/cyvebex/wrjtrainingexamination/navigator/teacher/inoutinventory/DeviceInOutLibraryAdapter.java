/*
 * Binds each DeviceInOutVO to a row showing name with serial, update time, type and brand titles
 * from DictUtils, and the intact percentage. Its checkbox writes back to the item's select flag,
 * which the activity reads to toggle all rows and to collect ids for submit.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceInOutVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class DeviceInOutLibraryAdapter extends BaseQuickAdapter<DeviceInOutVO, BaseViewHolder> {
    public DeviceInOutLibraryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInOutVO item) {
        String name = item.getDeviceName();
        String serialNum = item.getDeviceSerial();
        helper.setText(R.id.sn_tv, name + "(" + serialNum + ")");
        String time = item.getUpdateTime();
        helper.setText(R.id.time, "操作时间：" + time);

        // The dictionary code picks the type table, and the item's raw type value is turned into
        // its display title.
        int codeType = ConstUser.DEVICE_TYPE_CODE;
        String deviceType = DictUtils.getDictTitle(codeType, item.getDeviceType());
        helper.setText(R.id.deviceType, "设备类型：" + deviceType);

        int brandType = ConstUser.DEVICE_BRAND_CODE;
        String deviceBrand = DictUtils.getDictTitle(brandType, item.getDeviceBrand());
        helper.setText(R.id.deviceBrand, "设备品牌：" + deviceBrand);

        // The stored integer is shown with a percent sign; e.g. 85 becomes "完好评估：85%".
        int intactEvaluation = item.getIntactEvaluation();
        helper.setText(R.id.intactEvaluation, "完好评估：" + intactEvaluation + "%");

        boolean select = item.isSelect();
        CheckBox checkBox = helper.getView(R.id.check_box);
        // Rows are recycled, so the previous item's listener is removed before setChecked.
        // Otherwise setting this item's state would fire the old listener and overwrite the
        // previous item's select flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(select);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
    }

    /**
     * 列表设备选择CheckBox处理
     */
    private static void checkBoxListener(BaseViewHolder helper, DeviceVO deviceVO) {
        // The checkbox is tagged with the device id, and the listener writes the flag only while
        // the tag still equals this device's id.
        boolean select = deviceVO.isSelect();
        CheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setTag(deviceVO.getDeviceId());
        if (select) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (((String) buttonView.getTag()).equals(deviceVO.getDeviceId())) {
                    deviceVO.setSelect(isChecked);
                }
            }
        });
    }


}
