package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import android.net.Uri;

/**
 * A picked picture; photo is false for the add-picture placeholder cell.
 */
public class ImageBean {
    private Uri uri;
    private boolean isPhoto;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }
}
