/*
 * Version and update helper. getVersionName reads the installed version, and upDateApp shows the
 * update prompt, whose confirm button hands the package to the system DownloadManager. A static
 * downloadId shared by all calls marks a running download. Each download registers its own
 * receiver, which waits for that download's completion broadcast, then clears the id, unregisters
 * itself and opens the package installer on the downloaded file.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.cyvebex.wrjtrainingexamination.widget.GLJKUpDataAppPopup;
import com.lxj.xpopup.XPopup;

import java.io.File;

/**
 * 应用版本与更新：读取当前版本号，提示新版本并下载安装包
 */
public class APPUtils {

    /**
     * A fixed file name, so each download replaces the previous package in the app's external
     * Downloads folder.
     */
    private static final String APK_NAME = "update.apk";
    /**
     * Id of the running download, or -1; a second tap while it runs starts no second download.
     */
    private static long downloadId = -1;

    /**
     * The installed versionName, or "" when the package info has none.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Shows the update prompt. isForce 1 makes it a forced update: the prompt has no cancel button
     * and stays open while the package downloads. Confirming downloads the package and opens the
     * installer when the download completes.
     */
    public static void upDateApp(String fileUrl, String title, String content, int isForce, Activity activity) {
        // Only 1 counts as forced; any other value gives an optional prompt.
        boolean force = isForce == 1;
        GLJKUpDataAppPopup popup = new GLJKUpDataAppPopup(activity, title, content, isForce);
        popup.setOnBtnListener(new GLJKUpDataAppPopup.OnBtnListener() {
            @Override
            public void submit() {
                // In forced mode the popup stays open after submit, so the user can't leave the
                // prompt while the package downloads.
                download(activity, fileUrl, title);
                if (!force) {
                    popup.dismiss();
                }
            }

            @Override
            public void cancel() {
                popup.dismiss();
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(!force)
                .dismissOnBackPressed(!force)
                .asCustom(popup)
                .show();
    }

    private static void download(Activity activity, String fileUrl, String title) {
        if (downloadId != -1) {
            ToastUtils.showShort("新版本正在下载中");
            return;
        }
        // With an empty URL the method returns before enqueue, so downloadId stays -1 and a later
        // attempt can still start.
        if (StringUtils.isEmpty(fileUrl)) {
            ToastUtils.showShort("下载地址有误");
            return;
        }
        Context context = activity.getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        File old = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (old.exists()) {
            // The old package is removed first so the destination path is free for the new file.
            old.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setTitle(StringUtils.isEmpty(title) ? "版本更新" : title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        // The returned id is what onReceive matches against the broadcast's EXTRA_DOWNLOAD_ID.
        downloadId = manager.enqueue(request);
        ToastUtils.showShort("开始下载新版本");

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Completions of other downloads are ignored, and the receiver stays registered
                // for this one.
                if (id != downloadId) {
                    return;
                }
                // Reset before the result is checked, so a new download can start even when this
                // one failed.
                downloadId = -1;
                ctx.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(id);
                // getUriForDownloadedFile returns null when the download did not complete
                // successfully.
                if (apk == null) {
                    ToastUtils.showShort("新版本下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed because ctx is not an activity, and the read grant lets the
                // installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Uses the flagged overload from API 33 on, passing RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
