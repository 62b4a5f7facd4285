/*
 * Binds one in-stock device record to each row of a RecyclerView list. convert turns the record's
 * device type and brand codes into display titles through DictUtils and writes the labeled text
 * fields. It also styles a status badge from the record's fixing flag. Each of the three private
 * helpers picks one of two values from that same flag, so the badge text, color and background
 * always agree.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class InnerWareHouseAdapter extends BaseQuickAdapter<WarehousePreviewEntity, BaseViewHolder> {
    public InnerWareHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for each bound row, and every holder setter returns the holder, so the calls chain. For
     * a record with isFixing true, the badge gets the under-repair text, the fixing color and the
     * fixing shape. Otherwise it gets the normal text, color and shape.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, WarehousePreviewEntity warehousePreviewEntity) {
        String deviceType = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, warehousePreviewEntity.getDeviceType());
        String deviceBrand = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, warehousePreviewEntity.getDeviceBrand());

        baseViewHolder
                .setText(R.id.device_name, warehousePreviewEntity.getDeviceName())
                .setText(R.id.device_serial, String.format("设备序列号：%s", warehousePreviewEntity.getDeviceSerial()))
                .setText(R.id.device_type, String.format("设备类型：%s", deviceType))
                .setText(R.id.device_brand, String.format("设备品牌：%s", deviceBrand))
                .setText(R.id.device_model, String.format("设备型号：%s", warehousePreviewEntity.getDeviceModel()))
                .setText(R.id.in_warehouse_time, String.format("入库时间：%s", warehousePreviewEntity.getWarehouseTime()))
                .setText(R.id.device_status, getDeviceStatusTxt(warehousePreviewEntity.isFixing()))
                .setTextColor(R.id.device_status, getDeviceStatusTxtColor(warehousePreviewEntity.isFixing()))
                .setBackgroundResource(R.id.device_status, getDeviceStatusTxtColorBackground(warehousePreviewEntity.isFixing()));
    }

    private static String getDeviceStatusTxt(boolean isDeviceFixing) {
        return isDeviceFixing ? "维修中" : "正常";
    }

    /**
     * Not static, because turning the color resource into a color int needs the adapter's
     * getContext.
     */
    private int getDeviceStatusTxtColor(boolean isDeviceFixing) {
        return ContextCompat.getColor(getContext(),
                isDeviceFixing ? R.color.color_CE070B : R.color.color_177DDC);
    }

    private static int getDeviceStatusTxtColorBackground(boolean isDeviceFixing) {
        return isDeviceFixing ? R.drawable.shape_warehouse_status_fixing :
                R.drawable.shape_warehouse_status_normal;
    }
}
