/*
 * Holds one device in an in/out list: id, name, serial, update time, and int codes for type, brand
 * and intact evaluation. Only isSelect can change, so devices can be ticked without touching their
 * server data.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class DeviceInOutVO {
    private String id;
    private String deviceName;
    private String deviceSerial;
    /**
     * These int codes read 0 when absent, so a real 0 cannot be told apart from a missing value.
     */
    private int deviceType;
    private int deviceBrand;
    private int intactEvaluation;
    private String updateTime;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDeviceBrand() {
        return deviceBrand;
    }

    public int getIntactEvaluation() {
        return intactEvaluation;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
