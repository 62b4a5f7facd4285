/*
 * Data holder for one device row in a device picker. The server fields have only getters, while
 * isSelect is the selection flag the picker sets.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date;

/**
 * A device offered in the device picker.
 */
public class DeviceDropVO {
    private String id;
    private String name;
    private String deviceSerial;
    // 1 free, 2 in use, else offline
    private Integer deviceStatus;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
