// Stand-in for fileselectorlib's FileUtil: the DocumentFile behind a returned path.
package com.z.fileselectorlib.Utils;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

public class FileUtil {

    /** A content uri gives its single document; a plain path gives the file. */
    public static DocumentFile getDocumentFilePath(Context context, String path) {
        if (path.startsWith("content:")) {
            return DocumentFile.fromSingleUri(context, Uri.parse(path));
        }
        return DocumentFile.fromFile(new File(path));
    }
}
