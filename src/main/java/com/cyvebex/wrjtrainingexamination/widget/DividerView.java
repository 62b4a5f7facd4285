/*
 * Draws one dashed line through the middle of the view. The constructor reads the dash length,
 * gap, thickness, colour and orientation from XML attributes once and builds the paint from them.
 * onDraw then rebuilds a single path, either across the width or down the height, and strokes it
 * with that paint.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 虚线分割线。属性：dashLength、dashGap、dashThickness、divider_line_color、
 * divider_orientation（0 横向，1 纵向）
 */
public class DividerView extends View {

    /**
     * Values of the divider_orientation attribute; any value other than ORIENTATION_VERTICAL draws
     * horizontally.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are given in dp and converted here, so at density 3 the dash is 12 px, the gap
        // 9 px and the thickness 3 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        float dashLength = a.getDimension(R.styleable.DividerView_dashLength, 4 * density);
        float dashGap = a.getDimension(R.styleable.DividerView_dashGap, 3 * density);
        float thickness = a.getDimension(R.styleable.DividerView_dashThickness, density);
        int color = a.getColor(R.styleable.DividerView_divider_line_color, Color.parseColor("#CCCCCC"));
        orientation = a.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL);
        a.recycle();
        // A path made of one line has no area, so it shows only when stroked.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        // The interval array alternates on and off lengths, and phase 0 makes the line start with
        // a full dash.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is a reused field, so without the reset every redraw would add another segment
        // to it.
        path.reset();
        if (orientation == ORIENTATION_VERTICAL) {
            // The line is centred on the cross axis; padding only shortens its two ends.
            float x = getWidth() / 2f;
            path.moveTo(x, getPaddingTop());
            path.lineTo(x, getHeight() - getPaddingBottom());
        } else {
            float y = getHeight() / 2f;
            path.moveTo(getPaddingLeft(), y);
            path.lineTo(getWidth() - getPaddingRight(), y);
        }
        canvas.drawPath(path, paint);
    }
}
