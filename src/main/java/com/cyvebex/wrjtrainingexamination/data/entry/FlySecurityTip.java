/*
 * Holds one flight-safety tip text, read through its only getter.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class FlySecurityTip {
    private String tipContent;

    public String getTipContent() {
        return tipContent;
    }
}
