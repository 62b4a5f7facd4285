// Shim for the served SmartRefresh ball footer 2.1.1, built against the old support library: its one call into android.support ColorUtils, handed on to androidx.
package android.support.v4.graphics;

public class ColorUtils {

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
