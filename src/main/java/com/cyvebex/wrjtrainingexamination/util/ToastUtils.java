/*
 * Shows toasts centered on screen with a custom layout, built on the application context from
 * Utils. showShort and showLong skip null or empty text. show() inflates custom_toast, puts the
 * text in toast_tv and builds a new Toast on every call.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvebex.lib_base.util.Utils;
import com.cyvebex.wrjtrainingexamination.R;

/**
 *
 * @Description:    自定义Toast工具类类
 *
 *
 */
public class ToastUtils {
    /**
     * Holds only the most recent toast; show() does not cancel it before creating the next one.
     */
    private static Toast toast;
    public static void showShort(String text) {
        if (text != null && text.length() > 0) {
            show(text, Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(String text) {
        if (text != null && text.length() > 0) {
            show(text, Toast.LENGTH_LONG);
        }
    }

    private static void show(String text, int duration) {
        // A null root is used because the view is handed to the Toast through setView rather than
        // added to a parent.
        View inflate = LayoutInflater.from(Utils.getContext()).inflate(R.layout.custom_toast, null);
        TextView toast_tv = inflate.findViewById(R.id.toast_tv);
        toast_tv.setText(text);
        toast = new Toast(Utils.getContext());
        //设置Toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置Toast显示时间
        toast.setDuration(duration);
        toast.setView(inflate);
        toast.show();
    }
}
