package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class SizeUtils {

    /**
     * dp to pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dpValue * density);
    }
}
