/*
 * Converts dp to pixels by the system density, rounding to nearest: 10 dp at density 2.75 gives
 * 28.
 */
package com.cyvebex.lib_base.util;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
