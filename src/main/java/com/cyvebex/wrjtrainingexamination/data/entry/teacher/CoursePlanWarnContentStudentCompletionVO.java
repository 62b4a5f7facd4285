/*
 * Describes one entry in CourseContentVO's warning list: it repeats the three content title/value
 * pairs and three today-type title/value pairs, and adds plan, group, user, date, flight time,
 * question count, three finish flags and a nested list of StudentCompletionVO records. The finish
 * getters are the only ones with logic: each turns a missing value into 1, so readers of those
 * three never get null. Every other getter returns the field as stored, so unlike CourseContentVO
 * the content titles and values here may come back null.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class CoursePlanWarnContentStudentCompletionVO {
    private String courseContentTitleOne;

    private String courseContentTitleThree;

    private String courseContentTitleTwo;

    private String courseContentValueOne;

    private String courseContentValueThree;

    private String courseContentValueTwo;

    private String coursePlanId;

    private String courseTodayTypeTitleOne;

    private String courseTodayTypeTitleThree;

    private String courseTodayTypeTitleTwo;

    private int courseTodayTypeValueOne;

    private int courseTodayTypeValueThree;

    private int courseTodayTypeValueTwo;

    private String date;

    /**
     * Stored as an int with no unit conversion; it reads 0 when the source leaves it out.
     */
    private int flightTime;

    private String groupId;

    private String groupName;

    private String id;

    /**
     * Primitive, so an absent count and a count of zero both read as 0.
     */
    private int questionCount;


    /**
     * Null until set; the getter and setter pass the list reference through without copying, so
     * edits through either are shared with this object.
     */
    private List<StudentCompletionVO> studentCompletionList;

    private String studentTrainingId;

    private String userId;

    private String userName;

    /**
     * A plain int with no constants defined for it here; it defaults to 0.
     */
    private int userType;

    private String warnContentClassInfoId;

    /**
     * Boxed rather than primitive so that an absent value can be told apart from 0; the getters
     * below use that null to supply a default.
     */
    private Integer finishOne;

    private Integer finishTwo;

    private Integer finishThree;

    public Integer getFinishOne() {
        // Returns 1 when finishOne is null, otherwise the stored value: setFinishOne(null) then
        // getFinishOne() gives 1, and setFinishOne(0) gives 0. The field itself keeps the null, so
        // the default is applied on each read and never written back.
        return finishOne==null?1:finishOne;
    }

    public void setFinishOne(Integer finishOne) {
        this.finishOne = finishOne;
    }

    public Integer getFinishTwo() {
        // Same rule as getFinishOne: null reads as 1.
        return finishTwo==null?1:finishTwo;
    }

    public void setFinishTwo(Integer finishTwo) {
        this.finishTwo = finishTwo;
    }

    public Integer getFinishThree(){
        // Same null-to-1 rule; since all three finish getters return a non-null Integer, callers
        // can unbox them without a null check.
        return finishThree==null?1:finishThree;
    }

    public void setFinishThree(Integer finishThree) {
        this.finishThree = finishThree;
    }

    public String getCourseContentTitleOne() {
        // No fallback here, unlike CourseContentVO's getter of the same name, which swaps null for
        // "-"; code that moves these strings into a view must cope with null.
        return courseContentTitleOne;
    }

    public void setCourseContentTitleOne(String courseContentTitleOne) {
        this.courseContentTitleOne = courseContentTitleOne;
    }

    public String getCourseContentTitleThree() {
        return courseContentTitleThree;
    }

    public void setCourseContentTitleThree(String courseContentTitleThree) {
        this.courseContentTitleThree = courseContentTitleThree;
    }

    public String getCourseContentTitleTwo() {
        return courseContentTitleTwo;
    }

    public void setCourseContentTitleTwo(String courseContentTitleTwo) {
        this.courseContentTitleTwo = courseContentTitleTwo;
    }

    public String getCourseContentValueOne() {
        return courseContentValueOne;
    }

    public void setCourseContentValueOne(String courseContentValueOne) {
        this.courseContentValueOne = courseContentValueOne;
    }

    public String getCourseContentValueThree() {
        return courseContentValueThree;
    }

    public void setCourseContentValueThree(String courseContentValueThree) {
        this.courseContentValueThree = courseContentValueThree;
    }

    public String getCourseContentValueTwo() {
        return courseContentValueTwo;
    }

    public void setCourseContentValueTwo(String courseContentValueTwo) {
        this.courseContentValueTwo = courseContentValueTwo;
    }

    public String getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public String getCourseTodayTypeTitleOne() {
        return courseTodayTypeTitleOne;
    }

    public void setCourseTodayTypeTitleOne(String courseTodayTypeTitleOne) {
        this.courseTodayTypeTitleOne = courseTodayTypeTitleOne;
    }

    public String getCourseTodayTypeTitleThree() {
        return courseTodayTypeTitleThree;
    }

    public void setCourseTodayTypeTitleThree(String courseTodayTypeTitleThree) {
        this.courseTodayTypeTitleThree = courseTodayTypeTitleThree;
    }

    public String getCourseTodayTypeTitleTwo() {
        return courseTodayTypeTitleTwo;
    }

    public void setCourseTodayTypeTitleTwo(String courseTodayTypeTitleTwo) {
        this.courseTodayTypeTitleTwo = courseTodayTypeTitleTwo;
    }

    public int getCourseTodayTypeValueOne() {
        // Primitive, so a missing value reads as 0.
        return courseTodayTypeValueOne;
    }

    public void setCourseTodayTypeValueOne(int courseTodayTypeValueOne) {
        this.courseTodayTypeValueOne = courseTodayTypeValueOne;
    }

    public int getCourseTodayTypeValueThree() {
        return courseTodayTypeValueThree;
    }

    public void setCourseTodayTypeValueThree(int courseTodayTypeValueThree) {
        this.courseTodayTypeValueThree = courseTodayTypeValueThree;
    }

    public int getCourseTodayTypeValueTwo() {
        return courseTodayTypeValueTwo;
    }

    public void setCourseTodayTypeValueTwo(int courseTodayTypeValueTwo) {
        this.courseTodayTypeValueTwo = courseTodayTypeValueTwo;
    }

    public String getDate() {
        // Kept as an unparsed string; nothing here checks its format.
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFlightTime() {
        return flightTime;
    }

    public void setFlightTime(int flightTime) {
        this.flightTime = flightTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public List<StudentCompletionVO> getStudentCompletionList() {
        return studentCompletionList;
    }

    public void setStudentCompletionList(List<StudentCompletionVO> studentCompletionList) {
        this.studentCompletionList = studentCompletionList;
    }

    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getWarnContentClassInfoId() {
        return warnContentClassInfoId;
    }

    public void setWarnContentClassInfoId(String warnContentClassInfoId) {
        this.warnContentClassInfoId = warnContentClassInfoId;
    }
}
