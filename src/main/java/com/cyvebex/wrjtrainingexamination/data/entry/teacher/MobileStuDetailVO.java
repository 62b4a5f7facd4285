/*
 * Holds one student's detail for a teacher view: id, name, avatar, class and group, plus two usage
 * figures, all strings read through getters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class MobileStuDetailVO {
    private String userId;
    private String name;
    private String avatar;
    private String className;
    private String groupName;
    /**
     * times and time are separate strings, so any sum or sort over them needs parsing first.
     */
    private String times;
    // minutes
    private String time;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClassName() {
        return className;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getTimes() {
        return times;
    }

    public String getTime() {
        return time;
    }
}
