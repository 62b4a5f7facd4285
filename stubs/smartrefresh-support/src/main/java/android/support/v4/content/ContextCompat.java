// Shim for the served SmartRefresh radar header 2.1.0, built against the old support library: its one call into android.support ContextCompat, handed on to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
