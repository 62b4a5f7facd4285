/*
 * Carries one exam record as a plain mutable bean. Every field but isPass is a String, set and
 * read through its own getter and setter with no checks or conversion. Counts, scores, limits and
 * times therefore go in and out as text, and any arithmetic or comparison on them needs parsing by
 * the caller first. toString reports only the first eighteen declared fields, so the later ones
 * never appear in output built from it.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

/**
 * No constructor is declared, so the default one leaves every String null and isPass at 0 until
 * the setters run.
 */
public class IndexMyData {

      private String id;
      private String examTitle;
      private String questionTemplateId;
      /**
       * Both limit counts are held as text, so a value such as "3" must be parsed before any
       * numeric comparison; null means the value was never set.
       */
      private String dayLimitExamNum;
    private String sumLimitExamNum;
   /**
    * Held as a String like fullScore. Comparing it with a score as text would order "100" before
    * "60", because '1' sorts before '6', so parse both first.
    */
   private  String passScore;
    /**
     * updateTime, endTime, createTime and startTime are opaque strings; no date format or parsing
     * is enforced in this class.
     */
    private String updateTime;
    private String templateName;

    /**
     * The three per-type question counts and fullScore are separate text fields, and nothing here
     * checks that they agree with each other or with questionsStructure.
     */
    private String singleSelectNumber;
    private String multipleSelectNumber;
    private String judgeNumber;
    private String fullScore;
    private String questionsStructure;
    private String timeMin;
    private String toExam;
    private String endTime;
    private String majorId;
    private String times;
    /**
     * The only primitive field. It starts at 0 rather than null, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int isPass;
    /**
     * This field and those after it are left out of toString, which stops at times.
     */
    private String createTime;
    private String paperNum;
    private String sum;
    private String majorName;
    private String className;
    private String classId;
    private String groupId;
    private String startTime;
    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaperNum() {
        return paperNum;
    }

    public void setPaperNum(String paperNum) {
        this.paperNum = paperNum;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getQuestionTemplateId() {
        return questionTemplateId;
    }

    public void setQuestionTemplateId(String questionTemplateId) {
        this.questionTemplateId = questionTemplateId;
    }

    public String getDayLimitExamNum() {
        return dayLimitExamNum;
    }

    public void setDayLimitExamNum(String dayLimitExamNum) {
        this.dayLimitExamNum = dayLimitExamNum;
    }

    public String getSumLimitExamNum() {
        return sumLimitExamNum;
    }

    public void setSumLimitExamNum(String sumLimitExamNum) {
        this.sumLimitExamNum = sumLimitExamNum;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getSingleSelectNumber() {
        return singleSelectNumber;
    }

    public void setSingleSelectNumber(String singleSelectNumber) {
        this.singleSelectNumber = singleSelectNumber;
    }

    public String getMultipleSelectNumber() {
        return multipleSelectNumber;
    }

    public void setMultipleSelectNumber(String multipleSelectNumber) {
        this.multipleSelectNumber = multipleSelectNumber;
    }

    public String getJudgeNumber() {
        return judgeNumber;
    }

    public void setJudgeNumber(String judgeNumber) {
        this.judgeNumber = judgeNumber;
    }

    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public String getQuestionsStructure() {
        return questionsStructure;
    }

    public void setQuestionsStructure(String questionsStructure) {
        this.questionsStructure = questionsStructure;
    }

    public String getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(String timeMin) {
        this.timeMin = timeMin;
    }

    public String getToExam() {
        return toExam;
    }

    public void setToExam(String toExam) {
        this.toExam = toExam;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * Builds a one-line dump by string concatenation. A null String prints as the word null, and
     * every value is wrapped in single quotes whatever its content.
     */
    @Override
    public String toString() {
        return "IndexMyData{" +
                "id='" + id + '\'' +
                ", examTitle='" + examTitle + '\'' +
                ", questionTemplateId='" + questionTemplateId + '\'' +
                ", dayLimitExamNum='" + dayLimitExamNum + '\'' +
                ", sumLimitExamNum='" + sumLimitExamNum + '\'' +
                ", passScore='" + passScore + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", templateName='" + templateName + '\'' +
                ", singleSelectNumber='" + singleSelectNumber + '\'' +
                ", multipleSelectNumber='" + multipleSelectNumber + '\'' +
                ", judgeNumber='" + judgeNumber + '\'' +
                ", fullScore='" + fullScore + '\'' +
                ", questionsStructure='" + questionsStructure + '\'' +
                ", timeMin='" + timeMin + '\'' +
                ", toExam='" + toExam + '\'' +
                ", endTime='" + endTime + '\'' +
                ", majorId='" + majorId + '\'' +
                ", times='" + times + '\'' +
                '}';
    }

    /**
     * The className, classId, groupId and startTime accessors sit after toString but follow the
     * same plain get/set pattern, with no trimming or null handling.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
