/*
 * Shows a web page that monitors one device channel, full screen, inside an X5 web view. onCreate
 * reads the channel from the intent, sets up the X5 kernel and the web settings, then asks the
 * presenter for connection data. getConnectOnSuccess then builds the page address from that data,
 * the cached user id and token, and the channel. The X5 callbacks share one loading popup:
 * startLoadX5 shows it, finishLoadX5 hides it and asks for the connection again, and restartApp
 * waits and then offers a relaunch. The chrome client swaps full-screen video in and out using two
 * fields that persist between calls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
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
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 监控画面
 */
public class RecordViewerActivity extends BaseActivity<RecordReplayPresenter> implements RecordReplayContract.View, X5WebWrapper, CancelAdapt {

    /**
     * Set in onCreate before any other method touches the views.
     */
    private ActivityRecordViewerBinding binding;

    /**
     * Read from the "channel" intent extra; if it is null, getConnectOnSuccess loads nothing.
     */
    private DevicesMonitorEntry.Channel monitorChannel;

    @Override
    protected RecordReplayPresenter createPresenter() {
        return new RecordReplayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and the hardware-acceleration window flag are both applied before the
        // content view is set.
        ScreenUtils.setFullScreen(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding = ActivityRecordViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("监控画面");
        // Finishes the screen and, on API 27 (O_MR1) and above, requests sensor portrait
        // orientation, the same as onBackPressed does.
        binding.includeTitle.backBtn.setOnClickListener(v -> {
            finish();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        });
        monitorChannel = getIntent().getParcelableExtra("channel");
        // Neither an outside touch nor Back can close it, so only smartDismiss calls in the X5
        // callbacks hide it.
        loadingView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        initQbSdkOffLine(binding.webView, getApplicationContext());
        webViewSetting();
        // The reply comes back through getConnectOnSuccess or getConnectOnFailure.
        mPresenter.getConnect();
    }

    private LoadingPopupView loadingView;
    /**
     * x5内核开始下载
     */
    @Override
    public void startLoadX5() {
        loadingView.setTitle("安装x5内核中...").show();
    }

    /**
     * x5内核下载完毕 重新获取连接
     */
    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();
        // Requests the connection again so that the page is loaded once the X5 kernel is ready.
        mPresenter.getConnect();
    }
    @Override
    public void restartApp() {
        // Waits 5000 ms on the UI thread, then hides the loading popup and shows the relaunch
        // prompt.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    @Override
    public void getConnectOnSuccess(JSONObject data) {
        // Returns silently if either the data or the channel is missing, so the web view stays
        // blank.
        if (data == null || monitorChannel == null) {
            return;
        }
        String requestUrl = data.getString("requestUrl");
        String protocol = data.getString("protocol");
        String ip = data.getString("ip");
        String port = data.getString("port");

        // The result looks like
        // R#/flightRecordMonitor?client=1&username=U&token=OpenT&protocol=P&host=I&port=N&deviceNumber=D&channelNumber=C&timestamp=ms,
        // where R is requestUrl.
        StringBuilder stringBuilder = new StringBuilder(requestUrl);
        stringBuilder.append("#/flightRecordMonitor?client=1&username=");
        // The literal "Open" is followed directly by the cached TOKEN with no separator, so the
        // token parameter is "Open" plus the token.
        stringBuilder.append(AppCache.getInstance().decodeString("USER_ID")).append("&token=Open");
        stringBuilder.append(AppCache.getInstance().decodeString("TOKEN"))
                .append("&protocol=").append(protocol)
                .append("&host=").append(ip)
                .append("&port=").append(port);
        // The current time in milliseconds makes each address different from the last.
        stringBuilder.append("&deviceNumber=").append(monitorChannel.getDeviceNumber())
                .append("&channelNumber=").append(monitorChannel.getChannelNumber())
                .append("&timestamp=").append(TimeUtils.getNowMills());
        // playbackUrl is added only when it is non-empty, and it is URI-encoded so that its own ?,
        // & or # characters cannot split the outer query.
        if(!StringUtils.isEmpty(monitorChannel.playbackUrl())){
            stringBuilder.append("&playbackUrl=").append(Uri.encode(monitorChannel.playbackUrl()));
        }
        binding.webView.loadUrl(stringBuilder.toString());

        // 完整地址带有token，日志只输出基础地址
        Logger.d("WebView加载页面=" + requestUrl);
    }

    @Override
    public void getConnectOnFailure(String message) {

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
        // If the cache holds EVENT_CACHE_KEY, posts a "PracticalFlightCacheEvent" message on stop;
        // the key itself is not removed here.
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData eventData = new EventData();
            eventData.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(eventData);
        }
    }

    @Override
    protected void onDestroy() {
        // Loads a blank page first to stop the current content, clears the cached data, detaches
        // the view from its parent and destroys it, all before super.onDestroy.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    private void webViewSetting() {
        // Renders the web view on a hardware layer, which matches the window flag set in onCreate.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = binding.webView.getSettings();
        //支持http与https混合模式
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置可以运行JS
        webSettings.setJavaScriptEnabled(true);

        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 缩放操作
        webSettings.setSupportZoom(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        //不加载缓存内容
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置JS窗口可以自动打开
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Lets the monitoring media start without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // The page can use DOM storage such as localStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // This client handles the page's requests for full-screen video.
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // If a callback is still held, this call only tells the previous custom view it is
                // hidden and clears the callback; the new view is not attached.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                } else {
                    // Otherwise it sets the window full screen, hides the web view's grandparent
                    // and adds the video view, filling the parent, to the great-grandparent. This
                    // assumes both ancestors are ViewGroups.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ViewGroup viewGroup = (ViewGroup) binding.webView.getParent().getParent();
                    viewGroup.setVisibility(View.GONE);
                    ViewGroup cVideoView = (ViewGroup) viewGroup.getParent();
                    cVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mCustomView = view;
                    mCustomViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Notifies the page first, then keeps the activity's window fullscreen, then restores
                // the normal layout.
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                ScreenUtils.setFullScreen(RecordViewerActivity.this);
                // The video view is removed only if it is attached, and mCustomView is cleared
                // only when the web view's grandparent exists and has been made visible again.
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ViewGroup cVideoView = (ViewGroup) mCustomView.getParent();
                    cVideoView.removeView(mCustomView);
                    if (binding.webView.getParent().getParent() != null) {
                        ViewGroup viewGroup = (ViewGroup) binding.webView.getParent().getParent();
                        viewGroup.setVisibility(View.VISIBLE);
                        mCustomView = null;
                    }
                }
            }
        });
    }

    /**
     * The view currently shown full screen; it is null when no video is full screen.
     */
    private View mCustomView;
    /**
     * Held between onShowCustomView and onHideCustomView; it is non-null while a full-screen view
     * is active.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Confirming relaunches the app through AppUtils.relaunchApp(true); cancel does nothing.
     */
    private void showRestartAppPopup(){
        GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity,
                "温馨提示",
                "腾讯浏览器内核加载完成，需要重新启动",
                false);
        gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                AppUtils.relaunchApp(true);
            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(gljkTipsPopup)
                .show();
    }
}
