/*
 * Renders the detail screen of one in/out warehouse record as a list with two row kinds, chosen by
 * each item's view type. Type 0 is the header row, showing record number, applicant, times and a
 * coloured approval status. Type 1 is a device row, filled from the first entry of that item's
 * device list. Numeric codes from the item are turned into display titles through DictUtils with
 * the matching ConstUser dictionary key before they are set on the views.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.WarehouseRecordDeviceList;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

/**
 * @classname: InOutInventoryDetailAdapter
 * @description: 入库/出库盘库
 */

public class InOutInventoryDetailAdapter extends BaseMultiItemQuickAdapter<InOutInventoryDetailVO, BaseViewHolder> {

    private BaseActivity activity;

    public InOutInventoryDetailAdapter(List<InOutInventoryDetailVO> data, BaseActivity activity) {
        super(data);
        this.activity = activity;
        // Type 0 binds the header layout and type 1 binds the device layout, so each item passed
        // in must report one of these two types for convert to fill it.
        addItemType(0, R.layout.adapter_in_out_inventory_detail_head);
        addItemType(1, R.layout.adapter_in_out_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InOutInventoryDetailVO item) {
        // convert receives only the item, so its position is looked up first and then used to get
        // the registered view type.
        int position = getItemPosition(item);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                String warehouseType = DictUtils.getDictTitle(ConstUser.WAREHOUSETYPE, item.getWarehouseType());//入库类型
                baseViewHolder.setText(R.id.title, "设备" + warehouseType);
                String recordNum = item.getRecordNum();
                baseViewHolder.setText(R.id.formId, "单号：" + recordNum);
                baseViewHolder.setText(R.id.updateName, "申请人：" + item.getApplyName());
                baseViewHolder.setText(R.id.updateTime, "申请时间：" + item.getCreateTime());
                baseViewHolder.setText(R.id.app_time, "审核时间：" + item.getApprovalTime());
                Integer approvalStatus = item.getApprovalStatus();
                TextView textView = baseViewHolder.getView(R.id.app_result);
                textView.setText(DictUtils.getDictTitle(ConstUser.IN_OUT_LIB_STATUS_CODE, approvalStatus));//审核状态
                // approvalStatus is unboxed by these comparisons, so it must be non-null here.
                // Status 2 is shown in blue, 1 in orange, and any other value in red.
                if (approvalStatus == 2)
                    textView.setTextColor(Color.parseColor("#177DDC"));
                else if (approvalStatus == 1)
                    textView.setTextColor(Color.parseColor("#F49E00"));
                else textView.setTextColor(Color.parseColor("#D40D11"));
                String approvalDesc = item.getApprovalDesc();
                // When the description is null or empty, app_result_desc is not set by this call.
                // Otherwise it is wrapped in parentheses, so "ok" is shown as "(ok)".
                if (!StringUtils.isEmpty(approvalDesc))
                    baseViewHolder.setText(R.id.app_result_desc, "(" + approvalDesc + ")");
                break;
            case 1:
                // Only the first device of the item's list is shown, so the list must hold at
                // least one entry.
                WarehouseRecordDeviceList deviceList = item.getWarehouseRecordDeviceList().get(0);
                String deviceName = deviceList.getDeviceName();
                baseViewHolder.setText(R.id.title, deviceName);
                String deviceSerial = deviceList.getDeviceSerial();
                baseViewHolder.setText(R.id.formId, "序列号：" + deviceSerial);
                Integer deviceType = deviceList.getDeviceType();
                // A missing type or brand code is shown as "-" instead of a dictionary lookup.
                if (deviceType != null) {
                    String dictTitle = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, deviceType);
                    baseViewHolder.setText(R.id.updateName, "设备类型：" + dictTitle);
                } else {
                    baseViewHolder.setText(R.id.updateName, "设备类型：-");
                }
                Integer deviceBrand = deviceList.getDeviceBrand();
                if (deviceBrand != null) {
                    String dictTitle = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, deviceBrand);
                    baseViewHolder.setText(R.id.updateTime, "设备品牌：" + dictTitle);
                } else {
                    baseViewHolder.setText(R.id.updateTime, "设备品牌：-");
                }
                // The value is unboxed to int and shown as a percentage, so 85 renders as
                // "完好评估：85%".
                int intactEvaluation = deviceList.getIntactEvaluation();
                baseViewHolder.setText(R.id.app_time, "完好评估：" + intactEvaluation + "%");
                break;
            default:
                break;
        }
    }

}
