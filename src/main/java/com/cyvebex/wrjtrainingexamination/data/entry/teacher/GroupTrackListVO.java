/*
 * Models one row of a group tracking list: the group's id, name and leader text, three title/value
 * pairs of course content, a completion rate, three Integer course-today values and a flag for
 * hiding the row. The six course-content getters return "-" when their field is null, and every
 * other getter returns its field unchanged. isGoneItem starts true, so the row counts as hidden
 * until setGoneItem(false) is called.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class GroupTrackListVO {

    private String groupId;
    private String groupName;
    private String groupLeaderStr;

    // 课程题头1
    private String courseContentTitleOne;
    private String courseContentValueOne;
    // 课程题头2
    private String courseContentTitleTwo;
    private String courseContentValueTwo;
    // 课程题头3
    private String courseContentTitleThree;
    private String courseContentValueThree;
    /**
     * Plain int with no range check; unset it reads 0.
     */
    private int groupCompletionRate;
    /**
     * Boxed Integer, unlike the int fields, so each of these three can be null. Assigning a
     * getter's result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer courseTodayTypeValueOne;
    private Integer courseTodayTypeValueTwo;
    private Integer courseTodayTypeValueThree;

    // 是否隐藏对应的item
    private boolean isGoneItem = true;

    public boolean isGoneItem() {
            return isGoneItem;
    }


    /**
     * The parameter is named hideItem: true marks the item hidden and false shows it, matching the
     * field comment.
     */
    public void setGoneItem(boolean hideItem) {
        isGoneItem = hideItem;
    }

    public Integer getCourseTodayTypeValueOne() {
        return courseTodayTypeValueOne;
    }

    public void setCourseTodayTypeValueOne(Integer courseTodayTypeValueOne) {
        this.courseTodayTypeValueOne = courseTodayTypeValueOne;
    }

    public Integer getCourseTodayTypeValueThree() {
        return courseTodayTypeValueThree;
    }

    public void setCourseTodayTypeValueThree(Integer courseTodayTypeValueThree) {
        this.courseTodayTypeValueThree = courseTodayTypeValueThree;
    }

    public Integer getCourseTodayTypeValueTwo() {
        return courseTodayTypeValueTwo;
    }

    public void setCourseTodayTypeValueTwo(Integer courseTodayTypeValueTwo) {
        this.courseTodayTypeValueTwo = courseTodayTypeValueTwo;
    }

    public int getGroupCompletionRate() {
        return groupCompletionRate;
    }

    public void setGroupCompletionRate(int groupCompletionRate) {
        this.groupCompletionRate = groupCompletionRate;
    }

    public String getCourseContentTitleOne() {
        // Only null is replaced with "-"; an empty string passes through unchanged, unlike the
        // StringUtils.isEmpty checks in DeviceCheckVO and MobileUserDetailVO. The five
        // course-content getters below follow the same rule.
        return courseContentTitleOne == null ? "-" : courseContentTitleOne;
    }

    public void setCourseContentTitleOne(String courseContentTitleOne) {
        this.courseContentTitleOne = courseContentTitleOne;
    }

    public String getCourseContentValueOne() {
        return courseContentValueOne == null ? "-" : courseContentValueOne;
    }

    public void setCourseContentValueOne(String courseContentValueOne) {
        this.courseContentValueOne = courseContentValueOne;
    }

    public String getCourseContentTitleTwo() {
        return courseContentTitleTwo == null ? "-" : courseContentTitleTwo;
    }

    public void setCourseContentTitleTwo(String courseContentTitleTwo) {
        this.courseContentTitleTwo = courseContentTitleTwo;
    }

    public String getCourseContentValueTwo() {
        return courseContentValueTwo == null ? "-" : courseContentValueTwo;
    }

    public void setCourseContentValueTwo(String courseContentValueTwo) {
        this.courseContentValueTwo = courseContentValueTwo;
    }

    public String getCourseContentTitleThree() {
        return courseContentTitleThree == null ? "-" : courseContentTitleThree;
    }

    public void setCourseContentTitleThree(String courseContentTitleThree) {
        this.courseContentTitleThree = courseContentTitleThree;
    }

    public String getCourseContentValueThree() {
        return courseContentValueThree == null ? "-" : courseContentValueThree;
    }

    public void setCourseContentValueThree(String courseContentValueThree) {
        this.courseContentValueThree = courseContentValueThree;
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

    /**
     * No placeholder here, unlike the course-content getters: a null leader string is returned as
     * null.
     */
    public String getGroupLeaderStr() {
        return groupLeaderStr;
    }

    public void setGroupLeaderStr(String groupLeaderStr) {
        this.groupLeaderStr = groupLeaderStr;
    }
}
