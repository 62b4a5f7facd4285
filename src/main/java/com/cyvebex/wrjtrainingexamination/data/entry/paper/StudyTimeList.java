/*
 * Carries an integer value, a date string and an Integer baseline that may be null, exposed
 * through getters only.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

/**
 * 学习走势每一项
 */
public class StudyTimeList implements ILearnTrends
{
    private int data;
    private String date;
    private Integer baseLine;

    public Integer getBaseLine() {
        return baseLine;
    }

    public int getData()
    {
        return data;
    }

    public String getDate()
    {
        return date;
    }
}
