/*
 * Has setters only; nothing in this class reads its fields back. todayType is an Integer and stays
 * null unless set, while type and checkInMethod start at 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * Request body of one clock-in.
 */
public class TakeCardVO {
    private String studentTrainingId;
    private int type;
    private Integer todayType;
    private int checkInMethod;
    private String wifiName;
    private String wifiMac;
    private String remark;

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Passing null clears todayType; the int setters have no way to leave a value unset.
     */
    public void setTodayType(Integer todayType) {
        this.todayType = todayType;
    }

    public void setCheckInMethod(int checkInMethod) {
        this.checkInMethod = checkInMethod;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
