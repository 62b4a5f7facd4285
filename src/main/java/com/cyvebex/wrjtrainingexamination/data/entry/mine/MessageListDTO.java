/*
 * Holds one notice: id, title, content, creation time as a string, and read status. Read status is
 * the only field with a setter, so a notice can be marked read locally with setReadStatus(1)
 * without fetching it again.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

public class MessageListDTO {
    private String noticeItemId;
    private String title;
    private String content;
    private String createTime;
    // 0 unread, 1 read
    private int readStatus;

    public String getNoticeItemId() {
        return noticeItemId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
