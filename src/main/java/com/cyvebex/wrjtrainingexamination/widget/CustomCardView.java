package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.cardview.widget.CardView;

import java.lang.reflect.Field;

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
     * Tints CardView's private mShadowBackground through reflection. If the field is missing or
     * inaccessible, the error is logged and the shadow stays as it was.
     */
    public void setShadowColor(int color) {
        try {
            Field field = CardView.class.getDeclaredField("mShadowBackground");
            field.setAccessible(true);
            Drawable shadowBackground = (Drawable) field.get(this);
            shadowBackground.setTint(color);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("CustomCardView", "Error setting shadow color", e);
        }
    }
}
