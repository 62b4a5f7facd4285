/*
 * Every field has a getter and a setter, so a setter-based reader can restore each one and screens
 * can change the object in place before passing it on. The class holds no logic, and selection
 * state sits beside the device data in the same object.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A device in a warehouse. It is passed between screens as JSON and read back with fastjson, which
 * fills it through the setters.
 */
public class HouseVO {
    private String deviceId;
    private String deviceName;
    private String deviceSerial;
    private String deviceType;
    /**
     * Boxed, so deviceBrand and intactEvaluation stay null when absent; unboxing either into an
     * int throws NullPointerException.
     */
    private Integer deviceBrand;
    private Integer intactEvaluation;
    private String warehouseTime;
    // 3 handed out to a class
    private int warehouseType;
    private String className;
    private String groupName;
    /**
     * UI selection flag carried with the device; it starts false and no other setter changes it.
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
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

    public String getWarehouseTime() {
        return warehouseTime;
    }

    public void setWarehouseTime(String warehouseTime) {
        this.warehouseTime = warehouseTime;
    }

    /**
     * Primitive, so an absent value reads 0 rather than null.
     */
    public int getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(int warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The pair isSelect/setSelect makes bean-style readers name this property select, not
     * isSelect, so JSON written from it uses that key.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
