/*
 * Decides whether the app needs the X5 web engine and, when it does, installs it offline from an
 * APK bundled in assets. Implementers provide three callbacks: startLoadX5 marks that an install
 * has begun, finishLoadX5 reports that none is needed, and restartApp runs once an install attempt
 * ends. initQbSdkOffLine first asks QbSdk.canLoadX5 and then checkNeedLoadX5, which reads the
 * system WebView's Chrome major version. Only when both call for X5 does it copy the APK out of
 * assets on an IO thread with exportAPK2Phone and pass the file to QbSdk.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public interface X5WebWrapper {
    void startLoadX5();
    void finishLoadX5();
    void restartApp();
    /**
     * Used both as the asset name and as the file name of the copy in the databases directory.
     */
    String X5_APK_NAME = "x5.tbs.org.64.apk";

    /**
     * System WebViews whose Chrome major version is below this value need X5.
     */
    int MIN_WEB_VIEW_VERSION = 89;

    /**
     * Returns true (X5 needed) whenever the version cannot be read. Example:
     * "...Chrome/88.0.4324.93 Mobile..." gives chromeSub "88.0.4324.93 Mobile...", then version
     * "88", and 88 < 89 gives true.
     */
    default boolean checkNeedLoadX5(WebView webView) {
        //直接从WebView的USER_AGENT中读取Chrome版本号
        String userAgent = webView.getSettings().getUserAgentString();
        if (StringUtils.isEmpty(userAgent)) {
            return true;
        }
        Logger.d("checkNeedLoadX5 userAgent=" + userAgent);

        int indexForChrome = userAgent.indexOf("Chrome/");
        if (indexForChrome < 0) {
            return true;
        }
        Logger.d("checkNeedLoadX5 indexForChrome=" + indexForChrome);

        String chromeSub = userAgent.substring(indexForChrome + "Chrome/".length());
        if (StringUtils.isEmpty(chromeSub)) {
            return true;
        }
        Logger.d("checkNeedLoadX5 chromeSub=" + chromeSub);

        int indexForFirstPoint = chromeSub.indexOf(".");
        if (indexForFirstPoint < 0) {
            return true;
        }

        Logger.d("checkNeedLoadX5 indexForFirstPoint=" + indexForFirstPoint);

        String version = chromeSub.substring(0, indexForFirstPoint);
        Logger.d("checkNeedLoadX5 version=" + version);

        if (StringUtils.isEmpty(version)) {
            return true;
        }

        try {
            int sysWebViewVersion = Integer.parseInt(version);
            Logger.d("checkNeedLoadX5 sysWebViewVersion=" + sysWebViewVersion);
            return sysWebViewVersion < MIN_WEB_VIEW_VERSION;
        } catch (NumberFormatException ignored) {
        }

        return true;
    }

    default String exportAPK2Phone(Context context) {
        InputStream in = null;
        FileOutputStream out = null;

        // 将assets中的x5安装包复制到数据库目录
        File apkFile = context.getDatabasePath(X5_APK_NAME);
        try {
            AssetManager assetManager = context.getResources().getAssets();
            in = assetManager.open(X5_APK_NAME);
            out = new FileOutputStream(apkFile);
            int len = -1;
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            // The finally block still closes both streams before this path is returned.
            return apkFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(in, out);
        }
        return null;
    }

    /**
     * 系统WebView版本过低且无法加载x5时，从assets离线安装x5内核
     */
    default void initQbSdkOffLine(WebView webView, Context context) {
        // An already usable X5 core means nothing is installed; finishLoadX5 reports that no
        // loading is needed.
        if (QbSdk.canLoadX5(context)) {
            finishLoadX5();
            return;
        }

        if (!checkNeedLoadX5(webView)) {
            finishLoadX5();
            return;
        }

        // On this path finishLoadX5 is never called; the flow ends in restartApp after the install
        // attempt.
        startLoadX5();
        Logger.t(">>>>>>>>>").d("initQbSdkOffLine need load x5core");
        // Environment initialisation runs alongside the asset copy below; its callbacks only log.
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Logger.t(">>>>>>>>>").d("onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                Logger.t(">>>>>>>>>").d("onCoreInitFinished is coreInitFinished");
            }
        });

        // The copy runs on an IO thread; onSuccess receives the copied path or null.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                String exportRes = exportAPK2Phone(context);
                Logger.t(">>>>>>>>>").d("initQbSdkOffLine=exportRes>>" + exportRes);
                return exportRes;
            }

            @Override
            public void onSuccess(String apk2FilePath) {
                // Both branches fall through to restartApp, so the app restarts even when the copy
                // fails.
                if (!StringUtils.isEmpty(apk2FilePath)) {
                    QbSdk.reset(context);
                    QbSdk.installLocalTbsCore(context, 45912, apk2FilePath);
                } else {
                    //导出x5安装包失败
                    ToastUtils.showShort("x5内核安装失败，请检查权限并重启应用");
                }

                //重启app
                restartApp();
            }
        });
    }
}
