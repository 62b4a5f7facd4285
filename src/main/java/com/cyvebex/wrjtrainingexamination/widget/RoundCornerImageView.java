/*
 * Image view that clips its drawing to a rounded rectangle, taking the corner radius from its
 * background drawable. onMeasure records the size from the measure specs, and onDraw builds the
 * clip path from that size before the image is drawn.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {

    private Path path;
    private int mWidth;
    private int mHeight;
    private float radius;

    public RoundCornerImageView(Context context) {
        this(context,null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the sizes offered by the parent's measure specs, not the result of
        // super.onMeasure, and the clip rectangle follows them.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(getBackground()!=null){
            // The background must be a GradientDrawable, otherwise this cast throws
            // ClassCastException; with no background the image is drawn unclipped.
            GradientDrawable background=(GradientDrawable) getBackground();
            radius=background.getCornerRadius();
            path.reset();
            path.addRoundRect(0,0,mWidth,mHeight,radius,radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
