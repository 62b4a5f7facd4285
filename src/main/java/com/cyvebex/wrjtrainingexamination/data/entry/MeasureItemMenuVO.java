/*
 * Holds one selectable measure: its id and display name.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class MeasureItemMenuVO {
    private String id;
    private String measureName;

    public String getId() {
        return id;
    }

    public String getMeasureName() {
        return measureName;
    }
}
