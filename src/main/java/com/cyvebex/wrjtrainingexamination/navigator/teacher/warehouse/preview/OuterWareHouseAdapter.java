/*
 * Binds one out-of-stock device record to each list row. Like the in-stock adapter, it resolves
 * the type and brand codes through DictUtils. Instead of a status badge, it labels the time as the
 * out time and shows the applicant's name followed by an out suffix.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

/**
 * 设备出库adapter
 */
public class OuterWareHouseAdapter extends BaseQuickAdapter<WarehousePreviewEntity, BaseViewHolder> {
    public OuterWareHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The out time is written into the view with id in_warehouse_time, so the outer item layout
     * must define that id as well as out_warehouse_user. In the last field, getApplyName comes
     * first and the fixed suffix always ends the text.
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
                .setText(R.id.in_warehouse_time, String.format("出库时间：%s", warehousePreviewEntity.getWarehouseTime()))
                .setText(R.id.out_warehouse_user, String.format("%s出库", warehousePreviewEntity.getApplyName()));
    }
}
