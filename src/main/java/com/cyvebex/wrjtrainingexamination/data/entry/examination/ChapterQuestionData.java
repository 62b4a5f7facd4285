/*
 * Holds one set of practice questions with per-type question counts and a time value, as plain
 * mutable objects with no checks. The outer object owns a list of ExamQuestionsListDTO entries.
 * Each entry carries the question text, its options as ExamQuestionItemListDTO objects, the stored
 * result and analysis, the user's answer state and a list of ChapterExerciseRecordList entries.
 * Fields are filled one at a time through setters, and a reference field stays null until its
 * setter runs. Beyond plain getters and setters, the only behaviour is the add and remove pair on
 * moreNum and the toString methods.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import java.util.ArrayList;
import java.util.List;

public class ChapterQuestionData {

    /**
     * Null until setExamQuestionsList runs. The setter stores the caller's list reference, so
     * later changes to that list are seen here too.
     */
    private List<ExamQuestionsListDTO> examQuestionsList;
    /**
     * These five counts and fullNumber are independent ints. Nothing here keeps them equal to each
     * other or to the size of examQuestionsList, and each setter changes only its own field.
     */
    private int singleSelectNumber;
    private int multipleSelectNumber;
    private int judgeNumber;
    private int gapFillingNumber;
    private int freeResponseNumber;
    private int fullNumber;//总题数
    /**
     * Defaults to 0 if setTimeMin is never called. This class does not fix its unit.
     */
    private int timeMin;

    public int getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this object.
     */
    public List<ExamQuestionsListDTO> getExamQuestionsList() {
        return examQuestionsList;
    }

    public void setExamQuestionsList(List<ExamQuestionsListDTO> examQuestionsList) {
        this.examQuestionsList = examQuestionsList;
    }

    public int getSingleSelectNumber() {
        return singleSelectNumber;
    }

    public void setSingleSelectNumber(int singleSelectNumber) {
        this.singleSelectNumber = singleSelectNumber;
    }

    public int getMultipleSelectNumber() {
        return multipleSelectNumber;
    }

    public void setMultipleSelectNumber(int multipleSelectNumber) {
        this.multipleSelectNumber = multipleSelectNumber;
    }

    public int getJudgeNumber() {
        return judgeNumber;
    }

    public void setJudgeNumber(int judgeNumber) {
        this.judgeNumber = judgeNumber;
    }

    public int getGapFillingNumber() {
        return gapFillingNumber;
    }

    public void setGapFillingNumber(int gapFillingNumber) {
        this.gapFillingNumber = gapFillingNumber;
    }

    public int getFreeResponseNumber() {
        return freeResponseNumber;
    }

    public void setFreeResponseNumber(int freeResponseNumber) {
        this.freeResponseNumber = freeResponseNumber;
    }

    public int getFullNumber() {
        return fullNumber;
    }

    public void setFullNumber(int fullNumber) {
        this.fullNumber = fullNumber;
    }


    /**
     * Built by string concatenation, so the list part comes from List.toString and, through it,
     * from ExamQuestionsListDTO.toString for each entry. A null list prints as null.
     */
    @Override
    public String toString() {
        return "ChapterQuestionData{" +
                "examQuestionsList=" + examQuestionsList +
                ", singleSelectNumber=" + singleSelectNumber +
                ", multipleSelectNumber=" + multipleSelectNumber +
                ", judgeNumber=" + judgeNumber +
                ", gapFillingNumber=" + gapFillingNumber +
                ", freeResponseNumber=" + freeResponseNumber +
                ", fullNumber=" + fullNumber +
                ", timeMin=" + timeMin +
                '}';
    }

    /**
     * One question with its fixed data, such as text, options, result and analysis. It also holds
     * per-user state, such as answer, itemList, moreNum, isClickSub and the counters. Being a
     * static nested class, it holds no reference to any ChapterQuestionData.
     */
    public static class ExamQuestionsListDTO {

        private String id;
        /**
         * questionNumber, collectionStatus and collected are Integer, so they can be null.
         * Unboxing a null one into an int throws NullPointerException.
         */
        private Integer questionNumber;
        private int questionTypeNumber;
        private int questionType;
        private String questionText;
        private String questionResult;
        private String questionAnalytic;
        private Integer collectionStatus;
        private Integer collected;//收藏
        private List<ExamQuestionItemListDTO> examQuestionItemList;

        /**
         * Created empty with the object, and no method here reassigns it, so getMoreNum never
         * returns null. setMoreNum and removeMoreNum change this same list in place.
         */
        private List<String> moreNum = new ArrayList<>();

        private int selectJudeNum;


        /**
         * optionsOrder is declared further down. Java lets methods use a field declared later in
         * the class, so the order of members here has no effect.
         */
        public String getOptionsOrder() {
            return optionsOrder;
        }

        public void setOptionsOrder(String optionsOrder) {
            this.optionsOrder = optionsOrder;
        }

        private String mockAnswer;
        private String optionsOrder; //选项顺序
        private double questionScore;

        public String getMockAnswer() {
            return mockAnswer;
        }

        public void setMockAnswer(String mockAnswer) {
            this.mockAnswer = mockAnswer;
        }


        /**
         * answer and itemList are separate fields, and no method here derives one from the other.
         * Updating one leaves the other as it was.
         */
        private String answer;
        private List<String> itemList; //已提交答案的选项

        public String getNoClickSubAnswer() {
            return noClickSubAnswer;
        }

        public void setNoClickSubAnswer(String noClickSubAnswer) {
            this.noClickSubAnswer = noClickSubAnswer;
        }

        /**
         * Kept apart from answer. No method here copies between them or reads isClickSub to choose
         * one.
         */
        private String noClickSubAnswer;
        private String questionOrder;
        /**
         * The three counters are set independently. Nothing keeps completionCount equal to
         * rightCount plus errorCount, so with 3 right and 1 wrong, completionCount is still
         * whatever was last set.
         */
        private int completionCount;
        private int rightCount;
        private int errorCount;
        private List<ChapterExerciseRecordList> chapterExerciseRecordList;
        /**
         * Defaults to false. Its accessors are isClickSub and setClickSub.
         */
        private boolean isClickSub;

        public boolean isClickSub() {
            return isClickSub;
        }

        public void setClickSub(boolean clickSub) {
            isClickSub = clickSub;
        }

        public List<ChapterExerciseRecordList> getChapterExerciseRecordList() {
            return chapterExerciseRecordList;
        }

        public void setChapterExerciseRecordList(List<ChapterExerciseRecordList> chapterExerciseRecordList) {
            this.chapterExerciseRecordList = chapterExerciseRecordList;
        }

        public int getErrorCount() {
            return errorCount;
        }

        public void setErrorCount(int errorCount) {
            this.errorCount = errorCount;
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public int getCompletionCount() {
            return completionCount;
        }

        public void setCompletionCount(int completionCount) {
            this.completionCount = completionCount;
        }

        public String getQuestionOrder() {
            return questionOrder;
        }

        public void setQuestionOrder(String questionOrder) {
            this.questionOrder = questionOrder;
        }


        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<String> getItemList() {
            return itemList;
        }

        public void setItemList(List<String> itemList) {
            this.itemList = itemList;
        }

        public double getQuestionScore() {
            return questionScore;
        }

        public void setQuestionScore(double questionScore) {
            this.questionScore = questionScore;
        }

        /**
         * Returns the live list, not a copy. Changes made through the result are seen by this
         * object, and setMoreNum and removeMoreNum see them too.
         */
        public List<String> getMoreNum() {
            return moreNum;
        }

        /**
         * Appends rather than replaces. Calling it twice with "A" leaves two "A" entries, and
         * ArrayList also accepts null as an element.
         */
        public void setMoreNum(String s) {
            moreNum.add(s);
        }

        /**
         * Removes only the first element that equals s. With duplicates, one call drops one copy,
         * and a value not in the list leaves the list unchanged. Because s is a String, Java picks
         * the remove(Object) overload, not remove(int).
         */
        public void removeMoreNum(String s) {
            moreNum.remove(s);
        }

        public int getSelectJudeNum() {
            return selectJudeNum;
        }

        public void setSelectJudeNum(int selectJudeNum) {
            this.selectJudeNum = selectJudeNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(Integer questionNumber) {
            this.questionNumber = questionNumber;
        }

        public int getQuestionTypeNumber() {
            return questionTypeNumber;
        }

        public void setQuestionTypeNumber(int questionTypeNumber) {
            this.questionTypeNumber = questionTypeNumber;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        public String getQuestionResult() {
            return questionResult;
        }

        public void setQuestionResult(String questionResult) {
            this.questionResult = questionResult;
        }

        public String getQuestionAnalytic() {
            return questionAnalytic;
        }

        public void setQuestionAnalytic(String questionAnalytic) {
            this.questionAnalytic = questionAnalytic;
        }

        public Integer getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(Integer collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public Integer getCollected() {
            return collected;
        }

        public void setCollected(Integer collected) {
            this.collected = collected;
        }

        public List<ExamQuestionItemListDTO> getExamQuestionItemList() {
            return examQuestionItemList;
        }

        public void setExamQuestionItemList(List<ExamQuestionItemListDTO> examQuestionItemList) {
            this.examQuestionItemList = examQuestionItemList;
        }

        /**
         * Prints the nested lists through List.toString. ExamQuestionItemListDTO and
         * ChapterExerciseRecordList do not override toString, so each of their elements prints as
         * class name and hash code. collected, mockAnswer and optionsOrder are not part of the
         * string.
         */
        @Override
        public String toString() {
            return "ExamQuestionsListDTO{" +
                    "id='" + id + '\'' +
                    ", questionNumber=" + questionNumber +
                    ", questionTypeNumber=" + questionTypeNumber +
                    ", questionType=" + questionType +
                    ", questionText='" + questionText + '\'' +
                    ", questionResult='" + questionResult + '\'' +
                    ", questionAnalytic='" + questionAnalytic + '\'' +
                    ", collectionStatus=" + collectionStatus +
                    ", examQuestionItemList=" + examQuestionItemList +
                    ", moreNum=" + moreNum +
                    ", selectJudeNum=" + selectJudeNum +
                    ", questionScore=" + questionScore +
                    ", answer='" + answer + '\'' +
                    ", itemList=" + itemList +
                    ", questionOrder='" + questionOrder + '\'' +
                    ", completionCount=" + completionCount +
                    ", rightCount=" + rightCount +
                    ", errorCount=" + errorCount +
                    ", chapterExerciseRecordList=" + chapterExerciseRecordList +
                    ", isClickSub=" + isClickSub +
                    ", noClickSubAnswer='" + noClickSubAnswer + '\'' +
                    '}';
        }
    }

    /**
     * One option of a question. questionId is a plain string, and nothing here checks it against
     * the id of the ExamQuestionsListDTO that holds this option.
     */
    public static class ExamQuestionItemListDTO {

        private String itemKey;
        private String itemText;
        private String questionId;
        private String itemMockKey; //模拟选项顺序

        public String getItemMockKey() {
            return itemMockKey;
        }

        public void setItemMockKey(String itemMockKey) {
            this.itemMockKey = itemMockKey;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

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
    }

    /**
     * One stored attempt record. resultType and createTime are kept as strings, so no parsing or
     * date handling happens here. The class has no toString of its own, so it prints as class name
     * and hash code.
     */
    public static class ChapterExerciseRecordList {
        private String resultType;  //答题结果
        private String createTime;//创建时间
        private String id;
        private String enterpriseId;
        private String userId;
        private String questionId;
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getResultType() {
            return resultType;
        }

        public void setResultType(String resultType) {
            this.resultType = resultType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


    }


}
