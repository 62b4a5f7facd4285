package com.cyvebex.wrjtrainingexamination.widget.sound.bean;

/**
 * A recorded voice message: file path or URL, length in seconds and when it was made.
 */
public class VoiceMsg {
    private String path;
    private int duration;
    private long time;

    public VoiceMsg(String path, int duration, long time) {
        this.path = path;
        this.duration = duration;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
