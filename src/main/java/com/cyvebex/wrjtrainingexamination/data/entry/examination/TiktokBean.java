/*
 * Holds one feed video: id, cover image, description, download link, favourite count and favourite
 * status. isFavorite derives a boolean from the status.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.examination;

/**
 * A short video of the video feed.
 */
public class TiktokBean {
    /**
     * A public field with no accessor, read and written directly.
     */
    public String title;

    private String id;
    private String coverImgUrl;
    private String videoDesc;
    private String videoDownloadUrl;
    /**
     * Kept as text. Changing it after the user favourites or unfavourites a video means parsing
     * it, adjusting the number, and setting it back.
     */
    private String favoriteCount;
    // "1" when the user has it among the favorites
    private String favoriteStatus;

    public String getId() {
        return id;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Any value other than the text 1 makes isFavorite false.
     */
    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    /**
     * Exact text match: a status of 1 gives true, while 0, null or 01 give false.
     */
    public boolean isFavorite() {
        return "1".equals(favoriteStatus);
    }
}
