/*
 * Holds the saved measures for a student: record id, measure names, chosen measure ids, free-text
 * measure, and who last updated the record and when.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

public class UserIndexVO {
    private String id;
    private String measureName;
    /**
     * Ids that match MeasureAddVO's measureIdList, so a screen can preselect them when it edits
     * this record.
     */
    private List<String> measureIdList;
    private String otherMeasure;
    private String updateBy;
    /**
     * A display name kept apart from updateBy, which is likely an id.
     */
    private String updateName;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getMeasureName() {
        return measureName;
    }

    public List<String> getMeasureIdList() {
        return measureIdList;
    }

    public String getOtherMeasure() {
        return otherMeasure;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
