package com.renvivan.websocket.util;

import android.util.Log;

/**
 * Log output of the websocket kit. Debug and info lines are written only when IS_DEBUG is set;
 * errors always.
 */
public class LogUtil {

    public static boolean IS_DEBUG = false;

    public static void d(String tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
