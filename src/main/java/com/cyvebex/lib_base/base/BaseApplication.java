package com.cyvebex.lib_base.base;

import android.app.Application;

import com.cyvebex.lib_base.util.LogUtils;

/**
 * Base application. When isOpenGlobalCrash() is true, every uncaught exception is logged before
 * the previous handler deals with it.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (isOpenGlobalCrash()) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                LogUtils.e("uncaught exception in " + thread.getName() + ": " + e);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }

    protected boolean isOpenGlobalCrash() {
        return false;
    }
}
