package com.pelmeria.locktableview;

import android.content.Context;

/**
 * dp / px conversion for the table's cells.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
