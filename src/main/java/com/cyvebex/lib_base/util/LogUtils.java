/*
 * Sends messages through the Logger library with an Android adapter that a static flag switches on
 * or off. init must run once before any output appears.
 */
package com.cyvebex.lib_base.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public final class LogUtils {
    private static boolean isLog;

    public static void init() {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Checked on every log call, so isLoggable can switch output at any time. The flag
                // starts false, so nothing prints until it is enabled.
                return isLog;
            }
        });
    }

    public static void isLoggable(boolean isLog) {
        LogUtils.isLog = isLog;
    }

    /**
     * @param msg 打印的消息
     */
    public static void e(String msg) {
        Logger.e(msg);
    }

    public static void i(String msg) {
        // Logs at error level, the same as e.
        Logger.e(msg);
    }
}
