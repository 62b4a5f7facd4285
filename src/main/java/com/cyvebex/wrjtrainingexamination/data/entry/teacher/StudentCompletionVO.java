/*
 * Holds one row of student practical-training completion data as a mutable bean: group and user
 * identity, a date, flight time, a question count, and two sets of three title/value slots, one
 * for course content and one for the day's course types. Every field is private and is reached
 * only through a getter and setter that store and return the value unchanged, with no checks and
 * no defaults beyond Java's own: null for String and List, 0 for int. The list field holds further
 * instances of this same class, so one object can act as a parent row whose child rows come back
 * from getStudentCompletionList.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

/**
 * 小组实操数据实体类（接口用）
 */

public class StudentCompletionVO {

    /**
     * 课目类型标题数组第一个值
     */
    private String courseContentTitleOne;
    /**
     * 课目类型标题数组第三个值
     */
    private String courseContentTitleThree;
    /**
     * 课目类型标题数组第二个值
     */
    private String courseContentTitleTwo;
    /**
     * 课目类型值数组第一个值
     */
    private String courseContentValueOne;
    /**
     * 课目类型值数组第三个值
     */
    private String courseContentValueThree;
    /**
     * 课目类型值数组第二个值
     */
    private String courseContentValueTwo;
    /**
     * 教案ID
     */
    private String coursePlanId;
    /**
     * 当日课目类型标题数组第一个值
     */
    private String courseTodayTypeTitleOne;
    /**
     * 当日课目类型标题数组第三个值
     */
    private String courseTodayTypeTitleThree;
    /**
     * 当日课目类型标题数组第二个值
     */
    private String courseTodayTypeTitleTwo;
    /**
     * 当日课目类型值数组第一个值
     */
    private int courseTodayTypeValueOne;
    /**
     * 当日课目类型值数组第三个值
     */
    private int courseTodayTypeValueThree;
    /**
     * 当日课目类型值数组第二个值
     */
    private int courseTodayTypeValueTwo;
    /**
     * 当日日期
     */
    private String date;
    /**
     * 飞行时间
     */
    private int flightTime;
    /**
     * 小组Id
     */
    private String groupId;
    /**
     * 小组名称
     */
    private String groupName;
    /**
     * 主键ID
     */
    private String id;
    /**
     * 问题数量
     */
    private int questionCount;

    /**
     * 学员实操完成进度表格数据（包含：课时，各考核要求课目当日训练情况）
     */
    private List<StudentCompletionVO> studentCompletionList;
    /**
     * 学员实操完成进度表格数据（包含：课时，各考核要求课目当日训练情况）的主键，用来获取学员实操完成明细数据
     */
    private String studentTrainingId;

    /**
     * 用户信息Id
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 用户类型
     */
    private int userType;
    /**
     * 预警信息班信息表ID
     */
    private String warnContentClassInfoId;

    /**
     * The three course-content title slots (One, Two, Three) are separate fields, so the caller
     * must split an array of titles across them. A fourth entry has nowhere to go, and an unset
     * slot reads back as null.
     */
    public String getCourseContentTitleOne() {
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

    /**
     * Course-content values are kept as strings, while the matching day's course-type values below
     * are ints, so the two sets need different conversions when filled from the same source.
     */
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

    /**
     * The day's course-type titles follow the same pattern as the course-content titles: three
     * fixed slots, each null until its setter runs.
     */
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

    /**
     * Returns 0 when this slot was never set, because the field is a primitive int, so a caller
     * cannot tell an unset slot from a real value of zero.
     */
    public int getCourseTodayTypeValueOne() {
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

    /**
     * The date is kept as an unparsed string and no format is checked here, so any sorting or
     * comparison depends entirely on the text the setter was given.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Defaults to 0 and applies no unit conversion, so the result is exactly the last int passed
     * to setFlightTime.
     */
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

    /**
     * Returns the stored list reference itself, or null if setStudentCompletionList was never
     * called, so callers must check for null, and any change they make to the list is seen through
     * this object.
     */
    public List<StudentCompletionVO> getStudentCompletionList() {
        return studentCompletionList;
    }

    /**
     * Stores the given list by reference without copying, and passing null clears it. Because the
     * elements are StudentCompletionVO too, rows can nest to any depth.
     */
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

    /**
     * userType is a raw int with no constants or range check in this class, so 0 is both the
     * default and a value a caller may have set on purpose.
     */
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
