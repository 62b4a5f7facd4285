// Stand-in for the EasyFloat library: removes the app's floating view from the activity on top.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

public class EasyFloat {

    /** Tag of a floating view in an activity's decor view (the app's EasyFloatUtils sets it). */
    private static final String FLOAT_TAG = "EasyFloat";

    /** Removes the floating view of the activity on top, if it shows one. */
    public static void dismiss() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View view = decor.findViewWithTag(FLOAT_TAG);
        if (view != null) {
            decor.removeView(view);
        }
    }
}
