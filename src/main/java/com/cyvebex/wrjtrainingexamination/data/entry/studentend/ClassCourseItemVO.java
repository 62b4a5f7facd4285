/*
 * Holds one course slot: time, course type name, content and goal. It also holds three alteration
 * markers, for the day time, the course type and the course content. The markers are strings
 * rather than booleans, so their values come from the sender as they are.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

public class ClassCourseItemVO {
    private String time;
    private String courseTypeName;
    private String courseContent;
    private String courseGoal;
    private String isDayTimeAlter;
    private String isCourseTypeAlter;
    private String isCourseContentAlter;

    public String getTime() {
        return time;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public String getCourseGoal() {
        return courseGoal;
    }

    public String getIsDayTimeAlter() {
        return isDayTimeAlter;
    }

    public String getIsCourseTypeAlter() {
        return isCourseTypeAlter;
    }

    public String getIsCourseContentAlter() {
        return isCourseContentAlter;
    }
}
