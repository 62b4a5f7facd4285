/*
 * Read-only record of one training class: id, name, status code, start and end times kept as
 * strings, and its teachers. classStatus is a boxed Integer, so unboxing a missing status throws
 * NullPointerException.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.vo;

import java.util.List;

public class ClassVO {
    private String id;
    private String name;
    // 1 running, 2 finished
    private Integer classStatus;
    private String startTime;
    private String endTime;
    private List<TeacherVO> teachers;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getClassStatus() {
        return classStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<TeacherVO> getTeachers() {
        return teachers;
    }
}
