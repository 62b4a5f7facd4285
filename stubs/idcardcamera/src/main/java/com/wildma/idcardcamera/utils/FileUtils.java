// Stand-in for IDCardCamera's FileUtils: the folder of saved ID-card photos and its clean-up.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "idcardcamera");
    }

    /** Deletes the saved photos. */
    public static void clearCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
