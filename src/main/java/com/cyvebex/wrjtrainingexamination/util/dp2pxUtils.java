/*
 * Converts dp values to pixels using the display density, rounding half away from zero for both
 * positive and negative values.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;

public class dp2pxUtils {

    //获得屏幕的dpi转换为pix
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int px = 0;
        // An int cast truncates toward zero, so negative values are rounded as positive and then
        // negated. Example: density 2.75 and -3dp give -(int)(8.25+0.5) = -8.
        if(dpValue < 0){
            px = -(int) (-dpValue * scale + 0.5f);
        }else{
            px = (int) (dpValue * scale + 0.5f);
        }
        return px;
    }

}
