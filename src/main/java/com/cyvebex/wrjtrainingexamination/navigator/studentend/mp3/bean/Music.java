package com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean;

/**
 * One audio file of the read-aloud player: a part (type 1 question, 2 options, 3 answer) of the
 * question numbered title / artist.
 */
public class Music {
    public String songUrl;
    public String title;
    public String artist;
    public boolean needRead;
    public int type;
    public boolean isOnlineMusic;
    public boolean isCollect;

    public Music(String songUrl, String title, String artist, boolean needRead, int type, boolean isOnlineMusic) {
        this.songUrl = songUrl;
        this.title = title;
        this.artist = artist;
        this.needRead = needRead;
        this.type = type;
        this.isOnlineMusic = isOnlineMusic;
    }
}
