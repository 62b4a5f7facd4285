/*
 * Holds one student's official exam outcome: the user's name, the theory total as text, and a pass
 * flag for each exam part.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class GraduateOfficialExamVO {
    private String userName;
    private String theorySum;
    /**
     * A Boolean, unlike the Integer flags below, so a test here reads true, false or null instead
     * of comparing numbers.
     */
    private Boolean theoryPass;
    // 1 passed
    private Integer synthesisPass;
    /**
     * Boxed like synthesisPass. It is null when absent, so compare it with equals rather than
     * unboxing.
     */
    private Integer flyPass;
    private Integer stationPass;

    public String getUserName() {
        return userName;
    }

    public String getTheorySum() {
        return theorySum;
    }

    public Boolean getTheoryPass() {
        return theoryPass;
    }

    public Integer getSynthesisPass() {
        return synthesisPass;
    }

    public Integer getFlyPass() {
        return flyPass;
    }

    public Integer getStationPass() {
        return stationPass;
    }
}
