/*
 * Image view that measures itself as a square whose side is the width its parent offers.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Neither super.onMeasure nor the height spec is used; the spec's size is taken whatever
        // its mode, so a 300px width spec gives 300x300.
        int mScreenWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(mScreenWidth, mScreenWidth);
    }
}
