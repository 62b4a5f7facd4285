/*
 * Every field has a getter and a setter, so all of them survive a round trip through JSON. The
 * type, brand and evaluation codes are Integers, so a missing one stays null rather than becoming
 * 0. isSelect is a primitive and defaults to false.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A device of a warehouse form. It is passed between screens as JSON and read back with fastjson,
 * which fills it through the setters.
 */
public class DeviceVO {
    private String deviceId;
    private String deviceName;
    private String deviceSerial;
    private Integer deviceType;
    private Integer deviceBrand;
    private Integer intactEvaluation;
    private String checkTime;
    /**
     * isSelect is a plain boolean, so a device read back without this key comes back unselected.
     */
    private boolean isSelect;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(Integer deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public Integer getIntactEvaluation() {
        return intactEvaluation;
    }

    public void setIntactEvaluation(Integer intactEvaluation) {
        this.intactEvaluation = intactEvaluation;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * Under JavaBean naming, an is-getter on a boolean gives the property the name select rather
     * than isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Together with isSelect(), this pairs a getter and a setter for the same select property, so
     * the value can be written out and read back.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
