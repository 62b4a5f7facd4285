/*
 * Builds colon-separated cache keys from the module, the page type, the current user id and the
 * enterprise id. The practice module adds parts that depend on the page type. User and enterprise
 * ids are read again from AppCache on every call. The form objects are read when a key is built,
 * so changing them later changes later keys.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key;

import com.cyvebex.lib_base.kvcache.AppCache;

public class CacheKeyHandler {
    private String pageType;
    private TestFormData testFormData;
    private SettingForm settingForm;

    public CacheKeyHandler(String pageType, TestFormData testFormData, SettingForm settingForm) {
        this.pageType = pageType;
        this.testFormData = testFormData;
        this.settingForm = settingForm;
    }

    public String handleCacheKey(String module) {
        // A null module counts as empty, and the key then starts with ":".
        if (module == null) {
            module = "";
        }
        StringBuilder cacheKeyBuilder = new StringBuilder();
        // The base key is module:pageType:userId:enterpriseId, for example
        // "practice:collect:u1:e1". A null value is written as the text "null".
        cacheKeyBuilder.append(module).append(":").append(pageType).append(":").append(new User().getId()).append(":").append(new EnterprisesInfo().getEnterpriseId());

        // Only the practice module adds extra parts, and any other page type adds nothing.
        // settingForm must be non-null for all four branches, and testFormData too for
        // chapterPractice.
        if ("practice".equals(module)) {
            if ("chapterPractice".equals(pageType)) {
                // For example, major "m1", knowledge "k2" and random 0 add ":m1:k2:0".
                cacheKeyBuilder.append(":").append(testFormData.getMajorId()).append(":").append(testFormData.getKnowledgeId()).append(":").append(settingForm.isRandom());
            } else if ("memoryMode".equals(pageType) || "practiceMode".equals(pageType)) {
                cacheKeyBuilder.append(":").append(settingForm.getTrainingContent()).append(":").append(settingForm.getExamType()).append(":").append(settingForm.isRandom());
            } else if ("collect".equals(pageType) || "error".equals(pageType)) {
                // For example, "practice:error:u1:e1:1".
                cacheKeyBuilder.append(":").append(settingForm.isRandom());
            } else if ("selfTest".equals(pageType)) {
                // selfTest leaves out the random value.
                cacheKeyBuilder.append(":").append(settingForm.getTrainingContent()).append(":").append(settingForm.getExamType());
            }
        }

        return cacheKeyBuilder.toString();
    }

    /**
     * Package-private, unlike EnterprisesInfo.
     */
    static class User {
        public String getId() {
            return AppCache.getInstance().decodeString("USER_ID");
        }
    }

    public static class EnterprisesInfo {
        public String getEnterpriseId() {
            return AppCache.getInstance().decodeString("ENTERPRISES_ID");
        }
    }

    public static class TestFormData {
        private String majorId;
        private String knowledgeId;

        public String getMajorId() {
            return majorId;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }
    }

    public static class SettingForm {
        public int trainingContent;
        public int examType;
        /**
         * This is an int, so keys contain its number, not true or false.
         */
        private int isRandom;

        public int getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(int trainingContent) {
            this.trainingContent = trainingContent;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int isRandom() {
            return isRandom;
        }

        public void setRandom(int random) {
            isRandom = random;
        }
    }
}
