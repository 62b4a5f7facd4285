/*
 * Holds read-only enterprise profile and contact data: name, logo, introduction, address, email,
 * website and support phone. It also holds support-hour strings for weekdays and for festivals.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.settings;

public class AboutUsEntity {
    private String enterpriseName;
    private String enterpriseLogo;
    private String enterpriseIntroduction;
    private String address;
    private String email;
    private String website;
    private String supportPhone;
    /**
     * Every time value is a plain string; nothing here parses them or checks that a start comes
     * before its hours.
     */
    private String weekStartTime;
    private String supportWeekTime;
    private String festivalStartTime;
    private String supportFestivalTime;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseLogo() {
        return enterpriseLogo;
    }

    public String getEnterpriseIntroduction() {
        return enterpriseIntroduction;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public String getWeekStartTime() {
        return weekStartTime;
    }

    public String getSupportWeekTime() {
        return supportWeekTime;
    }

    public String getFestivalStartTime() {
        return festivalStartTime;
    }

    public String getSupportFestivalTime() {
        return supportFestivalTime;
    }
}
