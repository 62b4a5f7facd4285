/*
 * Mutable per-question tally keyed by question id, holding completion, error and right counts with
 * plain getters and setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public class DoCountVO {
    /**
     * Nothing here ties the three counts together, for example that right plus error equals
     * completion, and unset counts read 0.
     */
    private int completionCount;
    private int errorCount;
    private String questionId;
    private int rightCount;

    public int getCompletionCount() {
        return completionCount;
    }

    public void setCompletionCount(int completionCount) {
        this.completionCount = completionCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}
