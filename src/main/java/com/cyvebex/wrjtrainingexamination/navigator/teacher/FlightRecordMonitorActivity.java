/*
 * Shows a device channel's monitor video in a full-screen X5 WebView page and lets that page send
 * commands back to the app. onCreate reads the channel from the intent, configures the WebView and
 * starts X5 kernel setup; startLoadX5, finishLoadX5 and restartApp report that setup. finishLoadX5
 * asks the presenter for connection info, and getConnectOnSuccess builds the page URL from it plus
 * the channel and loads it. The page calls back through JsInterface, registered as "android", to
 * act on a TeacherPracticalFlightActivity in the activity stack and close this screen. Each exit
 * path requests sensor portrait orientation on API 27 and above, and onDestroy releases Bluetooth
 * and tears down the WebView.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityRecordViewerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RecordReplayContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.RecordReplayPresenter;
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

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 网页加载视频监控页面
 */
public class FlightRecordMonitorActivity extends BaseActivity<RecordReplayPresenter> implements RecordReplayContract.View, X5WebWrapper, CancelAdapt {
    private ActivityRecordViewerBinding binding;
    private LoadingPopupView loadingView;
    /**
     * Holds the page's full-screen video view while it is shown; it is set together with
     * mCustomViewCallback in onShowCustomView and cleared in onHideCustomView.
     */
    private View mCustomView;//自定义View
    /**
     * Non-null only while a full-screen video is active; onShowCustomView uses it to detect a
     * second request, and onHideCustomView uses it to tell the page that full screen has ended.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Channel taken from the "channel" intent extra; when it is null, getConnectOnSuccess loads no
     * page.
     */
    private DevicesMonitorEntry.Channel monitorChannel;
    /**
     * Set to 0 when the cached login role is 0 or the student constant, otherwise 1; it is
     * recomputed in onCreate and again in finishLoadX5.
     */
    private int isTeacher;
    //ble
    private BleDevice mBleDevice;
    private BluetoothGattCharacteristic writeBluetoothGattCharacteristic;
    private String BLEContent = "";
    private int rssi = 0;
    private int flightType;

    @Override
    protected RecordReplayPresenter createPresenter() {
        return new RecordReplayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        ScreenUtils.setFullScreen(this);
        // Hardware acceleration is enabled for the window so the WebView's hardware layer can
        // render video.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,//开启硬件加速
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityRecordViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("监控画面");
        binding.includeTitle.backBtn.setOnClickListener(v -> {
            finish();
            // finish() is called first, then portrait is requested on API 27+; the same pair
            // appears in onBackPressed, the JS handlers and onKeyDown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        monitorChannel = getIntent().getParcelableExtra("channel");
        // The loading popup cannot be closed by touching outside or pressing back, so it stays up
        // until X5 setup dismisses it.
        loadingView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        //x5内核承载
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
        // Once the X5 kernel is ready, the role is re-read and the connection info is requested;
        // its result arrives in getConnectOnSuccess or getConnectOnFailure.
        loadingView.smartDismiss();
        checkIsTeacher();
        mPresenter.getConnect();
    }

    @Override
    public void restartApp() {
        // Waits 5000 ms before replacing the loading popup with the relaunch prompt.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    @Override
    public void getConnectOnSuccess(JSONObject data) {
        // When the response or the channel is null, nothing is loaded and the WebView stays empty.
        if (data != null) {
            if (monitorChannel != null) {
                //拼接监控页面地址
                String requestUrl = data.getString("requestUrl");
                String protocol = data.getString("protocol");
                String ip = data.getString("ip");
                String port = data.getString("port");
                // The parameters go after a hash route, so with a requestUrl R the result reads
                // R#/flightRecordMonitor?client=1&username=<USER_ID>&token=Open<TOKEN>&protocol=…&host=…&port=…&deviceNumber=…&channelNumber=…&timestamp=….
                StringBuilder link = new StringBuilder(requestUrl);
                link.append("#/flightRecordMonitor?client=1");
                link.append("&username=").append(AppCache.getInstance().decodeString("USER_ID"));
                link.append("&token=").append("Open").append(AppCache.getInstance().decodeString("TOKEN"));
                link.append("&protocol=").append(protocol);
                link.append("&host=").append(ip);
                link.append("&port=").append(port);
                link.append("&deviceNumber=").append(monitorChannel.getDeviceNumber());
                link.append("&channelNumber=").append(monitorChannel.getChannelNumber());
                // The current time in milliseconds is appended, so every load produces a different
                // URL.
                link.append("&timestamp=").append(TimeUtils.getNowMills());
                if (!StringUtils.isEmpty(monitorChannel.playbackUrl())) {
                    // The playback URL is URI-encoded so that its own ?, & and # characters stay
                    // inside this one parameter; the parameter is added only when the value is
                    // non-empty.
                    link.append("&playbackUrl=").append(Uri.encode(monitorChannel.playbackUrl()));
                }
                binding.webView.loadUrl(link.toString());
                // Only the base requestUrl is logged, not the full link that carries the token.
                Logger.d("WebView加载页面=" + requestUrl);
            }
        }
    }

    @Override
    public void getConnectOnFailure(String msg) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A flight-cache event is posted on every stop while the cache key exists; this method
        // does not remove the key.
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData eventData = new EventData();
            eventData.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(eventData);
        }

    }

    @Override
    protected void onDestroy() {
        //断开蓝牙连接
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();//释放蓝牙
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 检查是否是老师身份
     */
    private void checkIsTeacher() {
        // A role of 0 and the student role both count as non-teacher; every other value counts as
        // teacher.
        Integer rose_type = AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE");
        if (rose_type == 0 || rose_type == ConstUser.LOGIN_ROSE_STU) {
            isTeacher = 0;
        } else {
            isTeacher = 1;
        }
    }

    /**
     * H5和IJK  x5 webView设置
     */
    private void webViewSetting() {
        //硬件加速模式选择
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Configures the WebView for the monitor page: JavaScript, DOM storage, automatic media
        // playback, no caching, zoom without on-screen controls, and restricted file-URL access.
        WebSettings ws = binding.webView.getSettings();
        // 设置混合模式（允许http与https混合）
        ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //开启插件支持
        ws.setPluginState(WebSettings.PluginState.ON);
        //支持js
        ws.setJavaScriptEnabled(true);
        // 适应屏幕，内容将自动缩放
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // 不允许file协议页面中的脚本读取其他文件
        ws.setAllowFileAccessFromFileURLs(false);
        // 设置可以支持缩放
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        // 设置不使用缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置是否允许访问文件数据
        ws.setAllowFileAccess(true);
        //支持通过JS打开新窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        ws.setLoadsImagesAutomatically(true);
        // 默认编码
        ws.setDefaultTextEncodingName("utf-8");
        // 设置音频不需要用户手势触发
        ws.setMediaPlaybackRequiresUserGesture(false);
        // 提高HTML5普及度 优化html5缓存本地存储
        ws.setDomStorageEnabled(true);
        // 添加js交互接口类，并起别名 android
        binding.webView.addJavascriptInterface(new JsInterface(), "android");

        // 不允许file协议页面跨域访问
        ws.setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancels the load on any SSL certificate error instead of proceeding.
                handler.cancel();//拒绝无效证书
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation inside this same WebView; returning true stops the
                // default handling of the URL.
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                //如果已有全屏视图，结束它并返回
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }
                // 隐藏状态栏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The layout is assumed to nest the WebView two levels deep: its grandparent is
                // hidden, and the video view is added full size to the next parent up.
                ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent().getParent();
                webViewContainer.setVisibility(View.GONE);
                ViewGroup videoContainer = (ViewGroup) webViewContainer.getParent();
                videoContainer.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = callback;
            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                // Tells the page that full screen has ended, re-applies app full screen, removes
                // the video view and shows the WebView container again.
                super.onHideCustomView();
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                ScreenUtils.setFullScreen(FlightRecordMonitorActivity.this);
                if (mCustomView != null && mCustomView.getParent() != null) {
                    // 移除全屏视图并恢复原布局
                    ViewGroup videoContainer = (ViewGroup) mCustomView.getParent();
                    videoContainer.removeView(mCustomView);
                    if (binding.webView.getParent().getParent() != null) {
                        ViewGroup webViewContainer = (ViewGroup) binding.webView.getParent().getParent();
                        webViewContainer.setVisibility(View.VISIBLE);
                        // mCustomView is cleared only when the WebView still has a grandparent to
                        // restore.
                        mCustomView = null;
                    }
                }

            }
        });
    }

    // 定义一个与JS对象,与js结合实现网页与app交互类
    private class JsInterface {

        @JavascriptInterface
        public void sendMessage(String msg) {//js调用java 传递数据字符串
            Log.d("WebView收到的消息=", msg);
            JSONObject data = JSONObject.parseObject(msg);
            data.getJSONObject("data");
            if (data.getString("type").equals("CHANGE_STUDENT")) {//返回到原始
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (int i = 0; i < activityList.size(); i++) {
                    Activity activity = activityList.get(i);
                    if (activity instanceof TeacherPracticalFlightActivity) {
                        ((TeacherPracticalFlightActivity) activity).showErCode();
                        break;
                    }
                }
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            } else if (data.getString("type").equals("BACK")) {
                // When no TeacherPracticalFlightActivity is in the stack, the loop finds nothing
                // and the screen is still closed below.
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (Activity activity : activityList) {
                    if (activity instanceof TeacherPracticalFlightActivity) {
                        ((TeacherPracticalFlightActivity) activity).refreshFlight();
                        finish();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        }
                        return;
                    }
                }
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }

        }

        @JavascriptInterface
        public void sendHelloToH5() { //安卓调用H5
            // loadUrl has to run on the UI thread, so the call is posted there from the JS bridge
            // thread.
            ThreadUtils.runOnUiThread(() -> binding.webView.loadUrl("javascript:alert('Hello H5, I am Android!')"));
        }


    }

    /**
     * Prompts the user to restart after the X5 kernel has loaded; confirming relaunches the whole
     * app, cancelling does nothing, and touching outside does not close the prompt.
     */
    private void showRestartAppPopup() {
        GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示", "腾讯浏览器内核加载完成，需要重新启动", false);
        gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                AppUtils.relaunchApp(true);
            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(activity).dismissOnTouchOutside(false).isViewMode(true).asCustom(gljkTipsPopup).show();
    }

    //实现返回键的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the first TeacherPracticalFlightActivity found is
        // refreshed, this screen finishes, and portrait is requested. Returning true skips
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity activity : activityList) {
                if (activity instanceof TeacherPracticalFlightActivity) {
                    ((TeacherPracticalFlightActivity) activity).refreshFlight();
                    finish();
                    break;
                }
            }
            finish();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
