/*
 * Holds a lending form as read-only strings: form id and number, the borrower's name, id card and
 * contact, the principal and contact, deposit, return time and remark. Deposit and return time are
 * strings, so any numeric or date handling is up to the caller.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A lending form of devices lent out.
 */
public class BorrowFromVO {
    private String id;
    private String borrowFromNum;
    private String borrowName;
    private String borrowIdCard;
    private String borrowContact;
    private String principal;
    private String principalContact;
    private String deviceDeposit;
    private String returnTime;
    private String remark;
    /**
     * fileName and filePath describe a single attachment; there is no list for more files.
     */
    private String fileName;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getBorrowFromNum() {
        return borrowFromNum;
    }

    public String getBorrowName() {
        return borrowName;
    }

    public String getBorrowIdCard() {
        return borrowIdCard;
    }

    public String getBorrowContact() {
        return borrowContact;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipalContact() {
        return principalContact;
    }

    public String getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
