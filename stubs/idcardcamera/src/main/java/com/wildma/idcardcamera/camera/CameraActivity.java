// Stand-in for IDCardCamera's camera screen: runs the system camera (ACTION_IMAGE_CAPTURE) and saves the returned picture as a JPEG.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    private static final int CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /** Without EXTRA_OUTPUT the camera returns its picture as the Bitmap extra "data". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system camera gives back only a small thumbnail this way, so the saved JPEG is much
        // smaller than the full photo that IDCardCamera's own camera screen saves.
        Bitmap bitmap = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        String path = bitmap == null ? null : save(bitmap);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, path));
        }
        finish();
    }

    private String save(Bitmap bitmap) {
        File dir = FileUtils.cacheDir(this);
        dir.mkdirs();
        File file = new File(dir, "idcard_" + getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0) + "_"
                + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
