/*
 * Holds a group leader's user id and name, read through getters only.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

public class GroupLeaderVO {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
