/*
 * Wraps a list of message items that each expose only a read status; the list is null when never
 * set.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import java.util.List;

public class MessageDTO {
    private List<MessageDTOItem> data;

    public List<MessageDTOItem> getData() {
        return data;
    }

    public static class MessageDTOItem {
        // 0 unread
        private int readStatus;

        public int getReadStatus() {
            return readStatus;
        }
    }
}
