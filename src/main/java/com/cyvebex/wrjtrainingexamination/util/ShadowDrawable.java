/*
 * Rounded background that paints a blurred shadow and then a solid fill on top. setShadowDrawable
 * switches the view to software drawing and installs the drawable. setBounds then fixes the
 * rounded rectangle that both paints use, and draw paints the shadow first and the fill over it.
 * Alpha and colour filter reach only the fill paint, so the shadow ignores them.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 带阴影的圆角背景
 */
public class ShadowDrawable extends Drawable {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // The shadow paint itself is transparent: only its shadow layer shows, and the fill drawn
        // afterwards covers the shape.
        shadowPaint.setColor(Color.TRANSPARENT);
        if (shadowRadius > 0) {
            shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        }
        bgPaint.setColor(bgColor);
    }

    /**
     * Sets a rounded background of bgColor with a shadow of shadowColor around it. The shape is
     * inset by shadowRadius so the shadow stays inside the view; sizes are in pixels. The view is
     * drawn in software, which the shadow needs.
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by the blur radius and moved against the offset, so the offset,
        // blurred shadow still fits the bounds. Example: bounds 0,0,200,100 with shadowRadius 10,
        // offsetX 0 and offsetY 4 give a rect of 10,6,190,86; the shadow sits at 10..90 and its
        // blur reaches 0..100.
        rect.set(left + shadowRadius - offsetX, top + shadowRadius - offsetY,
                right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a shadow radius no shadow layer was set, so only the fill is drawn.
        if (shadowRadius > 0) {
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        }
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the shadow leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
