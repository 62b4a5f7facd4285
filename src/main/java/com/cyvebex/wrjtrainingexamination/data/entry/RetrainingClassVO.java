/*
 * Holds one retraining record: a user's name, a practice count, an exam-related type code, and the
 * entry time as text.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class RetrainingClassVO {
    private String userName;
    /**
     * Both int fields read 0 when never set.
     */
    private int practiseNum;
    private int unExamType;
    private String inTime;

    public String getUserName() {
        return userName;
    }

    public int getPractiseNum() {
        return practiseNum;
    }

    public int getUnExamType() {
        return unExamType;
    }

    public String getInTime() {
        return inTime;
    }
}
