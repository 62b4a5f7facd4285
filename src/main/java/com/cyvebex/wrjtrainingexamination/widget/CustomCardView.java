package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CustomCardView extends CardView {

    public CustomCardView(Context context) {
        super(context);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tints the card's shadow. From API 21 CardView draws it as the view's elevation shadow, whose
     * colour can be set from API 28 on; before that the shadow stays as it was.
     */
    public void setShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }
}
