/*
 * Hosts a full-screen X5 WebView page for heading calibration, whose URL is built from connection
 * data supplied by the presenter. onCreate sets up the layout, the loading popup, X5 setup,
 * WebView settings and the teacher flag, but loads no page. The X5WebWrapper callbacks drive the
 * loading popup. finishLoadX5 requests connection data, and getConnectOnSuccess builds the URL and
 * records the only host navigation may stay on. The page calls back through a JavaScript bridge
 * that caches device and place ids for later URL builds or closes the screen, while video full
 * screen swaps the WebView's container for the page's custom view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityRecordReplayBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RecordReplayContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.RecordReplayPresenter;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.X5WebWrapper;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 航向校准
 */
public class RealTimeMonitoringActivity extends BaseActivity<RecordReplayPresenter> implements RecordReplayContract.View, X5WebWrapper, CancelAdapt {
    /**
     * Created so that neither outside taps nor back can dismiss it, so it stays up until
     * finishLoadX5 or the delayed restartApp dismisses it.
     */
    private LoadingPopupView loadingView;
    private ActivityRecordReplayBinding binding;
    /**
     * Set together with mCustomViewCallback in onShowCustomView and cleared in onHideCustomView;
     * non-null only while a video is full screen.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * 1 for teacher, 0 for student, sent to the page as the isTeacher query parameter.
     */
    private int isTeacher;
    /**
     * Null until getConnectOnSuccess runs, and host.equals(null) is false, so until then every
     * link the page tries to follow is dropped.
     */
    private String allowedHost;

    @Override
    protected RecordReplayPresenter createPresenter() {
        return new RecordReplayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        binding = ActivityRecordReplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("航向校准");
        // Finishes first and then asks for sensor portrait on API 27 and above, leaving the
        // previous screen upright.
        binding.includeTitle.backBtn.setOnClickListener(v -> {
            finish();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        loadingView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // Only X5 setup starts here; the page URL is built once finishLoadX5 has asked the
        // presenter for connection data.
        initQbSdkOffLine(binding.webView, getApplicationContext());
        webViewSetting();
        checkIsTeacher();
    }

    @Override
    public void startLoadX5() {
        loadingView.setTitle("安装x5内核中...").show();
    }

    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();
        checkIsTeacher();
        // Re-reading the role just before this request keeps isTeacher current for the URL built
        // in getConnectOnSuccess.
        mPresenter.getConnect();
    }

    @Override
    public void restartApp() {
        //重启app，x5才能生效
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    @Override
    public void getConnectOnSuccess(JSONObject data) {
        // With no data no URL is loaded, so the WebView stays blank.
        if (data == null) {
            return;
        }
        String requestUrl = data.getString("requestUrl");
        String protocol = data.getString("protocol");
        String host = data.getString("ip");
        String port = data.getString("port");
        allowedHost = Uri.parse(requestUrl).getHost();
        StringBuilder postUrl = new StringBuilder(requestUrl);
        // Parameters follow the "#/courseCalibration" fragment, so they live in the hash part for
        // the page's router. The token gets an "Open" prefix: USER_ID "42" and TOKEN "abc" give
        // "username=42&token=Openabc".
        postUrl.append("#/courseCalibration?client=1&username=")
                .append(AppCache.getInstance().decodeString("USER_ID"))
                .append("&token=Open")
                .append(AppCache.getInstance().decodeString("TOKEN"))
                .append("&protocol=")
                .append(protocol)
                .append("&host=")
                .append(host)
                .append("&port=")
                .append(port);
        // A missing recordId extra is a null String, which StringBuilder appends as the text
        // "null".
        postUrl.append("&isTeacher=").append(isTeacher).append("&recordId=").append(getIntent().getStringExtra("recordId"));
        // The millisecond timestamp makes each generated URL distinct, in line with LOAD_NO_CACHE
        // below.
        postUrl.append("&timestamp=").append(TimeUtils.getNowMills());
        // These three values are written by the bridge's CACHE_DEVICEANDPLACE message; each is
        // appended only when non-empty, so the first visit may carry none of them.
        String deviceSerial = AppCache.getInstance().decodeString("MONITORING_DEVICE_SERIAL");
        if (!StringUtils.isEmpty(deviceSerial)) {
            postUrl.append("&deviceSerial=").append(deviceSerial);
        }
        String deviceId = AppCache.getInstance().decodeString("MONITORING_DEVICE_ID");
        if (!StringUtils.isEmpty(deviceId)) {
            postUrl.append("&deviceId=").append(deviceId);
        }
        String placeId = AppCache.getInstance().decodeString("MONITORING_PLACE_ID");
        if (!StringUtils.isEmpty(placeId)) {
            postUrl.append("&placeId=").append(placeId);
        }
        binding.webView.loadUrl(postUrl.toString());
        // 不记录带token的完整地址
        Logger.d("WebView加载页面=" + requestUrl);
    }

    /**
     * Failures are ignored and leave the page blank.
     */
    @Override
    public void getConnectOnFailure(String e) {

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity; the portrait request then applies to the
        // screen returned to.
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//竖屏
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // EventBus subscribers receive "PracticalFlightCacheEvent" only while EVENT_CACHE_KEY
        // exists in the cache.
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData eventData = new EventData();
            eventData.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(eventData);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is emptied and cleared, then detached from its parent before destroy, all
        // before super.onDestroy.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    private void checkIsTeacher() {
        Integer loginRoseType = AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE");
        // Role 0 and LOGIN_ROSE_STU count as student; any other stored value counts as teacher.
        if (loginRoseType != 0 && loginRoseType != ConstUser.LOGIN_ROSE_STU) {
            //老师
            isTeacher = 1;
        } else {
            //学生
            isTeacher = 0;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void webViewSetting() {
        // 开启硬件加速提升Webview video等标签加载速度
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = binding.webView.getSettings();
        // 0: 始终允许混合内容
        settings.setMixedContentMode(0);
        settings.setPluginState(WebSettings.PluginState.ON);
        //是否支持 js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        // 让 webView 支持可以显示 scale 的 meta 标签 (如果 webView 自动缩放需要有加载比例的需求还是不要开启吧)
        settings.setLoadWithOverviewMode(true);
        //不允许文件URL中的脚本访问其他文件
        settings.setAllowFileAccessFromFileURLs(false);
        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // 隐藏zoom按钮
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        // 是否允许JavaScript打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        //播放音频，多媒体需要用户手动？设置为false为可自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        //开启 DOM storage
        settings.setDomStorageEnabled(true);
        //注册供js调用的本地对象
        binding.webView.addJavascriptInterface(new JsInterface(), "android");
        //不允许文件URL访问任意来源
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Always returns true, so the system never opens links itself: same-host URLs are reloaded
        // in this WebView and any other host, or a URL with no host, is silently dropped.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //仅在当前WebView内加载同一主机的跳转链接
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(allowedHost)) {
                    view.loadUrl(url);
                }
                return true;

            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            //全屏显示视频
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // When a callback is already held, this call only hides the current custom view
                // and clears the callback, without showing the new one.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }
                // 设置全屏
                RealTimeMonitoringActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Relies on the layout nesting: the WebView's grandparent is hidden and the video
                // view is added full size to that grandparent's parent.
                ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent().getParent();
                webViewContainer.setVisibility(View.GONE);
                ViewGroup videoContainer = (ViewGroup) webViewContainer.getParent();
                videoContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Notifies the player only if a show was recorded, then clears the callback so the
                // next onShowCustomView shows again instead of toggling.
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                // 保持activity全屏
                ScreenUtils.setFullScreen(RealTimeMonitoringActivity.this);
                // Removes the video view and restores the WebView container; mCustomView is
                // cleared only when that container still exists.
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
                    if (binding.webView.getParent().getParent() != null) {
                        ((ViewGroup) binding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                        mCustomView = null;
                    }
                }
            }
        });
    }

    /**
     * Registered under the name "android"; its methods run on the WebView's JavaScript bridge
     * thread rather than the main thread.
     */
    private class JsInterface {
        @JavascriptInterface
        public void sendMessage(String message) {
            //处理js发过来的信息
            Log.d("WebView收到的消息=", message);
            // Expects JSON such as {"type":"CACHE_DEVICEANDPLACE","data":{...}}. The cache type
            // stores deviceSerial, deviceId and placeId for the next URL build, BACK closes the
            // screen like the back button, and other types do nothing.
            JSONObject jsonObject = JSONObject.parseObject(message);
            JSONObject data = jsonObject.getJSONObject("data");
            if (jsonObject.getString("type").equals("CACHE_DEVICEANDPLACE")) {
                AppCache.getInstance().encode("MONITORING_DEVICE_SERIAL", data.getString("deviceSerial"));
                AppCache.getInstance().encode("MONITORING_DEVICE_ID", data.getString("deviceId"));
                AppCache.getInstance().encode("MONITORING_PLACE_ID", data.getString("placeId"));
            } else if (jsonObject.getString("type").equals("BACK")) {
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//竖屏
                }
            }
        }

        /**
         * Posts to the WebView because bridge calls arrive off the main thread, where WebView
         * methods must not be called.
         */
        @JavascriptInterface
        public void sendHelloToH5() {
            //调用JavaScript的alert
            binding.webView.post(() -> binding.webView.loadUrl("javascript:alert('" +
                    "Hello H5, " + "I am Android!" + "')"));
        }
    }

    /**
     * 强制重启
     */
    private void showRestartAppPopup() {
        GLJKTipsPopup popupView = new GLJKTipsPopup(activity, "温馨提示", "腾讯浏览器内核加载完成，需要重新启动", false);
        popupView.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                // Restarting the app with process kill lets the newly installed X5 kernel be used;
                // cancel does nothing, and the popup cannot be dismissed by an outside tap.
                AppUtils.relaunchApp(true);
            }

            @Override
            public void cancel() {

            }
        });
        //基础弹窗
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isViewMode(true)
                .asCustom(popupView)
                .show();
    }
}
