/*
 * An ImageView that is drawn at 60% opacity from the moment it is built. Each of the three
 * constructors sets alpha to 0.6 after the superclass setup, so the view is translucent whether it
 * is created in code or inflated from XML.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AlphaImageView extends ImageView {
    public AlphaImageView(Context context) {
        super(context);
        this.setAlpha(0.6f);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setAlpha(0.6f);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setAlpha(0.6f);
    }
}
