/*
 * Holds a searched question: id, type, text, answer, text, image and video analysis, collection
 * status and option items. Only collectionStatus has a setter, so the collected flag can change
 * locally while the rest stays as received.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import java.util.List;

public class SearchQuestionVO {
    private String id;
    private int questionType;
    private String questionText;
    private String questionResult;
    private String questionAnalytic;
    private String questionImageAnalytic;
    private String questionVideoAnalytic;
    // 1 collected
    private int collectionStatus;
    private List<ExamQuestionItem> examQuestionItemList;

    public String getId() {
        return id;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionResult() {
        return questionResult;
    }

    public String getQuestionAnalytic() {
        return questionAnalytic;
    }

    public String getQuestionImageAnalytic() {
        return questionImageAnalytic;
    }

    public String getQuestionVideoAnalytic() {
        return questionVideoAnalytic;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show in this
     * object.
     */
    public List<ExamQuestionItem> getExamQuestionItemList() {
        return examQuestionItemList;
    }
}
