package com.cyvebex.wrjtrainingexamination.navigator.studentend.vo;

public class TeacherVO {
    private String userName;
    // 1 head of teaching, 2 head of academic affairs
    private int teacherType;

    public String getUserName() {
        return userName;
    }

    public int getTeacherType() {
        return teacherType;
    }
}
