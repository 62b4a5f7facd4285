/*
 * Exposes a single Wi-Fi MAC string, which is null when unset.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

public class WIFIRuleVO {
    private String wifiMac;

    public String getWifiMac() {
        return wifiMac;
    }
}
