/*
 * Carries one device's periodic-check record: device identity, check results, the check report and
 * its attached files, and the warehouse record and form it belongs to. Most accessors just read or
 * write their field. The exceptions are getCheckName and getCheckTime, which return "-" when
 * StringUtils.isEmpty reports the stored text empty; the field itself keeps what the setter was
 * given. intactEvaluation has no initializer, so an unset record reads 0, which by its own doc
 * means not intact.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.cyvebex.lib_base.util.StringUtils;

import java.util.List;

public class DeviceCheckVO {

    private String id;
    private String deviceSerial;//设备编号
    private int deviceType;//设备类型
    private String deviceName;//设备名称
    private int deviceBrand;//设备品牌
    /**
     * Starts at -1 rather than Java's default 0, so an appearance value that was never set reads
     * -1 and can be told apart from one explicitly set to 0. functionVal below follows the same
     * rule.
     */
    private int appearanceVal = -1;// 设备外观
    private int functionVal = -1;//功能定期测试
    /**
     * 0:不完好；1：完好
     */
    private int intactEvaluation;
    private String checkTime;//设备定期测试时间
    private String checkReportName;//设备定期测试报告名称
    private String checkReport;
    private String checkName;
    private int deviceCheckTypeVal;//定检类型
    private String checkDesc;
    /**
     * The getter returns this same list object, not a copy, so changes a caller makes to it show
     * up in this record. It is null until set.
     */
    private List<DeviceImageVO> fileRelationshipList;//设备定期测试报告列表
    private String formId;//表单id
    private int type;//设备来源
    private String warehouseRecordId;//记录id
    private int warehouseType;//设备类型

    public int getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(int warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseRecordId() {
        return warehouseRecordId;
    }

    public void setWarehouseRecordId(String warehouseRecordId) {
        this.warehouseRecordId = warehouseRecordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public List<DeviceImageVO> getFileRelationshipList() {
        return fileRelationshipList;
    }

    public void setFileRelationshipList(List<DeviceImageVO> fileRelationshipList) {
        this.fileRelationshipList = fileRelationshipList;
    }

    public String getCheckDesc() {
        return checkDesc;
    }

    public void setCheckDesc(String checkDesc) {
        this.checkDesc = checkDesc;
    }

    public int getDeviceCheckTypeVal() {
        return deviceCheckTypeVal;
    }

    public void setDeviceCheckTypeVal(int deviceCheckTypeVal) {
        this.deviceCheckTypeVal = deviceCheckTypeVal;
    }

    public String getCheckReport() {
        return checkReport;
    }

    public void setCheckReport(String checkReport) {
        this.checkReport = checkReport;
    }

    public String getCheckReportName() {
        return checkReportName;
    }

    public void setCheckReportName(String checkReportName) {
        this.checkReportName = checkReportName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(int deviceBrand) {
        this.deviceBrand = deviceBrand;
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

    public int getIntactEvaluation() {
        return intactEvaluation;
    }

    public void setIntactEvaluation(int intactEvaluation) {
        this.intactEvaluation = intactEvaluation;
    }

    /**
     * The setter stores the raw value, so this getter and the field can differ. A result of "-"
     * cannot tell a stored "-" apart from an empty one.
     */
    public String getCheckName() {
        return StringUtils.isEmpty(checkName) ? "-" : checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    /**
     * Same placeholder rule as getCheckName, so code that parses the time must expect "-" instead
     * of a date string.
     */
    public String getCheckTime() {
        return StringUtils.isEmpty(checkTime) ? "-" : checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }
}
