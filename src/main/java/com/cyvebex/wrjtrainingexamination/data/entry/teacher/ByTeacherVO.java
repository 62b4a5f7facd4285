/*
 * Holds read-only details of a running flight, including record ids, user, aircraft, place, height
 * and course adjustment. Monitors and classes come as plain lists of names. practiceType is a
 * string, while isFlighting is an int, so a missing value reads as 0, meaning not flying.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

/**
 * The flight practice or exam a teacher is running now.
 */
public class ByTeacherVO {
    private String id;
    private String recordId;
    private String userName;
    // "1" the teacher's own training
    private String practiceType;
    // 0 not flying
    private int isFlighting;
    private String flightType;
    private String uavName;
    private List<String> monitorNames;
    private String locatorName;
    private String categoryGrade;
    private String subjectName;
    private List<String> classNames;
    private String placeName;
    /**
     * height is a string, so its unit and any parsing are up to the reader.
     */
    private String height;
    private String courseAdjustment;

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public int getIsFlighting() {
        return isFlighting;
    }

    public String getFlightType() {
        return flightType;
    }

    public String getUavName() {
        return uavName;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<String> getMonitorNames() {
        return monitorNames;
    }

    public String getLocatorName() {
        return locatorName;
    }

    public String getCategoryGrade() {
        return categoryGrade;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<String> getClassNames() {
        return classNames;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getHeight() {
        return height;
    }

    public String getCourseAdjustment() {
        return courseAdjustment;
    }
}
