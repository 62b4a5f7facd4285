/*
 * Holds the result of a batch of answers: score, right, wrong and unfinished counts, full marks,
 * and the pass mark.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

/**
 * Result of a batch of practice answers: counts and score.
 */
public class AddBatchSuccessVO {
    /**
     * A float, while setPassScore is text, so comparing the score with the pass mark needs parsing
     * the pass mark first.
     */
    private float score;
    private int rightNum;
    private int errorNum;
    /**
     * Getter only, unlike the right count, so code cannot change it after it is filled.
     */
    private int unfinishedNum;
    private int setFullNum;
    /**
     * Text that must parse as a number before use. Null or non-numeric text makes the parse fail.
     */
    private String setPassScore;

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public int getUnfinishedNum() {
        return unfinishedNum;
    }

    public int getSetFullNum() {
        return setFullNum;
    }

    public void setSetFullNum(int setFullNum) {
        this.setFullNum = setFullNum;
    }

    public String getSetPassScore() {
        return setPassScore;
    }

    public void setSetPassScore(String setPassScore) {
        this.setPassScore = setPassScore;
    }
}
