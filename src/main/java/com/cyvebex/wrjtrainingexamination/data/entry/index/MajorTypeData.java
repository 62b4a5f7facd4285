/*
 * Holds one major type: id and display name, with getters and setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.index;

public class MajorTypeData {
    private String id;
    private String majorName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
}
