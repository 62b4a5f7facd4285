/*
 * Holds one device row for a warehouse preview: name, serial, model, time and applicant as
 * strings, type and brand as nullable Integer codes, and a fixing flag.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse;

public class WarehousePreviewEntity {
    private String deviceName;
    private String deviceSerial;
    private String deviceModel;
    private Integer deviceType;
    private Integer deviceBrand;
    private String warehouseTime;
    private String applyName;
    /**
     * Primitive, so an unset flag reads false; its getter is isFixing, so bean-style readers name
     * the property fixing.
     */
    private boolean isFixing;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getDeviceBrand() {
        return deviceBrand;
    }

    public String getWarehouseTime() {
        return warehouseTime;
    }

    public String getApplyName() {
        return applyName;
    }

    public boolean isFixing() {
        return isFixing;
    }
}
