package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * An in/out record with its devices. In the detail list it is also the row: fieldType 0 is the
 * header row, 1 a device row holding one device.
 */
public class InOutInventoryDetailVO implements MultiItemEntity {
    private String recordNum;
    // 1 in, else out
    private Integer warehouseType;
    private String applyName;
    private String createTime;
    private String approvalTime;
    // 1 waiting, 2 passed
    private Integer approvalStatus;
    private String approvalDesc;
    private List<WarehouseRecordDeviceList> warehouseRecordDeviceList;
    private int fieldType;

    public String getRecordNum() {
        return recordNum;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalDesc() {
        return approvalDesc;
    }

    public List<WarehouseRecordDeviceList> getWarehouseRecordDeviceList() {
        return warehouseRecordDeviceList;
    }

    public void setWarehouseRecordDeviceList(List<WarehouseRecordDeviceList> warehouseRecordDeviceList) {
        this.warehouseRecordDeviceList = warehouseRecordDeviceList;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Copies the header fields of a loaded record into this row.
     */
    public void setData(InOutInventoryDetailVO data) {
        recordNum = data.recordNum;
        warehouseType = data.warehouseType;
        applyName = data.applyName;
        createTime = data.createTime;
        approvalTime = data.approvalTime;
        approvalStatus = data.approvalStatus;
        approvalDesc = data.approvalDesc;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
