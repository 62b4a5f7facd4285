/*
 * Carries the answers of one exam sitting. It holds identifiers for the exam configuration, group
 * and class, plus an exam type, a times count, a total used time and a list of ExamResultsListDTO
 * entries. Values go in and out through accessors with no checks. Each nested result starts with
 * empty-string answers rather than null.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import java.util.List;

public class ExamRecordData {
    private String examManageConfigId;
    private String groupId;  //小组
    private String classId;  //班级
    /**
     * Kept as text, so nothing here parses it or checks it against any time limit.
     */
    private String useTime; //考试总用时

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Both default to 0 when their setters are never called.
     */
    private int examType;
    private int times;

    public String getExamManageConfigId() {
        return examManageConfigId;
    }

    public void setExamManageConfigId(String examManageConfigId) {
        this.examManageConfigId = examManageConfigId;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public List<ExamResultsListDTO> getExamResults() {
        return examResults;
    }

    public void setExamResults(List<ExamResultsListDTO> examResults) {
        this.examResults = examResults;
    }

    /**
     * Null until setExamResults runs. The setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<ExamResultsListDTO> examResults;

    /**
     * The text includes examManageConfigId, examType, times and examResults. It leaves out
     * groupId, classId and useTime.
     */
    @Override
    public String toString() {
        return "ExamRecordData{" +
                "examManageConfigId='" + examManageConfigId + '\'' +
                ", examType=" + examType +
                ", times=" + times +
                ", examResults=" + examResults +
                '}';
    }

    public static class ExamResultsListDTO {

        /**
         * Both start as empty strings, so an entry nobody answered reads "" here, not null. A
         * setter called with null still stores null.
         */
        private String answer = "";
        private String mockAnswer = "";

        public String getOptionsOrder() {
            return optionsOrder;
        }

        public void setOptionsOrder(String optionsOrder) {
            this.optionsOrder = optionsOrder;
        }

        public String getMockAnswer() {
            return mockAnswer;
        }

        public void setMockAnswer(String mockAnswer) {
            this.mockAnswer = mockAnswer;
        }

        private String optionsOrder;

        private String type; //题型

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        private String questionItemId;
        private int questionOrder;
        private double questionScore;

        public String getQuestionItemId() {
            return questionItemId;
        }

        public void setQuestionItemId(String questionItemId) {
            this.questionItemId = questionItemId;
        }

        public int getQuestionOrder() {
            return questionOrder;
        }

        public void setQuestionOrder(int questionOrder) {
            this.questionOrder = questionOrder;
        }

        public double getQuestionScore() {
            return questionScore;
        }

        public void setQuestionScore(double questionScore) {
            this.questionScore = questionScore;
        }

        /**
         * Prints questionOrder and questionScore inside quotes like the string fields. It leaves
         * out mockAnswer, optionsOrder and type.
         */
        @Override
        public String toString() {
            return "ExamResultsListDTO{" +
                    "answer='" + answer + '\'' +
                    ", questionItemId='" + questionItemId + '\'' +
                    ", questionOrder='" + questionOrder + '\'' +
                    ", questionScore='" + questionScore + '\'' +
                    '}';
        }
    }
}
