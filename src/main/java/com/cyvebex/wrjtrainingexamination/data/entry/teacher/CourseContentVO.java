/*
 * Carries one course plan's summary for display: three content title/value pairs, three today-type
 * titles with integer values, an unfinished-people count, a statistics time and a list of
 * CoursePlanWarnContentStudentCompletionVO entries. The six content title and value getters swap
 * null for "-" so a view can print them directly, while the today-type titles and statisticalTime
 * come back as stored, possibly null. Integer fields read 0 when never set.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

public class CourseContentVO {
    private String courseContentTitleOne;

    private String courseContentTitleThree;

    private String courseContentTitleTwo;

    private String courseContentValueOne;

    private String courseContentValueThree;

    private String courseContentValueTwo;

    /**
     * An int here, whereas CoursePlanWarnContentStudentCompletionVO keeps its coursePlanId as a
     * String, so moving the id between the two needs a conversion.
     */
    private int coursePlanId;

    private String courseTodayTypeTitleOne;

    private String courseTodayTypeTitleThree;

    private String courseTodayTypeTitleTwo;

    private int courseTodayTypeValueOne;

    private int courseTodayTypeValueThree;

    private int courseTodayTypeValueTwo;

    private int noFinishPeopleTotalNum;


    private String statisticalTime;

    /**
     * Public as well as reachable through its getter and setter; it stays null until set, and the
     * getter returns the same list object, not a copy.
     */
    public List<CoursePlanWarnContentStudentCompletionVO> coursePlanWarnContentStudentCompletionList;


    public String getCourseContentTitleOne() {
        // Only null is replaced: after setCourseContentTitleOne(null) this returns "-", while any
        // non-null string, even one of spaces, is returned unchanged. The other five content
        // getters follow the same rule.
        return courseContentTitleOne==null?"-":courseContentTitleOne;
    }

    public void setCourseContentTitleOne(String courseContentTitleOne) {
        this.courseContentTitleOne = courseContentTitleOne;
    }

    public String getCourseContentTitleThree() {
        return courseContentTitleThree==null?"-":courseContentTitleThree;
    }

    public void setCourseContentTitleThree(String courseContentTitleThree) {
        this.courseContentTitleThree = courseContentTitleThree;
    }

    public String getCourseContentTitleTwo() {
        return courseContentTitleTwo==null?"-":courseContentTitleTwo;
    }

    public void setCourseContentTitleTwo(String courseContentTitleTwo) {
        this.courseContentTitleTwo = courseContentTitleTwo;
    }

    public String getCourseContentValueOne() {
        return courseContentValueOne==null?"-":courseContentValueOne;
    }

    public void setCourseContentValueOne(String courseContentValueOne) {
        this.courseContentValueOne = courseContentValueOne;
    }

    public String getCourseContentValueThree() {
        return courseContentValueThree==null?"-":courseContentValueThree;
    }

    public void setCourseContentValueThree(String courseContentValueThree) {
        this.courseContentValueThree = courseContentValueThree;
    }

    public String getCourseContentValueTwo() {
        // The setters store null as given, so the substitution happens on every read rather than
        // once.
        return courseContentValueTwo==null?"-":courseContentValueTwo;

    }

    public void setCourseContentValueTwo(String courseContentValueTwo) {
        this.courseContentValueTwo = courseContentValueTwo;
    }

    public int getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(int coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public List<CoursePlanWarnContentStudentCompletionVO> getCoursePlanWarnContentStudentCompletionList() {
        return coursePlanWarnContentStudentCompletionList;
    }

    public void setCoursePlanWarnContentStudentCompletionList(List<CoursePlanWarnContentStudentCompletionVO> coursePlanWarnContentStudentCompletionList) {
        this.coursePlanWarnContentStudentCompletionList = coursePlanWarnContentStudentCompletionList;
    }

    public String getCourseTodayTypeTitleOne() {
        // Unlike the content titles, the today-type titles have no fallback, so a caller showing
        // them must handle null itself.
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
        // Primitive, so a value the source never supplied reads as 0 rather than null.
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

    public int getNoFinishPeopleTotalNum() {
        // Also 0 when never set, which cannot be told apart from a real count of zero.
        return noFinishPeopleTotalNum;
    }

    public void setNoFinishPeopleTotalNum(int noFinishPeopleTotalNum) {
        this.noFinishPeopleTotalNum = noFinishPeopleTotalNum;
    }

    public String getStatisticalTime() {
        // Returned as stored, possibly null; the class does not parse or format it.
        return statisticalTime;
    }

    public void setStatisticalTime(String statisticalTime) {
        this.statisticalTime = statisticalTime;
    }
}
