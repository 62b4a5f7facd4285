package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载文件的保存目录
 */
public class DownloadPathHelper {

    /**
     * The public Download folder, created when absent; when it cannot be created, the app's own
     * external Download folder, then its files folder. The path has no trailing separator.
     */
    public static String getDownloadDirectory(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir.getAbsolutePath();
        }
        File own = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (own != null && (own.isDirectory() || own.mkdirs())) {
            return own.getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
