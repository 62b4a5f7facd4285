/*
 * Plain bean grouping an id, one RecordCommentVO and a list of RecordVoiceCommentsVO, with no
 * logic beyond getters and setters.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

import java.util.List;

public class CommentVO {
    private RecordCommentVO recordComment;
    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<RecordVoiceCommentsVO> recordVoiceComments;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RecordCommentVO getRecordComment() {
        return recordComment;
    }

    public void setRecordComment(RecordCommentVO recordComment) {
        this.recordComment = recordComment;
    }

    public List<RecordVoiceCommentsVO> getRecordVoiceComments() {
        return recordVoiceComments;
    }

    public void setRecordVoiceComments(List<RecordVoiceCommentsVO> recordVoiceComments) {
        this.recordVoiceComments = recordVoiceComments;
    }
}
