/*
 * Holds the response to handing in a paper, with fields mapped by Gson @SerializedName names. It
 * covers the pass flag, ids, total score, paper number, error flag, exam config, major name, exam
 * type, hand-in time, enterprise and class ids, time used, attempt count, pass score and remaining
 * attempts. Two int flags also have boolean views: isPass() and isHasError() each return true only
 * when the stored value is exactly 1.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import com.google.gson.annotations.SerializedName;

/**
 * Total score, pass score, time used and creation time are strings, so any numeric or date use
 * needs parsing by the reader.
 */
public class HandInPaperResult {
    // 交卷结果 1 合格 0 不合格，未及格
    @SerializedName("isPass")
    private int isPass;
    // admin id
    @SerializedName("adminId")
    private String adminId;
    @SerializedName("id")
    private String id;
    // 试卷总分
    @SerializedName("sum")
    private String sum;
    // 试卷编号
    @SerializedName("paperNum")
    private String paperNum;
    // 是否有错题
    private int hasError;
    /**
     * 考试标志
     */
    @SerializedName("examManageConfigId")
    private String examManageConfigId;

    /**
     * 专业名称
     */
    @SerializedName("majorName")
    private String majorName;

    /**
     * 考试类型
     */
    @SerializedName("examType")
    private int examType;
    /**
     * 交卷时间
     */
    @SerializedName("createTime")
    private String createTime;
    // 企业id
    @SerializedName("enterpriseId")
    private String enterpriseId;
    // 班组id
    @SerializedName("classId")
    private String classId;
    // 考试用时
    @SerializedName("useTime")
    private String useTime;
    // 考试次数
    @SerializedName("times")
    private int times;
    // 及格分数
    @SerializedName("passScore")
    private String passScore;
    // 剩余考试次数
    @SerializedName("surplusExamTimes")
    private int surplusExamTimes;

    public boolean isHasError() {
        return hasError == 1;
    }

    public void setHasError(int hasError) {
        this.hasError = hasError;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    /**
     * Raw int form of the pass flag; isPass() below gives the boolean view of the same field.
     */
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    /**
     * True only for exactly 1, so both 0 and 2 give false.
     */
    public boolean isPass() {
        return this.isPass == 1 ;
    }

    public String getExamManageConfigId() {
        return examManageConfigId;
    }

    public void setExamManageConfigId(String examManageConfigId) {
        this.examManageConfigId = examManageConfigId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    /**
     * Defaults to 0 when the response omits the field, which cannot be told apart from zero
     * attempts left.
     */
    public int getSurplusExamTimes() {
        return surplusExamTimes;
    }

    public void setSurplusExamTimes(int surplusExamTimes) {
        this.surplusExamTimes = surplusExamTimes;
    }
}
