/*
 * Holds a warehouse approval form: id, warehouse type, approval status, review permission and
 * device relations.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class DetailApprovalVO {
    private String formId;
    /**
     * Both status fields are ints, so missing values read as 0; for isAuth that means the user may
     * not review.
     */
    private int warehouseType;
    // 1 waiting for review
    private int approvalStatus;
    // 0 the user may not review
    private int isAuth;
    private List<RecordDeviceRelationsVO> recordDeviceRelations;

    public String getFormId() {
        return formId;
    }

    public int getWarehouseType() {
        return warehouseType;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public List<RecordDeviceRelationsVO> getRecordDeviceRelations() {
        return recordDeviceRelations;
    }
}
