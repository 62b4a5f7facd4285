// Stand-in for AndroidFilePicker's FilePickerConfig: which files may be picked, how many, and the request that starts the picker.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.filetype.FileType;

public class FilePickerConfig {

    private final Activity activity;
    final List<FileType> fileTypes = new ArrayList<>();
    boolean autoFilter;
    int maxSelectable = Integer.MAX_VALUE;

    FilePickerConfig(Activity activity) {
        this.activity = activity;
    }

    /** With autoFilter only files that one of the types verifies are handed back. */
    public FilePickerConfig registerFileType(List<? extends FileType> types, boolean autoFilter) {
        fileTypes.addAll(types);
        this.autoFilter = autoFilter;
        return this;
    }

    public FilePickerConfig maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    /** The activity gets RESULT_OK when files were picked; FilePickerManager.obtainData() gives their paths. */
    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
    }

    boolean accepts(String path) {
        if (!autoFilter || fileTypes.isEmpty()) {
            return true;
        }
        for (FileType type : fileTypes) {
            if (type.verify(path)) {
                return true;
            }
        }
        return false;
    }
}
