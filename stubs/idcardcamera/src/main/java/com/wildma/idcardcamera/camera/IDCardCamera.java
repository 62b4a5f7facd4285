// Stand-in for IDCardCamera's IDCardCamera: takes an ID-card photo with the system camera and hands back the image path.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * openCamera(type) starts CameraActivity for request code type. A photo comes back with result
 * code RESULT_CODE, and getImagePath(data) gives the saved file.
 */
public class IDCardCamera {

    public static final int RESULT_CODE = 17;
    static final String TAKE_TYPE = "take_type";
    static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    public void openCamera(int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(TAKE_TYPE, type), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
