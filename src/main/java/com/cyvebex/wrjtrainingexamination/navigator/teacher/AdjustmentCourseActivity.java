/*
 * Full-screen screen that shows the heading and altitude adjustment web page inside an X5 WebView.
 * onCreate configures the WebView and starts the X5 kernel setup. The overridden startLoadX5,
 * finishLoadX5 and restartApp drive a loading popup around that setup. When the kernel is ready,
 * the presenter is asked for connection data, and getConnectOnSuccess builds the page URL from
 * that data, cached login values and the intent extras. The page talks back through a JavaScript
 * bridge named "android", whose BACK message closes the screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAdjustmentCourseBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AdjustmentCourseContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.AdjustmentCoursePresenter;
import com.cyvebex.wrjtrainingexamination.util.X5WebWrapper;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 调整航向航高：加载实操飞行网页，参数为定位设备（locatorDeviceSerial）和场地（placeId）。
 */
public class AdjustmentCourseActivity extends BaseActivity<AdjustmentCoursePresenter> implements AdjustmentCourseContract.View, X5WebWrapper, CancelAdapt {

    private ActivityAdjustmentCourseBinding binding;
    private LoadingPopupView loadingView;

    @Override
    protected AdjustmentCoursePresenter createPresenter() {
        return new AdjustmentCoursePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityAdjustmentCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("调整航向航高");
        binding.includeTitle.backBtn.setOnClickListener(v -> onBackPressed());
        // One popup reused for the kernel install. Touch and back can't close it, so it closes
        // only through smartDismiss in finishLoadX5 or restartApp.
        loadingView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // Settings and the JS bridge are applied before initQbSdkOffLine, whose completion leads
        // to loadUrl, so the first page load already has them.
        webViewSetting();
        // finishLoadX5 asks for the connection data once the web kernel is ready.
        initQbSdkOffLine(binding.webView, getApplicationContext());
    }

    @Override
    public void startLoadX5() {
        // The title is set again on each call before showing.
        loadingView.setTitle("安装x5内核中...").show();
    }

    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();
        // Runs only once the kernel is ready. The reply arrives in getConnectOnSuccess or
        // getConnectOnFailure.
        mPresenter.getConnect();
    }

    @Override
    public void restartApp() {
        // Waits 5000 ms, then closes the loading popup and asks for a relaunch. Confirming
        // relaunches the app, and cancelling leaves the screen as it is.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            GLJKTipsPopup tipsPopup = new GLJKTipsPopup(this, "温馨提示", "腾讯浏览器内核加载完成，需要重新启动", false);
            tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                @Override
                public void submit() {
                    AppUtils.relaunchApp(true);
                }

                @Override
                public void cancel() {
                }
            });
            new XPopup.Builder(this).dismissOnTouchOutside(false).isViewMode(true).asCustom(tipsPopup).show();
        }, 5000);
    }

    @Override
    public void getConnectOnSuccess(JSONObject data) {
        // A null reply leaves the WebView blank and shows no message.
        if (data == null) {
            return;
        }
        // The route and query go after '#', in the URL fragment, giving requestUrl +
        // "#/adjustCourse?client=1&username=<USER_ID>&token=Open<TOKEN>&protocol=…&host=<ip>&port=…&locatorDeviceSerial=…&placeId=…&timestamp=<now
        // ms>". Values are appended as they are, so a missing extra or key appends the text
        // "null", and the timestamp gives each load a distinct URL.
        StringBuilder url = new StringBuilder(data.getString("requestUrl"))
                .append("#/adjustCourse")
                .append("?client=1")
                .append("&username=").append(AppCache.getInstance().decodeString("USER_ID"))
                .append("&token=Open").append(AppCache.getInstance().decodeString("TOKEN"))
                .append("&protocol=").append(data.getString("protocol"))
                .append("&host=").append(data.getString("ip"))
                .append("&port=").append(data.getString("port"))
                .append("&locatorDeviceSerial=").append(getIntent().getStringExtra("locatorDeviceSerial"))
                .append("&placeId=").append(getIntent().getStringExtra("placeId"))
                .append("&timestamp=").append(TimeUtils.getNowMills());
        binding.webView.loadUrl(url.toString());
        // Logs only the base requestUrl, not the built query.
        Logger.d("WebView加载页面=" + data.getString("requestUrl"));
    }

    @Override
    public void getConnectOnFailure(String msg) {
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the orientation is reset to sensor portrait, but only
        // on API 27 (O_MR1) and up.
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Flight confirmations that arrived while this page was on top were cached; leaving it lets
     * the flight screen show them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The cached event itself isn't read here. A notice is posted on every stop while the key
        // exists.
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData event = new EventData();
            event.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: load a blank page, clear history, detach from the parent, and only then
        // destroy, all before super.onDestroy.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearHistory();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    private void webViewSetting() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMediaPlaybackRequiresUserGesture(false);
        // No cache, so each load fetches the page again.
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        // Lets an https page load http resources.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The page reaches JsInterface as window.android; sendMessage is its only exposed method.
        binding.webView.addJavascriptInterface(new JsInterface(), "android");
        binding.webView.setWebViewClient(new WebViewClient() {
            //证书校验失败时拒绝加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
    }

    private class JsInterface {
        /**
         * 网页发来的消息，{"type":"BACK"} 关闭本页
         */
        @JavascriptInterface
        public void sendMessage(String info) {
            // JavaScript interface calls arrive off the UI thread, which is why onBackPressed is
            // posted with runOnUiThread.
            Logger.d("WebView收到的消息=" + info);
            JSONObject data = JSONObject.parseObject(info);
            // Messages with any other type, and empty messages, are only logged.
            if (data != null && "BACK".equals(data.getString("type"))) {
                runOnUiThread(AdjustmentCourseActivity.this::onBackPressed);
            }
        }
    }
}
