package com.cyvebex.wrjtrainingexamination.data.entry.mine;

/**
 * The newest app version the server offers.
 */
public class AppVersionBean {
    private String versionNumber;
    private String title;
    private String content;
    private String fileUrl;
    // 1 when the update must be installed
    private int isForce;

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsForce() {
        return isForce;
    }
}
