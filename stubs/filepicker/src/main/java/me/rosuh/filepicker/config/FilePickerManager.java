// Stand-in for AndroidFilePicker's FilePickerManager: entry point of the picker and holder of its last result.
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FilePickerManager {

    static FilePickerConfig config;
    private static List<String> data = new ArrayList<>();

    public static FilePickerConfig from(Activity activity) {
        config = new FilePickerConfig(activity);
        return config;
    }

    /** Paths of the files picked last, in the order they were picked. */
    public static List<String> obtainData() {
        return new ArrayList<>(data);
    }

    static void saveData(List<String> paths) {
        data = new ArrayList<>(paths);
    }
}
