/*
 * Getter-only holder for a card lookup result: card code, numeric type and status, and the bound
 * user's name, mobile and class.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data;

/**
 * The user an NFC card is bound to.
 */
public class SelectCardInfoData {
    private String cardCode;
    /**
     * Primitive ints, so absent values read as 0.
     */
    private int cardType;
    private int status;
    private String userName;
    private String contactMobile;
    private String className;

    public String getCardCode() {
        return cardCode;
    }

    public int getCardType() {
        return cardType;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getClassName() {
        return className;
    }
}
