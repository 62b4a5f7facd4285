/*
 * Exposes a single user name string, read-only and null when unset.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class EduUserVO {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
