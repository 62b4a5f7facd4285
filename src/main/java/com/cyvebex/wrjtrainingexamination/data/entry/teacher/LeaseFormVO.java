/*
 * Only read through getters; nothing in the class assigns a field, so each stays null until
 * something outside fills it.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A lease form of devices rented out.
 */
public class LeaseFormVO {
    private String id;
    private String leaseFormNum;
    private String leaseholder;
    private String leaseholderIdCard;
    private String leaseholderContact;
    /**
     * The principal name and contact form a second person-and-contact pair beside the
     * leaseholder's; all are free strings with no checks here.
     */
    private String principal;
    private String principalContact;
    private String remark;
    /**
     * fileName and filePath are separate strings; nothing here joins them or requires both to be
     * set.
     */
    private String fileName;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getLeaseFormNum() {
        return leaseFormNum;
    }

    public String getLeaseholder() {
        return leaseholder;
    }

    public String getLeaseholderIdCard() {
        return leaseholderIdCard;
    }

    public String getLeaseholderContact() {
        return leaseholderContact;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipalContact() {
        return principalContact;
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
