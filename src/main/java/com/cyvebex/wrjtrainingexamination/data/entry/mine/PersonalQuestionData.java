/*
 * Holds personal practice statistics: error, today and total counts as Integer, and overall and
 * today's correct rates as strings. The two rate getters swap in "-" for values that
 * StringUtils.isEmpty flags.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class PersonalQuestionData {
    private Integer errorNum;
    private String  rightRate;
    private Integer todayNum;
    private String  todayRightRate;
    private Integer totalNum;

    public Integer getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(Integer errorNum) {
        this.errorNum = errorNum;
    }

    public String getRightRate() {
        // Only the getter substitutes "-"; the field keeps whatever the setter stored.
        if (StringUtils.isEmpty(rightRate))
            return "-";
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public Integer getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(Integer todayNum) {
        this.todayNum = todayNum;
    }

    public String getTodayRightRate() {
        // Same fallback as getRightRate, applied to today's rate.
        if (StringUtils.isEmpty(todayRightRate))
            return "-";
        return todayRightRate;
    }

    public void setTodayRightRate(String todayRightRate) {
        this.todayRightRate = todayRightRate;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
