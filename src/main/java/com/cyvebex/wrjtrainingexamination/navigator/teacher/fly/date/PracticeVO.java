/*
 * Getter-only holder for one flight practice or exam setup. It holds who started it and when, the
 * class and teacher, the locator device, the monitors, the subject, the use mode and flight type,
 * and further string settings. Since there are no setters, readers can't change its values through
 * this class.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * A flight practice or exam setup and its running state.
 */
public class PracticeVO {
    private String id;
    private String recordId;
    private String trainingId;
    private String classId;
    private String className;
    private String userName;
    private String teacherName;
    private String startTime;
    // 1 started by the user
    private int isMe;
    private long flightDuration;
    private String locatorId;
    private String locatorName;
    private String deviceSerial;
    /**
     * Each entry stays an untyped fastjson JSONObject, so readers look keys up themselves and get
     * null for missing ones.
     */
    private List<JSONObject> monitorList;
    private String subjectStandardId;
    private String subjectName;
    private String useMode;
    private String flightType;
    /**
     * Boxed Integer, so it can be null when the field is absent, and unboxing it then throws.
     */
    private Integer footprintingWay;
    private String c0;
    private String l0;
    private String l1;
    private String l2;
    private String l3;
    private String r0;
    private String r1;
    private String r2;
    private String r3;

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getUserName() {
        return userName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getIsMe() {
        // An int, so an absent isMe reads as 0 and never counts as 1.
        return isMe;
    }

    public long getFlightDuration() {
        return flightDuration;
    }

    public String getLocatorId() {
        return locatorId;
    }

    public String getLocatorName() {
        return locatorName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public List<JSONObject> getMonitorList() {
        return monitorList;
    }

    public String getSubjectStandardId() {
        return subjectStandardId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getUseMode() {
        return useMode;
    }

    public String getFlightType() {
        return flightType;
    }

    public Integer getFootprintingWay() {
        return footprintingWay;
    }

    public String getC0() {
        return c0;
    }

    public String getL0() {
        return l0;
    }

    public String getL1() {
        return l1;
    }

    public String getL2() {
        return l2;
    }

    public String getL3() {
        return l3;
    }

    public String getR0() {
        return r0;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR3() {
        return r3;
    }
}
