/*
 * Holds one exam paper or practice set in the shape Gson reads and writes it: score totals,
 * per-type question counts and scores, candidate details, the question list and the submitted
 * answers. Each JSON-bound field names its key with @SerializedName, and the two lists also accept
 * an alternate key when read. paperType and paperStatus, set through their setters, drive the
 * is...Page checks and isPaperGraded. Answers grow through addAnswered, which copies a
 * QuestionEntity into an AsyncAnswerEntity, while answers() and questions() hand out a throwaway
 * list when nothing is stored.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaperEntity {

    private String examKey;
    /**
     * Raw status number as received, held apart from the paperStatus enum; nothing in this class
     * converts one into the other.
     */
    @SerializedName(value = "paperStatusValue")
    private int paperStatusValue;
    /**
     * Compared with PaperStatusEnum.GRADED by isPaperGraded; while null, that check returns false.
     */
    private PaperStatusEnum paperStatus;
    /**
     * Decides which of the is...Page checks is true; while null, every one of them returns false.
     */
    private PaperTypeEnum paperType;

    @SerializedName(value = "adminId")
    private String adminId;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "score")
    private double score;
    @SerializedName(value = "fullScore")
    private double fullScore;
    /**
     * isPass reads only the isPass flag, never this threshold or score.
     */
    @SerializedName(value = "passScore")
    private double passScore;
    /**
     * Bound to key fullNum and kept separate from fullNumber, which reads key fullNumber; this
     * class never reconciles the two.
     */
    @SerializedName(value = "fullNum")
    private int fullNum;
    @SerializedName(value = "fullNumber")
    private int fullNumber;
    @SerializedName(value = "rightNum")
    private int rightNum;
    /**
     * Raw int flag; isPass treats only the value 1 as passed, so 0, 2 or -1 all read as not
     * passed.
     */
    @SerializedName(value = "isPass")
    private int isPass;
    @SerializedName(value = "timeMin")
    private int timeMin;
    @SerializedName(value = "currentNum")
    private int currentNum;
    @SerializedName(value = "useTime")
    private String useTime;
    @SerializedName(value = "idCard")
    private String idCard;
    @SerializedName(value = "realName")
    private String realName;
    /**
     * These per-type totals and the counts below are stored as received; nothing here sums them
     * into fullScore or fullNumber.
     */
    @SerializedName(value = "multipleSelectTotalScore")
    private double multipleSelectTotalScore;
    @SerializedName(value = "singleSelectTotalScore")
    private double singleSelectTotalScore;
    @SerializedName(value = "judgeTotalScore")
    private double judgeTotalScore;
    @SerializedName(value = "gapFillingTotalScore")
    private double gapFillingTotalScore;
    @SerializedName(value = "freeResponseTotalScore")
    private double freeResponseTotalScore;
    @SerializedName(value = "multipleSelectNumber")
    private int multipleSelectNumber;
    @SerializedName(value = "singleSelectNumber")
    private int singleSelectNumber;
    @SerializedName(value = "judgeNumber")
    private int judgeNumber;
    @SerializedName(value = "gapFillingNumber")
    private int gapFillingNumber;
    @SerializedName(value = "freeResponseNumber")
    private int freeResponseNumber;
    /**
     * Written under key answer; when reading, Gson also accepts answerList, and if both keys
     * appear the later one in the JSON wins.
     */
    @SerializedName(alternate = {"answerList"}, value = "answer")
    private List<AsyncAnswerEntity> answers;
    /**
     * Written under key examQuestionsList; questionsList is also accepted when reading, with the
     * same later-key-wins rule.
     */
    @SerializedName(alternate = {"questionsList"}, value = "examQuestionsList")
    private List<QuestionEntity> questions;

    public String getExamKey() {
        return StringUtils.isEmpty(examKey) ? "" : examKey;
    }

    public void setExamKey(String examKey) {
        this.examKey = examKey;
    }

    public int getPaperStatusValue() {
        return paperStatusValue;
    }

    public void setPaperStatusValue(int paperStatusValue) {
        this.paperStatusValue = paperStatusValue;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    /**
     * Like getExamKey and getRealName, returns "" in place of null or empty, whereas getAdminId
     * and getIdCard pass null through unchanged.
     */
    public String getUseTime() {
        return StringUtils.isEmpty(useTime) ? "" : useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return StringUtils.isEmpty(realName) ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getFreeResponseNumber() {
        return freeResponseNumber;
    }

    public void setFreeResponseNumber(int freeResponseNumber) {
        this.freeResponseNumber = freeResponseNumber;
    }

    public double getFreeResponseTotalScore() {
        return freeResponseTotalScore;
    }

    public void setFreeResponseTotalScore(double freeResponseTotalScore) {
        this.freeResponseTotalScore = freeResponseTotalScore;
    }

    public int getGapFillingNumber() {
        return gapFillingNumber;
    }

    public void setGapFillingNumber(int gapFillingNumber) {
        this.gapFillingNumber = gapFillingNumber;
    }

    public double getGapFillingTotalScore() {
        return gapFillingTotalScore;
    }

    public void setGapFillingTotalScore(double gapFillingTotalScore) {
        this.gapFillingTotalScore = gapFillingTotalScore;
    }

    public int getJudgeNumber() {
        return judgeNumber;
    }

    public void setJudgeNumber(int judgeNumber) {
        this.judgeNumber = judgeNumber;
    }

    public double getJudgeTotalScore() {
        return judgeTotalScore;
    }

    public void setJudgeTotalScore(double judgeTotalScore) {
        this.judgeTotalScore = judgeTotalScore;
    }

    public int getMultipleSelectNumber() {
        return multipleSelectNumber;
    }

    public void setMultipleSelectNumber(int multipleSelectNumber) {
        this.multipleSelectNumber = multipleSelectNumber;
    }

    public double getMultipleSelectTotalScore() {
        return multipleSelectTotalScore;
    }

    public void setMultipleSelectTotalScore(double multipleSelectTotalScore) {
        this.multipleSelectTotalScore = multipleSelectTotalScore;
    }

    public int getSingleSelectNumber() {
        return singleSelectNumber;
    }

    public void setSingleSelectNumber(int singleSelectNumber) {
        this.singleSelectNumber = singleSelectNumber;
    }

    public double getSingleSelectTotalScore() {
        return singleSelectTotalScore;
    }

    public void setSingleSelectTotalScore(double singleSelectTotalScore) {
        this.singleSelectTotalScore = singleSelectTotalScore;
    }

    public int getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(int fullNumber) {
        this.fullNumber = fullNumber;
    }

    public boolean isPaperGraded() {
        return this.paperStatus == PaperStatusEnum.GRADED;
    }

    /**
     * Returns the stored PaperStatusEnum itself, not a boolean, and null if it was never set.
     */
    public PaperStatusEnum paperGraded() {
        return this.paperStatus;
    }

    public void setPaperStatus(PaperStatusEnum paperStatus) {
        this.paperStatus = paperStatus;
    }

    /**
     * Each of these six checks compares paperType with one PaperTypeEnum constant, so at most one
     * is true at a time; for example PAPER_REVIEW_TEST makes only isReviewTestPage true.
     */
    public boolean isExamPage() {
        return this.paperType == PaperTypeEnum.PAPER_EXAM;
    }

    public boolean isRandomTestPage() {
        return this.paperType == PaperTypeEnum.PAPER_RANDOM_TEST;
    }

    public boolean isSequentialTestPage() {
        return this.paperType == PaperTypeEnum.PAPER_SEQUENTIAL_TEST;
    }

    public boolean isReviewTestPage() {
        return this.paperType == PaperTypeEnum.PAPER_REVIEW_TEST;
    }

    public boolean isAnalysisPage() {
        return this.paperType == PaperTypeEnum.PAPER_RESULT_ANALYSIS;
    }

    public boolean isViewPage() {
        return this.paperType == PaperTypeEnum.PAPER_VIEW;
    }

    public void setPaperType(PaperTypeEnum paperType) {
        this.paperType = paperType;
    }

    public PaperTypeEnum getPaperType() {
        return this.paperType;
    }

    public double getFullScore() {
        return fullScore;
    }

    public void setFullScore(double fullScore) {
        this.fullScore = fullScore;
    }

    public int getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    /**
     * Returns the stored list only when it holds at least one entry; for null or an empty list it
     * builds a new ArrayList on every call, so items added to that result are not kept. Change
     * stored answers through addAnswered or setAnswers instead.
     */
    public List<AsyncAnswerEntity> answers() {
        return CollectionUtils.isEmpty(this.answers) ? new ArrayList<>() : this.answers;
    }

    public void setAnswers(List<AsyncAnswerEntity> answers) {
        this.answers = answers;
    }

    /**
     * Same fallback as answers(): a null or empty field yields a fresh, unattached list, while a
     * non-empty one is returned as is, so edits to it change this paper.
     */
    public List<QuestionEntity> questions() {
        return CollectionUtils.isEmpty(this.questions) ? new ArrayList<>() : this.questions;
    }

    public void setQuestions(List<QuestionEntity> questions) {
        this.questions = questions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * True only for the exact value 1, whether it came from JSON or from setIsPass.
     */
    public boolean isPass() {
        return 1 == this.isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getPassScore() {
        return passScore;
    }

    public void setPassScore(double passScore) {
        this.passScore = passScore;
    }

    public int getFullNum() {
        return fullNum;
    }

    public void setFullNum(int fullNum) {
        this.fullNum = fullNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    /**
     * Appends a snapshot of the question's number, answer, mockAnswer and optionsOrder, leaving
     * type null. There is no duplicate check: calling it twice for question 5 stores two entries
     * for 5, and a null entity throws NullPointerException.
     */
    public void addAnswered(QuestionEntity entity) {
        // Tests for null only, so an existing empty list is reused and appended to rather than
        // replaced.
        if (null == answers) this.answers = new ArrayList<>();
        AsyncAnswerEntity answerEntity = new AsyncAnswerEntity();
        answerEntity.setQuestionNumber(entity.getQuestionNumber());
        answerEntity.setAnswer(entity.getAnswer());
        answerEntity.setMockAnswer(entity.getMockAnswer());
        answerEntity.setOptionsOrder(entity.getOptionsOrder());
        this.answers.add(answerEntity);
    }

    /**
     * One submitted answer, tied to its question by number rather than by a reference to the
     * QuestionEntity.
     */
    public static class AsyncAnswerEntity {
        @SerializedName(value = "answer")
        private String answer;
        @SerializedName(value = "mockAnswer")
        private String mockAnswer;
        @SerializedName(value = "optionsOrder")
        private String optionsOrder;
        /**
         * Boxed so a missing key leaves it null; written as questionOrder and read from either
         * questionOrder or questionNumber.
         */
        @SerializedName(alternate = {"questionNumber"}, value = "questionOrder")
        private Integer questionNumber;
        @SerializedName(value = "type")
        private String type;

        /**
         * Checks for null before unboxing, so an answer with no number matches nothing; a stored 3
         * matches an argument of 3 by value.
         */
        public boolean isSameQuestion(int questionNumber) {
            return null != this.questionNumber && this.questionNumber == questionNumber;
        }

        /**
         * Unboxes the field, so it throws NullPointerException when no number was set or read.
         */
        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public String answer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String mockAnswer() {
            return mockAnswer;
        }

        public void setMockAnswer(String mockAnswer) {
            this.mockAnswer = mockAnswer;
        }

        public String optionsOrder() {
            return optionsOrder;
        }

        public void setOptionsOrder(String optionsOrder) {
            this.optionsOrder = optionsOrder;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
