/*
 * Request data for handing in an exam paper. It carries the exam config id and key, exam type,
 * attempt count, time used, class and group ids, and the answered questions as a list of
 * QuestionEntity. It is a plain mutable bean with no validation.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import java.util.List;

/**
 * 交卷请求数据
 */
public class HandInPaperRequestParam {
    private String examManageConfigId;
    private String examKey;
    /**
     * examType and times are ints and read 0 when unset.
     */
    private int examType;
    private int times;
    /**
     * Time used is kept as text rather than a number, so its format is whatever the filler writes.
     */
    private String useTime;
    private String classId;
    private String groupId;
    /**
     * The setter stores the caller's list reference, so later changes to that list show up here;
     * the list is null until set.
     */
    private List<QuestionEntity> examResults;

    public String getExamManageConfigId() {
        return examManageConfigId;
    }

    public void setExamManageConfigId(String examManageConfigId) {
        this.examManageConfigId = examManageConfigId;
    }

    public String getExamKey() {
        return examKey;
    }

    public void setExamKey(String examKey) {
        this.examKey = examKey;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<QuestionEntity> getExamResults() {
        return examResults;
    }

    public void setExamResults(List<QuestionEntity> examResults) {
        this.examResults = examResults;
    }
}
