/*
 * Holds one read-only point with an integer value, a date string and a baseline that may be null.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class RightRateList implements ILearnTrends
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
