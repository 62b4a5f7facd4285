/*
 * Holds one sign-in rule: its name, the allowed time windows, the QR-code device positions, the
 * Wi-Fi entries, two integer mode flags and a currentDate string. isOnlyQrCode combines the two
 * flags into one check. Everything else is plain storage behind getters and setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import java.util.List;

public class ClockingRuleVO {

    /** 签到规则名称 */
    private String attendanceRuleName;
    /**扫一扫签到时间范围 */
    private List<TimeConfigVO> timeConfig;
    /** 二维码签到设备sn码 */
    private List<PositionVO> position;
    /** WIFI签到位置 */
    private List<WIFIRuleVO> wifi;
    /** wifi 签到模式 0:二维码签到 1:WIFI快速签到 */
    private  int wifiMode;
    /** 二维码定位签到模式  0:定位二维码签到  1:纯二维码签到*/
    private int codeMode;
    //是否是只是二维码
    public boolean isOnlyQrCode(){
        // Both flags must match: wifiMode 0 with codeMode 1 gives true, while wifiMode 1 with
        // codeMode 1, or wifiMode 0 with codeMode 0, gives false.
        if (wifiMode==0&&codeMode==1)
            return true;
        return false;
    }
    /**
     * Stored and returned as text, with no parsing here.
     */
    private String currentDate;

    public int getCodeMode() {
        return codeMode;
    }

    public void setCodeMode(int codeMode) {
        this.codeMode = codeMode;
    }

    public int getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(int wifiMode) {
        this.wifiMode = wifiMode;
    }

    public String getAttendanceRuleName() {
        return attendanceRuleName;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setAttendanceRuleName(String attendanceRuleName) {
        this.attendanceRuleName = attendanceRuleName;
    }

    public List<PositionVO> getPosition() {
        return position;
    }

    public void setPosition(List<PositionVO> position) {
        this.position = position;
    }

    public List<WIFIRuleVO> getWifi() {
        return wifi;
    }

    public void setWifi(List<WIFIRuleVO> wifi) {
        this.wifi = wifi;
    }

    public List<TimeConfigVO> getTimeConfig() {
        return timeConfig;
    }

    public void setTimeConfig(List<TimeConfigVO> timeConfig) {
        this.timeConfig = timeConfig;
    }

    @Override
    public String toString() {
        // Prints only the Wi-Fi, time and position lists; the rule name, both modes and
        // currentDate are left out of the string.
        return "ClockingRuleVO{" +
                "wifi=" + wifi +
                ", timeConfig=" + timeConfig +
                ", position=" + position +
                '}';
    }

    }
