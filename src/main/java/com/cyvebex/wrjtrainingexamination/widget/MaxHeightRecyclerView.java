/*
 * RecyclerView whose height can be capped by a maxHeight XML attribute. The cap is read once in
 * the constructor and applied in onMeasure, where it replaces the parent's height spec.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mHeightMax;

    /**
     * This constructor skips initialize, so mHeightMax stays 0 and the height is not capped.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.maxHeight_RecyclerView);
        // getLayoutDimension returns the attribute or the current value of 0. match_parent and
        // wrap_content come back as negative constants, so they leave the height uncapped.
        mHeightMax = a.getLayoutDimension(R.styleable.maxHeight_RecyclerView_maxHeight, mHeightMax);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        if (mHeightMax > 0) {
            // The parent's spec is replaced, not combined. For example, a cap of 300px with a
            // parent spec of EXACTLY 800 measures as AT_MOST 300, and with a parent spec of
            // EXACTLY 100 it still measures as AT_MOST 300.
            heightSpec = MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
