/*
 * Holds one ILearnTrends point: a nullable baseline, an int count and a date string, with getters
 * only and no setters or constructor arguments.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class QuestionCountList implements ILearnTrends {
    private Integer baseLine;
    private int data;
    private String date;

    @Override
    public Integer getBaseLine() {
        return baseLine;
    }

    @Override
    public int getData() {
        return data;
    }

    @Override
    public String getDate() {
        return date;
    }
}
