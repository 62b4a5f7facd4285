/*
 * Draws an avatar image cropped to a circle, with an optional overlay drawable on top. The
 * circle's diameter is the view height minus the top and bottom insets, and it is centred
 * horizontally. The image is scaled to cover the circle and drawn through a BitmapShader whose
 * matrix is rebuilt on each draw. The overlay is stretched over the whole view and drawn after the
 * circle, so it sits above it. super.onDraw is not called, so only these two drawables appear.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 自定义圆角头像（同时支持加载背景图）
 */
public class DecoratedCircularAvatarView extends AppCompatImageView {

    private final static String TAG = "DecoratedCircularAvatarView";
    private final Rect bounds;
    private Drawable avatarIconDrawable;
    private Drawable avatarBackgroundDrawable;
    private Bitmap avatarBitmap;
    private final Paint paint = new Paint();
    private BitmapShader bitmapShader;
    private Matrix matrix;
    private int topInsetPx;   // 距离控件顶部的距离
    private int bottomInsetPx;
    private int leftRightInsetPx;

    public DecoratedCircularAvatarView(Context context) {
        this(context, null);
    }

    public DecoratedCircularAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedCircularAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        topInsetPx = 0;
        bottomInsetPx = 0;
        leftRightInsetPx = 0;
        bounds = new Rect();

        // With no XML attributes, as when built from code, every inset stays 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DecoratedCircularAvatarView, defStyleAttr, 0);
            topInsetPx = a.getDimensionPixelSize(R.styleable.DecoratedCircularAvatarView_topInset, 0);
            leftRightInsetPx = a.getDimensionPixelSize(R.styleable.DecoratedCircularAvatarView_leftRightInset, 0);
            bottomInsetPx = a.getDimensionPixelSize(R.styleable.DecoratedCircularAvatarView_bottomInset, 0);
            a.recycle();
        }
    }

    /**
     * setAvatarIcon clears avatarBitmap, so the bitmap is stored after that call. onDraw then uses
     * it in place of converting the drawable.
     */
    public void setAvatarBitmap(Drawable drawable, Bitmap bitmapDrawable) {
        setAvatarIcon(drawable);
        avatarBitmap = bitmapDrawable;
    }

    public void setAvatarIcon(Drawable avatarIconDrawable) {
        // Detaching the old drawable's callback stops it from invalidating this view once it has
        // been replaced.
        if (this.avatarIconDrawable != null) {
            this.avatarIconDrawable.setCallback(null);
        }
        this.avatarIconDrawable = avatarIconDrawable;
        // 头像变化后需重新创建着色器
        bitmapShader = null;
        avatarBitmap = null;
        if (this.avatarIconDrawable != null) {
            this.avatarIconDrawable.setCallback(this);
            requestLayout();
            invalidate();
        }
    }

    public void setAvatarBackground(Drawable avatarBackgroundDrawable) {
        if (this.avatarBackgroundDrawable != null) {
            this.avatarBackgroundDrawable.setCallback(null);
        }
        this.avatarBackgroundDrawable = avatarBackgroundDrawable;
        if (this.avatarBackgroundDrawable != null) {
            this.avatarBackgroundDrawable.setCallback(this);
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (avatarIconDrawable != null) {
            Bitmap mAvatarBitmap ;
            // Example: height 100 with insets 10 and 6 gives a circle 84 pixels across.
            int shapeSizeHeight = getHeight() - bottomInsetPx - topInsetPx;
            // Without a supplied bitmap, the drawable is converted again on each draw. The shader
            // keeps the bitmap it was first built from.
            if (avatarBitmap == null) {
                mAvatarBitmap = drawableToBitmap(avatarIconDrawable);
            } else {
                mAvatarBitmap = avatarBitmap;
            }

            // The shader is built once per icon. setAvatarIcon clears it and the bitmap, so
            // setAvatarBitmap sets the bitmap after calling it.
            if (bitmapShader == null) {
                // CLAMP repeats edge pixels if the scaled image does not reach the circle's edge.
                bitmapShader = new BitmapShader(mAvatarBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                matrix = new Matrix();
            }

            float scaleFactorX = shapeSizeHeight / (float) mAvatarBitmap.getWidth();
            float scaleFactorY = shapeSizeHeight / (float) mAvatarBitmap.getHeight();
            // The larger factor makes the image cover the circle and crops the longer side.
            // Example: a 200x100 bitmap with an 84 circle gives factors 0.42 and 0.84. Using 0.84
            // scales it to 168x84, and a width of 100 gives offsetX (100-168)/2 = -34.
            float scaleFactor = Math.max(scaleFactorX, scaleFactorY);
            int scaledWidth = (int) (mAvatarBitmap.getWidth() * scaleFactor);
            int scaledHeight = (int) (mAvatarBitmap.getHeight() * scaleFactor);
            float offsetX = (getWidth() - scaledWidth) / 2f;
            // Example: height 100, topInset 10, bottomInset 6 and scaled height 84 give offsetY
            // (100-84+10-6)/2 = 10.
            float offsetY = (getHeight() - scaledHeight + topInsetPx - bottomInsetPx) / 2f;

            // reset clears the previous draw's scale and offset before the new ones are set.
            matrix.reset();
            matrix.setScale(scaleFactor, scaleFactor);
            matrix.postTranslate(offsetX, offsetY);

            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);

            float centerX = getWidth() / 2f;
            // Example: top inset 10 and circle 84 give centerY 52 and radius 42.
            float centerY = topInsetPx + (shapeSizeHeight / 2f);
            float radius = shapeSizeHeight / 2f;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        if (avatarBackgroundDrawable != null) {
            // The overlay's bounds are reset to the full view size on every draw, so it follows
            // size changes.
            bounds.set(0, 0, getWidth(), getHeight());
            avatarBackgroundDrawable.setBounds(bounds);
            canvas.save();
            canvas.translate(0, 0);
            avatarBackgroundDrawable.draw(canvas);
            canvas.restore();
        }

    }

    /**
     * BitmapDrawable returns its own bitmap. Other drawables are rendered into a new ARGB bitmap
     * at their intrinsic size, which must be positive, since createBitmap rejects widths or
     * heights of zero or less.
     */
    private Bitmap drawableToBitmap(Drawable mAvatarIconDrawable) {
        if (mAvatarIconDrawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) mAvatarIconDrawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(mAvatarIconDrawable.getIntrinsicWidth(),
                mAvatarIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mAvatarIconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mAvatarIconDrawable.draw(canvas);
        return bitmap;
    }

}
