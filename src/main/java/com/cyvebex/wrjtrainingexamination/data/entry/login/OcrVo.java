/*
 * Holds read-only id-card fields: the text fields as strings, and sex, nation and isLong as int
 * codes. There are only getters and no constructor, so any field not set from outside keeps its
 * default: null for strings and 0 for ints.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.login;

/**
 * What OCR read from one side of an id card.
 */
public class OcrVo {
    private String name;
    private int sex;
    private int nation;
    private String birthday;
    private String address;
    private String idCard;
    private String idCardUrl;
    private String issuingAuthority;
    private String validStart;
    private String validEnd;
    /**
     * isLong is a primitive int, so a missing value reads as 0, the same as an explicit 0.
     */
    private int isLong;

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getNation() {
        return nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getValidStart() {
        return validStart;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public int getIsLong() {
        return isLong;
    }
}
