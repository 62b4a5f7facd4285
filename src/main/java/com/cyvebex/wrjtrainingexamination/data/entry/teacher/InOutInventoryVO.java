/*
 * Holds one in/out inventory list row read only through getters. warehouseType and approvalStatus
 * are Integer, so they stay null when absent rather than reading 0, and unboxing a null one into
 * an int throws NullPointerException.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class InOutInventoryVO {
    private String id;
    private String recordNum;
    private Integer warehouseType;
    private String applyName;
    private String createTime;
    // 0 to check, 1 waiting, 2 passed, 3 not passed
    private Integer approvalStatus;

    public String getId() {
        return id;
    }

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

    public Integer getApprovalStatus() {
        return approvalStatus;
    }
}
