/*
 * Read through getters only; WarehouseRecordDeviceList extends it without adding fields, so both
 * share these values.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse;

/**
 * A device of a warehouse record.
 */
public class WarehouseDevice {
    private String deviceName;
    private String deviceSerial;
    /**
     * deviceType and deviceBrand are boxed and may be null, while intactEvaluation is a primitive
     * that reads 0 when unset.
     */
    private Integer deviceType;
    private Integer deviceBrand;
    // percent
    private int intactEvaluation;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public Integer getDeviceBrand() {
        return deviceBrand;
    }

    public int getIntactEvaluation() {
        return intactEvaluation;
    }
}
