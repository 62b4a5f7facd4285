/*
 * Holds three title and value pairs for course content, three title and count pairs for
 * time-of-day types, plus a day id, a planned date string and a type code. The getters for the six
 * course content strings substitute "-" when the field is null, while the three time-of-day titles
 * are returned as stored and may be null. The counts and the type are primitive ints, so they read
 * 0 when never set.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

/**
 * Description:教官-训练实时统计
 */
public class TrainingAnalysisTeacherVO {
    private String courseContentTitleOne;

    private String courseContentTitleTwo;

    private String courseContentTitleThree;

    /**
     * Kept as strings; their getters give "-" in place of null, which the int counts below cannot
     * hold.
     */
    private String courseContentValueOne;

    private String courseContentValueTwo;

    private String courseContentValueThree;

    /**
     * These three titles have no "-" fallback: their getters return null when unset.
     */
    private String courseTodayTypeTitleOne;

    private String courseTodayTypeTitleTwo;

    private String courseTodayTypeTitleThree;

    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero.
     */
    private int courseTodayTypeValueOne;

    private int courseTodayTypeValueTwo;

    private int courseTodayTypeValueThree;

    private String dayId;

    /**
     * A plain string; no date format is checked or parsed here.
     */
    private String plannedDate;

    private int type;


    /**
     * Only null is replaced: an empty string is returned unchanged, not as "-".
     */
    public String getCourseContentTitleOne() {
        return courseContentTitleOne==null?"-":courseContentTitleOne;
    }

    public void setCourseContentTitleOne(String courseContentTitleOne) {
        this.courseContentTitleOne = courseContentTitleOne;
    }

    public String getCourseContentTitleTwo() {
        return courseContentTitleTwo==null?"-":courseContentTitleTwo;
    }

    public void setCourseContentTitleTwo(String courseContentTitleTwo) {
        this.courseContentTitleTwo = courseContentTitleTwo;
    }

    public String getCourseContentTitleThree() {
        return courseContentTitleThree==null?"-":courseContentTitleThree;
    }

    public void setCourseContentTitleThree(String courseContentTitleThree) {
        this.courseContentTitleThree = courseContentTitleThree;
    }

    /**
     * As with the title getters, a null value comes back as "-", so a "-" read here can mean
     * either no value or a stored "-".
     */
    public String getCourseContentValueOne() {
        return courseContentValueOne==null?"-":courseContentValueOne;
    }

    public void setCourseContentValueOne(String courseContentValueOne) {
        this.courseContentValueOne = courseContentValueOne;
    }

    public String getCourseContentValueTwo() {
        return courseContentValueTwo==null?"-":courseContentValueTwo;
    }

    public void setCourseContentValueTwo(String courseContentValueTwo) {
        this.courseContentValueTwo = courseContentValueTwo;
    }

    public String getCourseContentValueThree() {
        return courseContentValueThree==null?"-":courseContentValueThree;
    }

    public void setCourseContentValueThree(String courseContentValueThree) {
        this.courseContentValueThree = courseContentValueThree;
    }

    public String getCourseTodayTypeTitleOne() {
        return courseTodayTypeTitleOne;
    }

    public void setCourseTodayTypeTitleOne(String courseTodayTypeTitleOne) {
        this.courseTodayTypeTitleOne = courseTodayTypeTitleOne;
    }

    public String getCourseTodayTypeTitleTwo() {
        return courseTodayTypeTitleTwo;
    }

    public void setCourseTodayTypeTitleTwo(String courseTodayTypeTitleTwo) {
        this.courseTodayTypeTitleTwo = courseTodayTypeTitleTwo;
    }

    public String getCourseTodayTypeTitleThree() {
        return courseTodayTypeTitleThree;
    }

    public void setCourseTodayTypeTitleThree(String courseTodayTypeTitleThree) {
        this.courseTodayTypeTitleThree = courseTodayTypeTitleThree;
    }

    public int getCourseTodayTypeValueOne() {
        return courseTodayTypeValueOne;
    }

    public void setCourseTodayTypeValueOne(int courseTodayTypeValueOne) {
        this.courseTodayTypeValueOne = courseTodayTypeValueOne;
    }

    public int getCourseTodayTypeValueTwo() {
        return courseTodayTypeValueTwo;
    }

    public void setCourseTodayTypeValueTwo(int courseTodayTypeValueTwo) {
        this.courseTodayTypeValueTwo = courseTodayTypeValueTwo;
    }

    public int getCourseTodayTypeValueThree() {
        return courseTodayTypeValueThree;
    }

    public void setCourseTodayTypeValueThree(int courseTodayTypeValueThree) {
        this.courseTodayTypeValueThree = courseTodayTypeValueThree;
    }

    public String getDayId() {
        return dayId;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    public String getPlannedDate() {
        return plannedDate;
    }

    public void setPlannedDate(String plannedDate) {
        this.plannedDate = plannedDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
