/*
 * Groups the courses of one date string. Each Course holds time, type name, content and goal as
 * read-only strings.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

/**
 * The courses of one day.
 */
public class DateCourse {
    private String date;
    private List<Course> courses;

    public String getDate() {
        return date;
    }

    public List<Course> getCourses() {
        return courses;
    }

    /**
     * Course is a static nested class, so it can be created and used without a DateCourse.
     */
    public static class Course {
        private String time;
        private String courseTypeName;
        private String courseContent;
        private String courseGoal;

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
    }
}
