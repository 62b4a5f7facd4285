/*
 * Holds one exam record's summary for the teacher side: exam, class, group and batch identity,
 * score and timing statistics, and a sub-list of ExamRecordDetailSubList entries. Every accessor
 * reads or writes its field directly, with no defaults or placeholders. Unset String fields and
 * the list therefore come back null, and isPass comes back 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class ExamRecordDetailVO {

    /**
     * The statistics avg, avgUseTime, passRate, passScore, examCount, sum and useTime are all
     * stored as Strings. Any arithmetic or comparison on them needs parsing first, and their
     * format is whatever the setter received.
     */
    private String avg;
    private String avgUseTime;
    private String batchNum;
    private String className;
    private String contractName;
    private String createTime;
    private String examCount;
    private String examId;
    private String examTitle;
    private String groupName;
    /**
     * The only primitive field here. Left unset it reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int isPass;
    private String name;
    private String passRate;
    private String passScore;
    private String studentTrainingId;

    /**
     * The getter returns this same list object, not a copy, so edits by a caller change this
     * record.
     */
    private List<ExamRecordDetailSubList> subList;
    private String sum;
    private String useTime;

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getAvgUseTime() {
        return avgUseTime;
    }

    public void setAvgUseTime(String avgUseTime) {
        this.avgUseTime = avgUseTime;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public List<ExamRecordDetailSubList> getSubList() {
        return subList;
    }

    public void setSubList(List<ExamRecordDetailSubList> subList) {
        this.subList = subList;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

}
