// Stand-in for the XPopup library: screen size helpers.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** Height of the area the app window may use, in pixels. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
