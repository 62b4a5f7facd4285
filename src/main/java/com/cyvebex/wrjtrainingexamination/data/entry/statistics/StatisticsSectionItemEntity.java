/*
 * Holds the content of one statistics card: a title, an action hint, an exam type, and warn, pass
 * and fail counts with their descriptions, with all counts kept as strings. The two factories
 * build the theory exam and practical exam cards, sharing one click hint and using type codes 1
 * and 2. It also carries dictionary items as limit options, plus a selected position into them
 * that starts at 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.statistics;

import com.cyvebex.wrjtrainingexamination.data.entry.DictData;

import java.util.List;

public class StatisticsSectionItemEntity {
    public static final int TYPE_IN_THEORY_EXAM = 1;
    public static final int TYPE_OUT_THEORY_EXAM = 2;

    private String title;
    private String actionDesc;
    private int examType;
    private String warnCount;
    private String warnDesc;
    private String passCount;
    private String passDesc;
    private String failCount;
    private String failDesc;
    private List<DictData.DictDTO.DictItemsDTO> limits;
    private int selectedLimitIndex = 0;

    /**
     * Count and description fields are left null here and stay so until their setters run.
     */
    public StatisticsSectionItemEntity(String title, String actionDesc,
                                       int examType,
                                       List<DictData.DictDTO.DictItemsDTO> limits) {
        this.title = title;
        this.actionDesc = actionDesc;
        this.examType = examType;
        this.limits = limits;
    }

    public static StatisticsSectionItemEntity createInTheoryItem(List<DictData.DictDTO.DictItemsDTO> limits) {
        return new StatisticsSectionItemEntity("理论考试", "点击可查看详情", TYPE_IN_THEORY_EXAM, limits);
    }

    public static StatisticsSectionItemEntity createOutTheoryItem(List<DictData.DictDTO.DictItemsDTO> limits) {
        return new StatisticsSectionItemEntity("实操考试", "点击可查看详情", TYPE_OUT_THEORY_EXAM, limits);
    }

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String actionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public int examType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    /**
     * Returns the list passed in, not a copy, so a caller's changes to it show through here.
     */
    public List<DictData.DictDTO.DictItemsDTO> limits() {
        return limits;
    }

    public void setLimits(List<DictData.DictDTO.DictItemsDTO> limits) {
        this.limits = limits;
    }

    /**
     * Starts at 0 and is never checked against limits, so with a null or empty list, using it as
     * an index fails.
     */
    public int selectedLimitIndex() {
        return selectedLimitIndex;
    }

    public void setSelectedLimitIndex(int index) {
        this.selectedLimitIndex = index;
    }


    public String warnDesc() {
        return warnDesc;
    }

    public void setWarnDesc(String warnDesc) {
        this.warnDesc = warnDesc;
    }

    /**
     * A string, not a number, so it is shown as given and needs parsing for any sum.
     */
    public String warnCount() {
        return warnCount;
    }

    public void setWarnCount(String warnCount) {
        this.warnCount = warnCount;
    }

    public String passDesc() {
        return passDesc;
    }

    public void setPassDesc(String passDesc) {
        this.passDesc = passDesc;
    }

    public String passCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String failDesc() {
        return failDesc;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public String failCount() {
        return failCount;
    }

    public void setFailCount(String failCount) {
        this.failCount = failCount;
    }
}
