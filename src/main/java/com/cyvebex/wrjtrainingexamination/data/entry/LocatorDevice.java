/*
 * Holds a locator device's display name and serial number, read through getters only.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class LocatorDevice {
    private String name;
    private String deviceSerial;

    public String getName() {
        return name;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }
}
