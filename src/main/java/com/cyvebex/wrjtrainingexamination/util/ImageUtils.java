package com.cyvebex.wrjtrainingexamination.util;

import android.net.Uri;

import java.io.File;

/**
 * 图片地址工具
 */
public class ImageUtils {

    /**
     * A URL or Uri string (one with a scheme such as http:, https:, content:, file: or data:) is
     * parsed as it is; a plain path becomes a file Uri.
     */
    public static Uri getUriFromPath(String path) {
        if (path == null) {
            return Uri.EMPTY;
        }
        if (path.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
