/*
 * Shows an H5 viewer page full-screen in an X5 web view, building the page URL from intent extras
 * and switching to landscape when the viewer is for mp4. Page loading waits for the X5 kernel:
 * startLoadX5 shows progress, finishLoadX5 builds and loads the URL, and restartApp asks for an
 * app relaunch. The page talks back through a JavaScript interface named "android", whose BACK
 * message closes the activity. The chrome client swaps the page's full-screen video in and out of
 * the layout.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityRecordViewerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RecordReplayContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.RecordReplayPresenter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.X5WebWrapper;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Reuses the record replay presenter and view contract; its two connect callbacks at the end of
 * the class have empty bodies. CancelAdapt exempts this activity from the autosize screen
 * adaptation.
 */
public class PDFWebViewActivity extends BaseActivity<RecordReplayPresenter> implements RecordReplayContract.View, X5WebWrapper, CancelAdapt {

    private ActivityRecordViewerBinding binding;

    private LoadingPopupView loadingView;
    private DevicesMonitorEntry.Channel monitorChannel;

    @Override
    protected RecordReplayPresenter createPresenter() {
        return new RecordReplayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏显示
        ScreenUtils.setFullScreen(this);
        // 开启硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // 如果是视频则横屏显示
        vifSCREEN();

        binding = ActivityRecordViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title comes from the "fileName" extra.
        binding.includeTitle.titleTv.setText(getIntent().getStringExtra("fileName"));
        // 返回按钮点击监听器
        binding.includeTitle.backBtn.setOnClickListener((v) -> {
            finish();
            // On API 27 (O_MR1) and up, orientation is set back to sensor portrait after
            // finishing, as also happens on the system back key and on a BACK message from the
            // page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });

        monitorChannel = getIntent().getParcelableExtra("channel");

        loadingView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // Starts X5 kernel setup; the page itself is loaded later, in finishLoadX5.
        initQbSdkOffLine(binding.webView, getApplicationContext());
        webViewSetting();
    }

    /**
     * viewStatus is the viewer path that finishLoadX5 also appends to the URL; if it contains
     * "mp4Viewer", the screen turns landscape before the layout is inflated.
     */
    private void vifSCREEN() {
        final String viewStatus = getIntent().getStringExtra("viewStatus");
        if (viewStatus.contains("mp4Viewer")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Posts FLASH_STUDY_PAPER with null data before teardown, so subscribers learn the viewer
        // closed.
        EvenBusUtils.post(null, "FLASH_STUDY_PAPER");
        super.onDestroy();
    }

    /**
     * These hold the page's full-screen view and its callback between onShowCustomView and
     * onHideCustomView.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    private void webViewSetting() {
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = binding.webView.getSettings();
        // Lets a page loaded over https also load http resources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setJavaScriptEnabled(true);//开启与js交互的权限
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        // 重要的一些设置
        webSettings.setAllowFileAccessFromFileURLs(false);//不允许file协议下的JS访问其他file资源
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//启动缩放功能
        webSettings.setDisplayZoomControls(false);//不显示放大缩小 提示
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);

        //获取 window.android 的权限 进行交互
        binding.webView.addJavascriptInterface(new JsInterface(), "android");

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ViewGroup vp = (ViewGroup) binding.webView.getParent().getParent();
                    vp.setVisibility(View.GONE);
                    ViewGroup viewGroup = (ViewGroup) vp.getParent();
                    viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mCustomView = view;
                    mCustomViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                    if (binding.webView.getParent().getParent() != null) {
                        ((ViewGroup) binding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                        mCustomView = null;
                    }
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时中止加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void startLoadX5() {
        // The progress title is shown while the kernel installs.
        loadingView.setTitle("安装x5内核中...").show();
    }

    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();

        String requestUrl = getIntent().getStringExtra("requestUrl");
        String protocol = getIntent().getStringExtra("protocol");
        String ip = getIntent().getStringExtra("ip");
        String port = getIntent().getStringExtra("port");
        String materialId = getIntent().getStringExtra("materialId");
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        String viewStatus = getIntent().getStringExtra("viewStatus");
        String urlStatus = getIntent().getStringExtra("urlStatus");

        StringBuilder sb = new StringBuilder(requestUrl);
        sb.append(viewStatus);
        sb.append("?client=1&protocol=").append(protocol);
        sb.append("&host=").append(ip);                           // ip
        sb.append("&port=").append(port);                         // port
        sb.append("&materialId=").append(materialId);             // 学习任务ID
        sb.append(urlStatus).append(pdfUrl);                      // 视频地址
        String token = AppCache.getInstance().decodeString("TOKEN");
        // The token is added with an "Open" prefix only when it is non-empty and not the literal
        // text "null".
        if (!StringUtils.isEmpty(token) && !token.equals("null")) { // token
            sb.append("&token=Open").append(token);
        }
        binding.webView.loadUrl(sb.toString());

        // 日志中不输出token
        Logger.d("WebView加载页面="+sb.toString().replace("&token=Open" + token, "&token=***"));
    }

    @Override
    public void restartApp() {
        // After a 5 second delay on the UI thread, the loading popup closes and the relaunch
        // prompt appears.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    /**
     * X5内核加载完成后提示重新启动APP
     */
    private void showRestartAppPopup() {
        // Only submit acts, relaunching the app; cancel does nothing.
        GLJKTipsPopup tipsPopup = new GLJKTipsPopup(activity, "温馨提示", "腾讯浏览器内核加载完成，需要重新启动", false);
        tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void cancel() {}

            @Override
            public void submit() {
                AppUtils.relaunchApp(true);
            }
        });
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isViewMode(true).asCustom(tipsPopup).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }


    /**
     * JS交互 H5->Android
     */
    private class JsInterface {
        @JavascriptInterface
        public void sendMessage(String msg) {
            Log.d("WebView收到的消息=", msg);
            JSONObject obj = JSONObject.parseObject(msg);
            String type = obj.getString("type");
            if ("BACK".equals(type)) {
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
        }

        @JavascriptInterface
        public void sendHelloToH5() {
            // Posts to the UI thread, since bridge calls do not arrive there and loadUrl must run
            // on it.
            ThreadUtils.runOnUiThread(() -> binding.webView.loadUrl("javascript:alert('Hello H5, I am Android!')"));
        }
    }

    @Override
    public void getConnectOnSuccess(JSONObject data) {

    }

    @Override
    public void getConnectOnFailure(String msg) {

    }

}
