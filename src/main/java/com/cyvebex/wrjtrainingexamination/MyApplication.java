/*
 * Sets up process-wide services when the app starts: the MMKV-backed AppCache, utility and crash
 * helpers, the HTTP layer, analytics pre-initialisation, the IjkPlayer video backend, a Glide
 * image loader for rich text, and AutoSize design dimensions. It then checks two stored markers, a
 * "was_killed" preference and the last start time in AppCache. It relaunches SplashActivity in a
 * fresh task when the flag is set and isManualKill returns true. AppCache is initialised first
 * because isManualKill reads and writes it.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.CrashUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvebex.lib_base.base.BaseApplication;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.lib_base.util.Utils;
import com.cyvebex.wrjtrainingexamination.http.HttpManager;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.widget.TransformationScale;
import com.sendtion.xrichtext.IImageLoader;
import com.sendtion.xrichtext.XRichText;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends BaseApplication {

    private static MyApplication mainApplication;
    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored so getInstance can return this object.
        mainApplication = this;
        // 初始化 MMKV
        AppCache.initMMKV(this, true);
        // 初始化 Utils
        Utils.init(this);
        // 初始化 CrashUtils
        CrashUtils.init();
        HttpManager.init();
        //友盟埋点
        UMConfigure.preInit(this,
                "YOUR_UMENG_APPKEY",
                "channel");

        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //使用使用IjkPlayer解码
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());
        initHTMLText();
        autoSizeSetting();

        boolean isPermissionChanged = isPermissionChangedRestart();
        // && short-circuits, so isManualKill, which rewrites last_exit_time, runs only when the
        // was_killed flag was set.
        if (isPermissionChanged && !isManualKill()) {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK is needed to start an activity from an Application context; CLEAR_TASK
            // drops any activities already in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private void autoSizeSetting() {
        MetaDataUtils.ScreenOrientation screenOrientation = MetaDataUtils.getScreenOrientation(getApplicationContext());
        int widthDp, heightDp;
        // Landscape uses a 640×360 dp design size so the design width follows the longer side; any
        // other orientation uses 360×640.
        switch (screenOrientation) {
            case LANDSCAPE:
                widthDp = 640;
                heightDp = 360;
                break;
            default:
                widthDp = 360;
                heightDp = 640;
                break;
        }
        AutoSizeConfig.getInstance()
                .setDesignWidthInDp(widthDp)
                .setDesignHeightInDp(heightDp);
    }

    private void initHTMLText() {
        XRichText.getInstance().setImageLoader(new IImageLoader() {
            @Override
            public void loadImage(String url, ImageView imageView, int width) {
                // Remote URLs are first fetched as a bitmap and only then loaded into the view;
                // other URLs go straight to the view with the same two options.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A positive width gives the view match-parent width (-1), a
                                    // height equal to width, a 10 px bottom margin and a
                                    // centre-cropped image; otherwise TransformationScale receives
                                    // the bitmap.
                                    if (width > 0) {
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, width);
                                        layoutParams.bottomMargin = 10;
                                        imageView.setLayoutParams(layoutParams);

                                        Glide.with(getApplicationContext())
                                                .asBitmap()
                                                .load(url)
                                                .centerCrop()
                                                .placeholder(R.mipmap.img_load_fail)
                                                .error(R.mipmap.img_load_fail)
                                                .into(imageView);
                                    } else {
                                        Glide.with(getApplicationContext())
                                                .asBitmap()
                                                .load(url)
                                                .placeholder(R.mipmap.img_load_fail)
                                                .error(R.mipmap.img_load_fail)
                                                .into(new TransformationScale(imageView));
                                    }
                                }
                            });
                } else {
                    if (width > 0) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, width);
                        layoutParams.bottomMargin = 10;
                        imageView.setLayoutParams(layoutParams);

                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(url)
                                .centerCrop()
                                .placeholder(R.mipmap.img_load_fail)
                                .error(R.mipmap.img_load_fail)
                                .into(imageView);
                    } else {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(url)
                                .placeholder(R.mipmap.img_load_fail)
                                .error(R.mipmap.img_load_fail)
                                .into(new TransformationScale(imageView));
                    }
                }
            }
        });
    }

    public static MyApplication getInstance() {
        // Falls back to constructing a new MyApplication when onCreate hasn't run yet; that object
        // is not the one Android created.
        if (mainApplication == null) {
            mainApplication = new MyApplication();
        }
        return mainApplication;
    }

    @Override
    protected boolean isOpenGlobalCrash() {
        return false;
    }

    //重启 检测安卓权限设置造成的重启
    private boolean isPermissionChangedRestart() {
        SharedPreferences prefs = getSharedPreferences("app_perfs", Context.MODE_PRIVATE);
        // Read, then reset to false, so a set flag counts for one start only.
        Boolean wasKilled = prefs.getBoolean("was_killed", false);
        prefs.edit().putBoolean("was_killed", false).apply();
        return wasKilled;
    }

    //重启 检测非用于点击图标重启
    private boolean isManualKill() {
        long lastExitTime = AppCache.getInstance().decodeLong("last_exit_time");
        long currentTime = System.currentTimeMillis();
        // A stored 10000 with now 10500 gives a gap of 500 < 1000, so lastExitManually is true and
        // the method returns false; an old stored time gives a large gap and returns true. The
        // current time is written back either way.
        boolean lastExitManually = currentTime - lastExitTime < 1000;
        AppCache.getInstance().encode("last_exit_time", currentTime);
        return !lastExitManually;
    }
}
