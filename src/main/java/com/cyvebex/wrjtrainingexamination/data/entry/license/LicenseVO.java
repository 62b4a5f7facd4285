/*
 * Holds one license record as a mutable bean: five String fields for the number, file link and
 * dates, and four int codes for type, level and content. Each field has a plain getter and setter.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.license;

public class LicenseVO {

    private String licenseNum;//证件号
    /**
     * abortTime, issueTime and startTime are unparsed strings, and no ordering between them is
     * checked.
     */
    private String abortTime;
    private String fileUrl;
    private String issueTime;
    private String startTime;
    /**
     * These codes are primitive ints, so a record whose value was never set reads 0. ApplyClassVO
     * declares fields of the same names as Integer, where an unset value is null instead.
     */
    private int aircraftType;
    private int categoryLevel;
    private int certificateType;
    private int trainingContent; //训练内容

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getAbortTime() {
        return abortTime;
    }

    public void setAbortTime(String abortTime) {
        this.abortTime = abortTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getAircraftType() {
        return aircraftType;
    }

    public void setAircraftType(int aircraftType) {
        this.aircraftType = aircraftType;
    }

    public int getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(int categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public int getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public int getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(int trainingContent) {
        this.trainingContent = trainingContent;
    }

    /**
     * Lists every field except licenseNum, so output built from it does not show the license
     * number.
     */
    @Override
    public String toString() {
        return "LicenseVO{" +
                "abortTime='" + abortTime + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", issueTime='" + issueTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", aircraftType=" + aircraftType +
                ", categoryLevel=" + categoryLevel +
                ", certificateType=" + certificateType +
                ", trainingContent=" + trainingContent +
                '}';
    }
}
