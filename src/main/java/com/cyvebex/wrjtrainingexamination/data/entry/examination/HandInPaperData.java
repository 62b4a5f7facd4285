/*
 * Holds the outcome of handing in a paper. This includes identifiers, a times count, a
 * remaining-times count, the score sum and pass score as strings, a pass flag kept as an int, and
 * an exam type. Two read methods, surplusExamTimes and passScore, lack the get prefix that their
 * setters' names pair with. isPass turns the int flag into a boolean.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

public class HandInPaperData {

    private String paperNum;
    private String examManageConfigId;

    public String getExamManageConfigId() {
        return examManageConfigId;
    }

    public void setExamManageConfigId(String examManageConfigId) {
        this.examManageConfigId = examManageConfigId;
    }

    private String enterpriseId;
    private String adminId;
    private int times;
    /**
     * sum and passScore are kept as text. Nothing here parses or compares them, and the isPass
     * flag is set separately rather than derived from them.
     */
    private String sum;
    private String passScore;
    private int isPass;

    public String getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(String paperNum) {
        this.paperNum = paperNum;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Named without get, so a caller must use this exact name to read the value set by
     * setSurplusExamTimes.
     */
    public int surplusExamTimes() {
        return surplusExamTimes;
    }

    public void setSurplusExamTimes(int surplusExamTimes) {
        this.surplusExamTimes = surplusExamTimes;
    }

    private int surplusExamTimes;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Named without get, so it is read by this exact name. It returns the string as stored, or
     * null if never set.
     */
    public String passScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    /**
     * True only when the flag is exactly 1. A value of 0, 2 or a negative number gives false,
     * while getIsPass returns the raw int.
     */
    public boolean isPass() {
        return isPass == 1;
    }

    private int examType;

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    /**
     * Leaves out surplusExamTimes and passScore, so the printed text does not show them.
     */
    @Override
    public String toString() {
        return "HandInPaperData{" +
                "paperNum='" + paperNum + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", adminId='" + adminId + '\'' +
                ", times=" + times +
                ", sum='" + sum + '\'' +
                ", isPass=" + isPass +
                ", examManageConfigId='" + examManageConfigId + '\'' +
                ", examType=" + examType +
                '}';
    }
}
