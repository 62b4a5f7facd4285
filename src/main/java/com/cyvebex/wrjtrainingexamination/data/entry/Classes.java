/*
 * Holds one class record: id, name, a numeric status, and start and end times kept as text. It has
 * getters only, so nothing outside the class sets these fields except by reflection.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

/**
 * A class (training group) the user belongs to.
 */
public class Classes {
    private String id;
    private String name;
    // 1 running, 2 finished
    private Integer classStatus;
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed Integer, so this returns null when no status was set; unboxing it or switching on it
     * without a null check throws.
     */
    public Integer getClassStatus() {
        return classStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
