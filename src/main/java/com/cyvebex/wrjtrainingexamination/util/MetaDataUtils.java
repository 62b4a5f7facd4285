/*
 * Reads integer meta-data values from the app's own manifest entry and classifies the current
 * screen shape. The two design-size getters both go through getMetaDataInt, which asks
 * PackageManager for the app's ApplicationInfo with GET_META_DATA and falls back to 360 or 640 dp
 * when no value is found. getScreenOrientation converts the display's pixel size to dp and
 * compares width with height, and isHorizontal builds on it.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 类描述: 获取AndroidManifest.xml中meta-data标签的信息的工具类
 */

public class MetaDataUtils {

    /**
     * 获取设计图的宽度，单位为dp。默认为360
     *
     */
    public static int getDesignWidthInDp(Context context) {
        return getMetaDataInt(context, "design_width_in_dp", 360);
    }

    /**
     * 获取设计图的高度，单位为dp，默认为640
     *
     */
    public static int getDesignHeightInDp(Context context) {
        return getMetaDataInt(context, "design_height_in_dp", 640);
    }

    /**
     * 获取meta-data标签的值
     *
     * @param name 在meta-data中的 “name” 的属性值
     * @param defaultValue 默认值
     * @return meta-data标签中的“value” 的属性值
     */
    private static int getMetaDataInt(Context context, String name, int defaultValue) {
        // Starting from the default means a missing meta-data bundle, a missing key and a
        // NameNotFoundException all return defaultValue.
        int result = defaultValue;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            // metaData is null when the application element declares no meta-data at all.
            if (bundle != null) {
                // Bundle.getInt also yields defaultValue when the key holds a value that is not an
                // int.
                result = bundle.getInt(name, defaultValue);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 屏幕方向
     */
    public enum ScreenOrientation {
        PORTRAIT,LANDSCAPE,SQUARE;
        ScreenOrientation() {
        }
    }
    public static boolean isHorizontal(Context context) {
        // Ordinal equality matches only LANDSCAPE, so a SQUARE screen counts as not horizontal.
        return getScreenOrientation(context).ordinal()== ScreenOrientation.LANDSCAPE.ordinal();
    }
    public static ScreenOrientation getScreenOrientation(Context context){
        //获取屏幕宽高像素
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        //获取屏幕dp宽高
        int widthDp = (int)(width / dm.density);
        int heightDp = (int)(height / dm.density);

        // The dp values are truncated before comparing, e.g. 1080x2340 px at density 2.75 gives
        // 392x850 dp, which is PORTRAIT; SQUARE is returned only when both truncated values are
        // equal.
        if(heightDp > widthDp) {
            return ScreenOrientation.PORTRAIT;
        } else if(widthDp > heightDp) {
            return ScreenOrientation.LANDSCAPE;
        }
        return ScreenOrientation.SQUARE;
    }
}
