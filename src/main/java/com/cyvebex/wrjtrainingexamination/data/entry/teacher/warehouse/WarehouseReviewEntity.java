/*
 * Maps one entry of the warehouse-entry review list from JSON, with Gson's SerializedName tying
 * each field to its JSON key, including the device list read from warehouseRecordDeviceList.
 * Besides plain accessors, it keeps a position field that defaults to -1, returns "-" placeholders
 * for empty approval and creation times, and offers isPendingReview, which compares approvalStatus
 * with the pending code from WarehouseReviewStatus.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse;

import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewStatus;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 入库审核列表实体
 */

public class WarehouseReviewEntity {
    /**
     * 申请人编号
     */
    @SerializedName("applyBy")
    private String applyBy;
    /**
     * 申请人姓名
     */
    @SerializedName("applyName")
    private String applyName;
    /**
     * 审核描述
     */
    @SerializedName("approvalDesc")
    private String approvalDesc;
    /**
     * 审核状态
     */
    @SerializedName("approvalStatus")
    private int approvalStatus;
    /**
     * 审核时间
     */
    @SerializedName("approvalTime")
    private String approvalTime;
    /**
     * 班级名称
     */
    @SerializedName("className")
    private String className;
    /**
     * 创建时间
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * 设备列表
     */
    @SerializedName("warehouseRecordDeviceList")
    private List<WarehouseDevice> devices;
    /**
     * 小组名称
     */
    @SerializedName("groupName")
    private String groupName;
    /**
     * 主键ID
     */
    @SerializedName("id")
    private String id;
    /**
     * 领用单号
     */
    @SerializedName("recordNum")
    private String recordNum;
    /**
     * 仓库类型
     */
    @SerializedName("warehouseType")
    private Integer warehouseType;

    /**
     * 列表数据中的位置
     */
    private int position = -1;

    public String getApplyBy() {
        return applyBy;
    }

    public void setApplyBy(String applyBy) {
        this.applyBy = applyBy;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApprovalDesc() {
        return approvalDesc;
    }

    public void setApprovalDesc(String approvalDesc) {
        this.approvalDesc = approvalDesc;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Returns "-" when StringUtils.isEmpty reports the approval time empty, for example before any
     * review has happened; otherwise it returns the stored text unchanged.
     */
    public String getApprovalTime() {
        if (StringUtils.isEmpty(approvalTime)) {
            return "-";
        } else {
            return approvalTime;
        }
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Uses the same "-" placeholder rule as getApprovalTime, applied to the creation time.
     */
    public String getCreateTime() {
        if (StringUtils.isEmpty(createTime)) {
            return "-";
        } else {
            return createTime;
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(String recordNum) {
        this.recordNum = recordNum;
    }

    public List<WarehouseDevice> getDevices() {
        return devices;
    }

    public void setDevices(List<WarehouseDevice> devices) {
        this.devices = devices;
    }

    /**
     * Returns an Integer, so it is null when the JSON has no warehouseType key. Comparing the
     * result with an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Has no get prefix, so bean tools do not treat it as a property. The field has no
     * SerializedName, so Gson matches it by the field name, and it stays at the initializer's -1
     * when the JSON has no position key.
     */
    public int position() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * True only when approvalStatus equals WarehouseReviewStatus.PENDING_REVIEW.status(). Because
     * approvalStatus is a primitive that becomes 0 when the JSON lacks it, an entry with no status
     * counts as pending only if that code is 0.
     */
    public boolean isPendingReview() {
        return approvalStatus == WarehouseReviewStatus.PENDING_REVIEW.status();
    }
}
