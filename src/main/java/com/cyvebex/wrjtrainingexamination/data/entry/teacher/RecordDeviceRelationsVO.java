/*
 * Describes a device linked to a warehouse record, together with its check data: ids, device
 * identity, check result values, the report's name and content field, and two lists of
 * DeviceImageVO, one for related files and one for pictures. Every accessor only reads or writes
 * its field, with no placeholders and no defaults beyond Java's own.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class RecordDeviceRelationsVO {
    private String deviceCheckId;
    private String checkReport;
    private String checkReportName;
    /**
     * Unlike DeviceCheckVO.getCheckTime, getCheckTime here returns null or empty values unchanged.
     */
    private String checkTime;
    private String checkDesc;
    private String deviceId;
    private String warehouseRecordId;
    /**
     * Boxed Integer, so unlike the int intactEvaluation in DeviceCheckVO it can be null when no
     * evaluation was set. Unboxing a null result into an int throws NullPointerException.
     */
    private Integer intactEvaluation;
    private int deviceType;
    private String enterpriseId;
    private String deviceSerial;
    private String deviceName;
    private int deviceBrand;
    /**
     * Plain int with no checks; unset it reads 0.
     */
    private int isCheck;
    /**
     * These int fields have no initializer, so unset they read 0. DeviceCheckVO instead starts
     * appearanceVal and functionVal at -1, so an unset value moved between the two classes shows
     * up as 0 in one and -1 in the other.
     */
    private int appearanceVal;
    private int functionVal;
    private int deviceCheckTypeVal;
    /**
     * Both lists hold DeviceImageVO but are kept separate. Their getters return the stored lists
     * themselves, not copies.
     */
    private List<DeviceImageVO> fileRelationshipList;
    private List<DeviceImageVO> pictureList;

    public List<DeviceImageVO> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<DeviceImageVO> pictureList) {
        this.pictureList = pictureList;
    }

    public List<DeviceImageVO> getFileRelationshipList() {
        return fileRelationshipList;
    }

    public void setFileRelationshipList(List<DeviceImageVO> fileRelationshipList) {
        this.fileRelationshipList = fileRelationshipList;
    }

    public String getCheckReportName() {
        return checkReportName;
    }

    public void setCheckReportName(String checkReportName) {
        this.checkReportName = checkReportName;
    }

    public String getCheckReport() {
        return checkReport;
    }

    public void setCheckReport(String checkReport) {
        this.checkReport = checkReport;
    }

    public int getDeviceCheckTypeVal() {
        return deviceCheckTypeVal;
    }

    public void setDeviceCheckTypeVal(int deviceCheckTypeVal) {
        this.deviceCheckTypeVal = deviceCheckTypeVal;
    }

    public int getAppearanceVal() {
        return appearanceVal;
    }

    public void setAppearanceVal(int appearanceVal) {
        this.appearanceVal = appearanceVal;
    }

    public int getFunctionVal() {
        return functionVal;
    }

    public void setFunctionVal(int functionVal) {
        this.functionVal = functionVal;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getWarehouseRecordId() {
        return warehouseRecordId;
    }

    public void setWarehouseRecordId(String warehouseRecordId) {
        this.warehouseRecordId = warehouseRecordId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getIntactEvaluation() {
        return intactEvaluation;
    }

    public void setIntactEvaluation(Integer intactEvaluation) {
        this.intactEvaluation = intactEvaluation;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceCheckId() {
        return deviceCheckId;
    }

    public void setDeviceCheckId(String deviceCheckId) {
        this.deviceCheckId = deviceCheckId;
    }
}
