package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import java.util.List;

/**
 * Request body of a batch of practice answers (chapterRecordAddBatch): type 2 with a knowledge
 * point id or type 1 with a major id, the answered questions and the number of questions shown.
 */
public class RandomTestSubmitParams {
    private int type;
    private String resourceId;
    private int totalNum;
    // QuestionParam items, or maps with the same keys
    private List<?> chapterExerciseRecordList;

    public void setType(int type) {
        this.type = type;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setChapterExerciseRecordList(List<?> chapterExerciseRecordList) {
        this.chapterExerciseRecordList = chapterExerciseRecordList;
    }

    public static class QuestionParam {
        private String questionId;
        private String answer;

        public QuestionParam(String questionId, String answer) {
            this.questionId = questionId;
            this.answer = answer;
        }
    }
}
