/*
 * A drawing surface that records finger strokes into one path and draws that path in a thick black
 * line with rounded ends. Touch events add segments to the path; clear empties it. getFile renders
 * the path on a white bitmap the size of the view and writes it as a PNG into the cache folder.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指书写黑色笔迹，可清空，可把签名保存为 PNG 图片文件
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 5 dp, converted to pixels here.
        paint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture while the user writes.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // The tiny segment makes a single tap leave a visible dot, because of the round
                // cap.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The last touch point is used as the control point and the curve ends at the
                // midpoint between it and the new point, which smooths the stroke.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                performClick();
                break;
            default:
                break;
        }
        // Stored on every event, so the next move curves from here.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Removes every stroke.
     */
    public void clear() {
        path.reset();
        invalidate();
    }

    /**
     * The signature drawn on white at the view's size.
     */
    private Bitmap toBitmap() {
        // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out still gets
        // a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without the fill, the parts outside the strokes would be transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Saves the signature as a new PNG file in the cache folder and returns it.
     */
    public File getFile(Context context) throws IOException {
        // The timestamp gives each call a new file name.
        File file = new File(context.getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        // The stream is closed even if writing fails; the IOException goes to the caller.
        try (FileOutputStream out = new FileOutputStream(file)) {
            toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
