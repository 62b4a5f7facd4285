/*
 * Holds only a user name, read through its getter and null until filled.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class TeachingUserVO {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
