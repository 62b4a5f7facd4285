/*
 * Getter-only holder for one row of a flight list: its id, class, starting user, start time and
 * the isMe flag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date;

public class FlyListData {
    private String id;
    private String classId;
    private String className;
    private String userName;
    private String startTime;
    // 1 started by the user
    private int isMe;

    public String getId() {
        return id;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getUserName() {
        return userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getIsMe() {
        // A primitive int, so an absent value reads as 0, which never matches 1.
        return isMe;
    }
}
