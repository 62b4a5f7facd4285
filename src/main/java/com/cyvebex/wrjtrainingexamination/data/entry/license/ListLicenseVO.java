/*
 * Holds one licence record: id, licence number, a source code, four nullable type codes, issue,
 * start and end times as text, and a file link. Every field has a getter and a setter.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.license;

public class ListLicenseVO {
    private String id;
    private String licenseNum;
    /**
     * Primitive int, so it reads 0 when never set. The Integer fields below read null in that case
     * instead.
     */
    private int source;
    /**
     * This and the next three fields are boxed codes. Null means not set, so compare them with
     * equals or check for null before unboxing.
     */
    private Integer trainingContent;
    private Integer aircraftType;
    private Integer certificateType;
    private Integer categoryLevel;
    /**
     * All three times are text in whatever format the data uses. Comparing or formatting them
     * needs parsing first.
     */
    private String issueTime;
    private String startTime;
    private String abortTime;
    /**
     * Link to the licence file. It may be null when the licence has no file.
     */
    private String fileUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Integer getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(Integer trainingContent) {
        this.trainingContent = trainingContent;
    }

    public Integer getAircraftType() {
        return aircraftType;
    }

    public void setAircraftType(Integer aircraftType) {
        this.aircraftType = aircraftType;
    }

    public Integer getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Integer certificateType) {
        this.certificateType = certificateType;
    }

    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(Integer categoryLevel) {
        this.categoryLevel = categoryLevel;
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
}
