// Stand-in for AndroidAutoSize's AutoSizeCompat: sets a Resources' density so the design size fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts to the configured design width. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    /** Makes sizeInDp span the screen's width (isBaseOnWidth) or height; font scale is kept. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight()) / sizeInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
