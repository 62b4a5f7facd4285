/*
 * Holds the fields to save for one student under one course plan. It has setters only, so code
 * writes the values and reflection-based serialization reads them.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

/**
 * Request body that adds or edits the measures taken for a student.
 */
public class MeasureAddVO {
    private String id;
    private String coursePlanId;
    private String studentTrainingId;
    /**
     * Ids of the chosen measure items, such as the ids from MeasureItemMenuVO. An empty list and
     * null are different values to send.
     */
    private List<String> measureIdList;
    /**
     * Free-text measure that goes along with the chosen ids.
     */
    private String otherMeasure;

    public void setId(String id) {
        this.id = id;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public void setMeasureIdList(List<String> measureIdList) {
        this.measureIdList = measureIdList;
    }

    public void setOtherMeasure(String otherMeasure) {
        this.otherMeasure = otherMeasure;
    }
}
