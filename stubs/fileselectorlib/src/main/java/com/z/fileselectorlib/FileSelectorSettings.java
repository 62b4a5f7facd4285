// Stand-in for fileselectorlib's FileSelectorSettings: opens the system document picker and hands the picked files back as paths.
package com.z.fileselectorlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.z.fileselectorlib.Objects.FileInfo;

/**
 * show(activity) starts FileSelectorActivity for FILE_LIST_REQUEST_CODE. When files are picked
 * the activity gets result BACK_WITH_SELECTIONS with their paths as a String list under
 * FILE_PATH_LIST_REQUEST.
 */
public class FileSelectorSettings {

    public static final int FILE_LIST_REQUEST_CODE = 1801;
    public static final int BACK_WITH_SELECTIONS = Activity.RESULT_FIRST_USER + 1;
    public static final String FILE_PATH_LIST_REQUEST = "file_path_list_request";

    static final String EXTRA_MAX = "max_file_select";
    static final String EXTRA_TITLE = "title";

    private int maxFileSelect = 1;
    private String title;

    public static String getSystemRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The system picker chooses its own start folder, so the root path is not passed on. */
    public FileSelectorSettings setRootPath(String rootPath) {
        return this;
    }

    public FileSelectorSettings setMaxFileSelect(int maxFileSelect) {
        this.maxFileSelect = maxFileSelect;
        return this;
    }

    public FileSelectorSettings setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Only files can be picked (FileType.File is the one type). */
    public FileSelectorSettings setFileTypesToSelect(FileInfo.FileType... fileTypes) {
        return this;
    }

    public void show(Activity activity) {
        Intent intent = new Intent(activity, FileSelectorActivity.class)
                .putExtra(EXTRA_MAX, maxFileSelect)
                .putExtra(EXTRA_TITLE, title);
        activity.startActivityForResult(intent, FILE_LIST_REQUEST_CODE);
    }
}
