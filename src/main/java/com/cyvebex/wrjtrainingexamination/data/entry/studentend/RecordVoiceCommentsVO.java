/*
 * Holds one voice comment: id, audio URL and length. Duration is a string and must be parsed
 * before any arithmetic.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.studentend;

public class RecordVoiceCommentsVO {
    private String id;
    private String voiceUrl;
    // seconds
    private String duration;

    public String getId() {
        return id;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getDuration() {
        return duration;
    }
}
