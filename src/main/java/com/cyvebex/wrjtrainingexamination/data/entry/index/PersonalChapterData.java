/*
 * Holds one teaching material: id, name, cover path, update time as text, and a list of knowledge
 * points with the user's counts and rates for each.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.index;

import java.util.List;

/**
 * A teaching material with the user's progress in each of its knowledge points.
 */
public class PersonalChapterData {
    private String id;
    private String materialName;
    private String materialCoverPath;
    private String updateTime;
    /**
     * Can be null or empty when the material has no knowledge points, so iterating it needs a null
     * check.
     */
    private List<ChapterPersonalKnowledgeListDTO> chapterPersonalKnowledgeList;

    public String getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCoverPath() {
        return materialCoverPath;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<ChapterPersonalKnowledgeListDTO> getChapterPersonalKnowledgeList() {
        return chapterPersonalKnowledgeList;
    }

    /**
     * One knowledge point: ids, name, question count, the user's completed and correct counts,
     * completion and correctness rates as text, and the last score.
     */
    public static class ChapterPersonalKnowledgeListDTO {
        private String knowledgeId;
        private String knowledgeName;
        private String materialId;
        /**
         * Primitive int, so it reads 0 when never set. Dividing by it without a check fails when
         * it is zero.
         */
        private int questionCount;
        /**
         * Boxed, unlike questionCount, so it is null when absent. completionCount and rightCount
         * need a null check before they are unboxed.
         */
        private Integer completionCount;
        private Integer rightCount;
        /**
         * Rates and lastScore come as ready-made text. They are shown as given, and using them as
         * numbers needs parsing first.
         */
        private String completionRate;
        private String rightRate;
        private String lastScore;

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public String getMaterialId() {
            return materialId;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public Integer getCompletionCount() {
            return completionCount;
        }

        public Integer getRightCount() {
            return rightCount;
        }

        public String getCompletionRate() {
            return completionRate;
        }

        public String getRightRate() {
            return rightRate;
        }

        public String getLastScore() {
            return lastScore;
        }
    }
}
