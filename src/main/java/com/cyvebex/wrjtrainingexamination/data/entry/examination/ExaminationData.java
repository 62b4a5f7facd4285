/*
 * Holds an exam paper's data. This includes realName, idCard, fullScore and timeMin, a count and a
 * total score for each of five question types, an adminId, and a list of ExamQuestionsListData
 * entries. Each entry holds one question and its options as ExamQuestionItemListData. Every value
 * is stored as given and returned as stored. No method adds up the per-type fields or checks them
 * against the question list. The outer class has no toString, so printing it shows class name and
 * hash code, while both nested classes print their fields.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import java.util.List;

public class ExaminationData {

    private String realName;
    private String idCard;
    /**
     * Not derived from the per-type totals. If singleSelectTotalScore is 40, judgeTotalScore is 60
     * and the others are 0, fullScore still holds whatever was last set, not 100.
     */
    private int fullScore;

    public int getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    /**
     * Declared after its accessors, which Java allows. Defaults to 0 when never set.
     */
    private int timeMin;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getFullScore() {
        return fullScore;
    }

    public void setFullScore(int fullScore) {
        this.fullScore = fullScore;
    }

    /**
     * Each type's count and total score have their own setters, and nothing here divides one by
     * the other. With 20 single-choice questions and a total of 40, the per-question 2 is not
     * computed by this class.
     */
    private int singleSelectNumber;//单选个数
    private int singleSelectTotalScore;//单选总分
    private int multipleSelectNumber;//多选个数
    private int multipleSelectTotalScore;//多选总分
    private int judgeNumber; //判断个数
    private int judgeTotalScore; //判断总分
    private int freeResponseNumber;  //问答个数
    private int freeResponseTotalScore;    //问答总分
    private int gapFillingNumber;  //填空个数
    private int gapFillingTotalScore; //填空总分
    private String adminId;
    /**
     * Not computed from the five counts. Changing a count leaves fullNumber as it was.
     */
    private int fullNumber; //总数
    /**
     * Null until set. The setter keeps the caller's list reference, so later edits to that list
     * show up here.
     */
    private List<ExamQuestionsListData> examQuestionsList;

    public int getSingleSelectNumber() {
        return singleSelectNumber;
    }

    public void setSingleSelectNumber(int singleSelectNumber) {
        this.singleSelectNumber = singleSelectNumber;
    }

    public int getSingleSelectTotalScore() {
        return singleSelectTotalScore;
    }

    public void setSingleSelectTotalScore(int singleSelectTotalScore) {
        this.singleSelectTotalScore = singleSelectTotalScore;
    }

    public int getMultipleSelectNumber() {
        return multipleSelectNumber;
    }

    public void setMultipleSelectNumber(int multipleSelectNumber) {
        this.multipleSelectNumber = multipleSelectNumber;
    }

    public int getMultipleSelectTotalScore() {
        return multipleSelectTotalScore;
    }

    public void setMultipleSelectTotalScore(int multipleSelectTotalScore) {
        this.multipleSelectTotalScore = multipleSelectTotalScore;
    }

    public int getJudgeNumber() {
        return judgeNumber;
    }

    public void setJudgeNumber(int judgeNumber) {
        this.judgeNumber = judgeNumber;
    }

    public int getJudgeTotalScore() {
        return judgeTotalScore;
    }

    public void setJudgeTotalScore(int judgeTotalScore) {
        this.judgeTotalScore = judgeTotalScore;
    }

    public int getFreeResponseNumber() {
        return freeResponseNumber;
    }

    public void setFreeResponseNumber(int freeResponseNumber) {
        this.freeResponseNumber = freeResponseNumber;
    }

    public int getFreeResponseTotalScore() {
        return freeResponseTotalScore;
    }

    public void setFreeResponseTotalScore(int freeResponseTotalScore) {
        this.freeResponseTotalScore = freeResponseTotalScore;
    }

    public int getGapFillingNumber() {
        return gapFillingNumber;
    }

    public void setGapFillingNumber(int gapFillingNumber) {
        this.gapFillingNumber = gapFillingNumber;
    }

    public int getGapFillingTotalScore() {
        return gapFillingTotalScore;
    }

    public void setGapFillingTotalScore(int gapFillingTotalScore) {
        this.gapFillingTotalScore = gapFillingTotalScore;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public int getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(int fullNumber) {
        this.fullNumber = fullNumber;
    }

    public List<ExamQuestionsListData> getExamQuestionsList() {
        return examQuestionsList;
    }

    public void setExamQuestionsList(List<ExamQuestionsListData> examQuestionsList) {
        this.examQuestionsList = examQuestionsList;
    }

    /**
     * One question on the paper. questionScore is an int here, so it cannot hold a fractional
     * score, unlike the double questionScore in ChapterQuestionData and ExamRecordData.
     */
    public static class ExamQuestionsListData {

        private String enterpriseId;
        private String id;
        private int questionNumber; //题目序号
        private int questionScore;
        private String questionText;
        private int questionType;  //题目类型
        private int questionTypeNumber;  //题目类型编号
        /**
         * Null until setExamQuestionItemList runs. The stored reference is returned as is by the
         * getter.
         */
        private List<ExamQuestionItemListData> examQuestionItemList; //选项列表


        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public List<ExamQuestionItemListData> getExamQuestionItemList() {
            return examQuestionItemList;
        }

        public void setExamQuestionItemList(List<ExamQuestionItemListData> examQuestionItemList) {
            this.examQuestionItemList = examQuestionItemList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public int getQuestionScore() {
            return questionScore;
        }

        public void setQuestionScore(int questionScore) {
            this.questionScore = questionScore;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public int getQuestionTypeNumber() {
            return questionTypeNumber;
        }

        public void setQuestionTypeNumber(int questionTypeNumber) {
            this.questionTypeNumber = questionTypeNumber;
        }

        /**
         * The option list prints through List.toString, and ExamQuestionItemListData overrides
         * toString, so each option appears with its key, text and question id.
         */
        @Override
        public String toString() {
            return "ExamQuestionsListData{" +
                    "enterpriseId='" + enterpriseId + '\'' +
                    ", examQuestionItemList=" + examQuestionItemList +
                    ", id='" + id + '\'' +
                    ", questionNumber=" + questionNumber +
                    ", questionScore=" + questionScore +
                    ", questionText='" + questionText + '\'' +
                    ", questionType=" + questionType +
                    ", questionTypeNumber=" + questionTypeNumber +
                    '}';
        }

        /**
         * A static class nested two levels deep, so it needs no enclosing instance. It can be
         * created as new ExaminationData.ExamQuestionsListData.ExamQuestionItemListData().
         */
        public static class ExamQuestionItemListData {

            private String itemKey;
            private String itemText;
            private String questionId;

            public String getItemKey() {
                return itemKey;
            }

            public void setItemKey(String itemKey) {
                this.itemKey = itemKey;
            }

            public String getItemText() {
                return itemText;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            @Override
            public String toString() {
                return "ExamQuestionItemListData{" +
                        "itemKey='" + itemKey + '\'' +
                        ", itemText='" + itemText + '\'' +
                        ", questionId=" + questionId +
                        '}';
            }
        }
    }


}
