/*
 * Gives a local File for a Uri. File Uris map to their path; other Uris are copied through the
 * content resolver into a fresh cache subfolder, and the copy is returned.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：Uri 转 File
 */
public class FileUtils {

    /**
     * requireContext throws when the fragment is not attached.
     */
    public static File uri2File(Uri uri, Fragment fragment) {
        return uri2File(uri, fragment.requireContext());
    }

    /**
     * A file Uri gives its file. A content Uri is copied, under its display name, into the cache
     * folder and that copy is returned. Null when the Uri is null or cannot be read.
     */
    public static File uri2File(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                // getName keeps only the last path part, so a display name with separators cannot
                // place the copy outside the new folder.
                name = new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A missing name, or one naming the folder itself or its parent, falls back to a
        // timestamped name.
        if (StringUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // A timestamped subfolder per call keeps copies with the same display name apart.
        File dir = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A failed copy is deleted, and null is returned.
            file.delete();
            return null;
        }
        return file;
    }
}
