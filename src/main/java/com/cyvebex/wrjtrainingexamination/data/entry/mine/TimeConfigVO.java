/*
 * Pairs server-sent clock-in data (time, checkTime, checkStatus, duration, type, todayType) with
 * two UI flags. The flags are the only fields that have setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * One clock-in time of the day's attendance rule.
 */
public class TimeConfigVO {
    private String time;
    private String checkTime;
    // null not clocked, 0 on time, 1 late, 2 left early
    private Integer checkStatus;
    private String duration;
    private int type;
    private Integer todayType;
    /**
     * isTouch and isShowSelectView start false and change only through their setters.
     */
    private boolean isTouch;
    private boolean isShowSelectView;

    public String getTime() {
        return time;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public String getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns an Integer, so callers must check for null before unboxing it to an int.
     */
    public Integer getTodayType() {
        return todayType;
    }

    public boolean isTouch() {
        return isTouch;
    }

    public void setTouch(boolean isTouch) {
        this.isTouch = isTouch;
    }

    public boolean isShowSelectView() {
        return isShowSelectView;
    }

    public void setShowSelectView(boolean isShowSelectView) {
        this.isShowSelectView = isShowSelectView;
    }
}
