/*
 * A VideoView that takes the size its parent's measure specs allow instead of the size the
 * superclass derives from the video.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CusVideoView extends VideoView {


    public CusVideoView(Context context) {
        super(context);

    }

    public CusVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CusVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize returns the spec size for AT_MOST and EXACTLY, and the current width for
        // UNSPECIFIED. This overrides the superclass measurement.
        int width = getDefaultSize(getWidth(), widthMeasureSpec);

        int height = getDefaultSize(getHeight(), heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

}
