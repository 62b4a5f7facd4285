/*
 * Text view that measures normally, then trims itself to a square using the smaller of its
 * measured width and height.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Normal measurement runs first so getMeasuredWidth and getMeasuredHeight hold real values
        // from the text and specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The smaller side keeps the square within the first result; for example, 200x80 becomes
        // 80x80.
        int mScreenWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(mScreenWidth, mScreenWidth);
    }

}
