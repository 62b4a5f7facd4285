/*
 * Pairs an int icon, a text and a CoursePlanEnum status in an immutable item: all three fields are
 * final, fixed by the constructor and only read back afterwards.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

public class CoursePlanEntity {

    private final int icon;
    private final String content;
    private final CoursePlanEnum status;

    public CoursePlanEntity(int icon, String content, CoursePlanEnum status) {
        this.icon = icon;
        this.content = content;
        this.status = status;
    }

    public int getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public CoursePlanEnum getStatus() {
        return status;
    }
}
