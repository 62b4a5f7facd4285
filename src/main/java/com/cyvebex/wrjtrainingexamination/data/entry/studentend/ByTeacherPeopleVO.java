/*
 * Serves two uses. The one-argument constructor makes a row with only a title, while the
 * no-argument constructor leaves every field at its default. type and isPass are the only fields
 * with setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * A row of the student's flight screen (title) and the flight data the server sends for it.
 */
public class ByTeacherPeopleVO {
    private String title;
    private int type;
    // 0 not started, 1 running
    private int isPass;
    private int practiceType;
    private String categoryGrade;
    private String flightName;
    private String locatorName;
    private String placeName;
    private String subjectName;
    /**
     * Both lists hold raw fastjson JSONObject entries whose keys are not fixed here. Each is null
     * until set, so callers should check before iterating.
     */
    private List<JSONObject> monitorList;
    private List<JSONObject> classList;

    public ByTeacherPeopleVO() {
    }

    public ByTeacherPeopleVO(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * type can be set but has no getter in this class.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getPracticeType() {
        return practiceType;
    }

    public String getCategoryGrade() {
        return categoryGrade;
    }

    public String getFlightName() {
        return flightName;
    }

    public String getLocatorName() {
        return locatorName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<JSONObject> getMonitorList() {
        return monitorList;
    }

    public List<JSONObject> getClassList() {
        return classList;
    }
}
