/*
 * Plain data holder for four boolean per-row style flags, each false until set.
 * CourseScheduleColumnAdapter reads only weatherStatus, taking one object per adapter position, to
 * recolour cells whose text contains a given phrase.
 */
package com.pelmeria.locktableview;

public class StyleDataVO {
    private boolean isTimeOut;
    private boolean isClick;
    private boolean dateColorStatus;
    private boolean weatherStatus; //天气的字体颜色标旗

    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isWeatherStatus() {
        return weatherStatus;
    }

    public void setWeatherStatus(boolean weatherStatus) {
        this.weatherStatus = weatherStatus;
    }

    public boolean isDateColorStatus() {
        return dateColorStatus;
    }

    public void setDateColorStatus(boolean dateColorStatus) {
        this.dateColorStatus = dateColorStatus;
    }
}
