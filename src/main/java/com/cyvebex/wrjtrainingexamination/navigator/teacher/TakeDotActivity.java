/*
 * Hosts an X5 WebView that shows a web page for marking points on a site ("场地打点") and passes the
 * page's result back to the app. onCreate builds the screen, starts X5 kernel setup and configures
 * the WebView. The view callbacks show a loading popup while the kernel installs, or prompt an app
 * restart. finishLoadX5 asks the presenter for connection data, and getConnectOnSuccess turns that
 * data, cached login values and intent extras into the page URL. The page replies through the
 * "android" JavaScript bridge: sendMessage posts an EventBus event when needed and closes the
 * activity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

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
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTakeDotBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TakeDotContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TakeDotPresenter;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.X5WebWrapper;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing CancelAdapt tells the AutoSize library to leave this activity's layout sizing
 * unadapted.
 */
public class TakeDotActivity extends BaseActivity<TakeDotPresenter> implements TakeDotContract.View, X5WebWrapper, CancelAdapt {
    private ActivityTakeDotBinding binding;

    @Override
    protected TakeDotPresenter createPresenter() {
        return new TakeDotPresenter(this);
    }

    /**
     * Non-null while the page shows a full-screen custom view, such as a video; it is set in
     * onShowCustomView and cleared in onHideCustomView.
     */
    private View mCustomView;
    /**
     * Saved so the full-screen view can be dismissed later, either by a repeated show request or
     * in onHideCustomView.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Built in onCreate so that touching outside or pressing back cannot dismiss it; it is
     * dismissed in finishLoadX5 or after the restartApp delay.
     */
    private LoadingPopupView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);//隐藏最上状态栏
        // Hardware acceleration is enabled on the window before any content is set; webViewSetting
        // also gives the WebView a hardware layer.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityTakeDotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("场地打点");
        // Each of the three exit paths (this button, onBackPressed and sendMessage) finishes and
        // then requests sensor portrait on API 27 and above.
        binding.includeTitle.backBtn.setOnClickListener(view -> {
            finish();
            if (Build.VERSION.SDK_INT >= 27) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        loadingView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // webViewSetting configures the same view afterwards; the page URL itself is loaded only
        // later, in getConnectOnSuccess.
        initQbSdkOffLine(binding.webView, getApplicationContext());
        webViewSetting();
    }

    @Override
    public void startLoadX5() {
        loadingView.setTitle("安装x5内核中...").show();
    }


    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();
        // placeId may be null; it is passed to the presenter and comes back in
        // getConnectOnSuccess, where an empty value is left out of the URL.
        String placeId = getIntent().getStringExtra("placeId");
        mPresenter.getConnect(placeId);
    }

    @Override
    public void restartApp() {
        // Waits 5000 ms before dismissing the loading popup and asking the user to restart.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    @Override
    public void getConnectOnSuccess(JSONObject data, String placeId) {
        // With null data, or on failure (getConnectOnFailure is empty), nothing is loaded and the
        // WebView stays blank.
        if (null == data) return;
        String requestUrl = data.getString("requestUrl");
        String protocol = data.getString("protocol");
        String ip = data.getString("ip");
        String port = data.getString("port");

        StringBuilder url = new StringBuilder(requestUrl);
        url.append("#/placePoints")
                .append("?client=1")
                .append("&username=").append(AppCache.getInstance().decodeString("USER_ID"))
                .append("&token=Open").append(AppCache.getInstance().decodeString("TOKEN"))
                .append("&protocol=").append(protocol)
                .append("&host=").append(ip)
                .append("&port=").append(port);
        url.append("&deviceId=").append(getIntent().getStringExtra("deviceId"))
                .append("&footprintingWay=").append(getIntent().getStringExtra("footprintingWay"))
                .append("&type=").append(getIntent().getStringExtra("type"))
                .append("&lat=").append(getIntent().getStringExtra("lat"))
                .append("&lon=").append(getIntent().getStringExtra("lon"))
                .append("&timestamp=").append(TimeUtils.getNowMills())
                .append("&title=").append(getIntent().getStringExtra("title"));
        if (!StringUtils.isEmpty(placeId)) {
            url.append("&placeId=").append(placeId);
        }
        binding.webView.loadUrl(url.toString());
        // Only the base requestUrl is logged, not the full URL that carries the user id and token.
        Logger.d("WebView加载页面=" + requestUrl);
        String ua = binding.webView.getSettings().getUserAgentString();
        Logger.d("WebView UserAnent=" + ua);
    }

    @Override
    public void getConnectOnFailure(String error) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background. While the cache holds
        // EVENT_CACHE_KEY, subscribers get a "PracticalFlightCacheEvent".
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData event = new EventData();
            event.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onDestroy() {
        // Tear-down order: load a blank page, clear the cache, history and form data, detach the
        // view from its parent, then destroy it before calling super.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    private void webViewSetting() {
        //支持cookie跨域
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        //开启图层加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //WebSettings设置
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setJavaScriptEnabled(true); //支持js
        mWebSettings.setUseWideViewPort(true);  //将图片调整到适合WebView的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setSupportZoom(true);  //支持缩放，是下面那个的前提
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        mWebSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        mWebSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebSettings.setAllowFileAccess(true);  //设置可以访问文件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true); //加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);  //支持自动播放
        mWebSettings.setDomStorageEnabled(true);           //开启DOM缓存
        mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setAllowUniversalAccessFromFileURLs(true); //支持文件跨域
        //android端注入js交互接口
        binding.webView.addJavascriptInterface(new JsInterface(), "android");
        binding.webView.setWebViewClient(new WebViewClient() {
            //证书校验失败时拒绝加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A certificate error cancels the load and shows no message, so the page simply
                // does not appear.
                sslErrorHandler.cancel();
            }
        });
        //WebChromeClient设置
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);

                // A show request that arrives while one is already shown hides the current view
                // and returns, without adding the new view.
                if (mCustomViewCallback != null) { //如果不为null，销毁全屏
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }
                //H5调用全屏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
                //加全屏控件
                ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent().getParent();
                webViewContainer.setVisibility(View.GONE);
                ViewGroup videoContainer = (ViewGroup) webViewContainer.getParent();
                videoContainer.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;//如果mCustomView不是空的表示显示全屏中
                mCustomViewCallback = customViewCallback; //记录到全局上，以便于后面做销毁动作
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //当h5销毁全屏的时候或者手动销毁，有新的布局申请直接干涉进来销毁
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//清楚全屏标志
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ViewGroup videoContainer = (ViewGroup) mCustomView.getParent();//获取刚加入的全屏控件
                    videoContainer.removeView(mCustomView);            //移出全屏校控件
                    //恢复页面布局显示
                    if (binding.webView.getParent().getParent() != null) {
                        ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent().getParent();
                        webViewContainer.setVisibility(View.VISIBLE);
                        //销毁引用
                        mCustomView = null;
                    }
                }
            }

        });
    }

    private class JsInterface {
        @JavascriptInterface
        public void sendMessage(String info) {//默认Js参数类型为String类型
            Log.d("WebView收到的消息=", info);
            // info must be a JSON object with a "type" field. For example, {"type":"BACK"} just
            // closes the activity. Any other type, such as {"type":"SAVE","data":{...}}, posts the
            // raw string as an "AddSiteActivity" event and then closes.
            JSONObject data = JSONObject.parseObject(info);
            data.getJSONObject("data");
            if (data.getString("type").equals("BACK")) {
                finish();
            } else {
                EventData event = new EventData();
                event.setData(info);
                event.setMsg("AddSiteActivity");
                EventBus.getDefault().post(event);
                finish();
            }
            if (Build.VERSION.SDK_INT >= 27) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

        }

        @JavascriptInterface
        public void sendHelloToH5() {//js调用
            // The loadUrl call is posted to the UI thread because WebView methods must be called
            // there, not on the bridge thread.
            ThreadUtils.runOnUiThread(() -> binding.webView.loadUrl("javascript:alert('Hello H5, I am Android!')"));
        }
    }

    private void showRestartAppPopup() {
        // Shown only from restartApp, after the loading popup is dismissed; it tells the user the
        // kernel loaded and a restart is required.
        GLJKTipsPopup tipsPopup = new GLJKTipsPopup(activity, "温馨提示", "腾讯浏览器内核加载完成，需要重新启动", false);
        tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                // Passing true to relaunchApp also kills the current process after the app is
                // started again.
                AppUtils.relaunchApp(true);
            }

            @Override
            public void cancel() {
            }
        });
        // The popup cannot be dismissed by an outside touch, and cancel does nothing, so the user
        // stays on this screen without a restart.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isViewMode(true).asCustom(tipsPopup).show();
    }


}
