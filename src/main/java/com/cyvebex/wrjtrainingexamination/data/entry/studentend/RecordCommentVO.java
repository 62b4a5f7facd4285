/*
 * Plain bean pairing an id with one comment string; CommentVO keeps one of these as its
 * recordComment, and neither field has a default.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

public class RecordCommentVO {
    private String flightRecordComment;
    private String id;

    public String getFlightRecordComment() {
        return flightRecordComment;
    }

    public void setFlightRecordComment(String flightRecordComment) {
        this.flightRecordComment = flightRecordComment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
