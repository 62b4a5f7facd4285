/*
 * Shows a flight-record replay page in an embedded web view and passes it data frames read over
 * Bluetooth LE. onCreate sets up the web view and starts a chain of steps: permission request,
 * scan, connect, then enabling notifications. Once notifications are on, a fixed command is
 * written to the device, and reply packets are joined into frames that go to the page's
 * androidSwipeCard JavaScript function. finishLoadX5 calls the presenter's getConnect, and
 * getConnectOnSuccess builds the page URL from a JSON object, cached user data and intent extras.
 * The page talks back through the "android" JavaScript interface, which can refresh or update an
 * open TeacherPracticalFlightActivity and close this screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.pm.ActivityInfo;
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
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityRecordReplayBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RecordReplayContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm.Observer;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.comm.ObserverManager;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.RecordReplayPresenter;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.X5WebWrapper;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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
 * @desc: 飞行记录回放页
 */
public class RecordReplayActivity extends BaseActivity<RecordReplayPresenter> implements RecordReplayContract.View,
        X5WebWrapper, CancelAdapt {
    /**
     * View binding inflated in onCreate; UI callbacks, BLE callbacks and JavaScript bridge calls
     * all reach the views through it.
     */
    private ActivityRecordReplayBinding binding;
    /**
     * Loading popup that touch and back cannot dismiss, so it closes only through smartDismiss in
     * finishLoadX5 or in restartApp.
     */
    private LoadingPopupView loadingView;
    /**
     * 1 for a teacher role and 0 otherwise, set by checkIsTeacher and sent as the isTeacher URL
     * parameter.
     */
    private int isTeacher;
    /**
     * Full-screen view handed over by the web page, kept so onHideCustomView can remove it from
     * its parent again.
     */
    private View mCustomView;
    /**
     * Callback paired with mCustomView; while it is non-null, onShowCustomView treats a custom
     * view as already showing.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Read from the "flightType" intent extra, default 0, just before the page URL is built.
     */
    private int flightType;
    /**
     * Device from the last successful connection; writeCard writes to it, so it must be set before
     * the first write.
     */
    private BleDevice mBleDevice;
    /**
     * Hex text of the frame being assembled from notify packets; reset by each start packet and
     * cleared once a frame is sent.
     */
    private String BLEContent = "";
    /**
     * Signal of the strongest matching device seen so far; 0 means none found yet.
     */
    private int rssi = 0;
    //写数据
    private BluetoothGattCharacteristic writeBluetoothGattCharacteristic;

    /**
     * Builds the presenter with this activity as its view.
     */
    @Override
    protected RecordReplayPresenter createPresenter() {
        return new RecordReplayPresenter(this);
    }

    /**
     * Order matters: the web view is configured before any page can load, and BleManager is
     * initialised and tuned before initBle leads to scanning and connecting through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        binding = ActivityRecordReplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.titleTv.setText("飞行轨迹");
        // Finishes, then asks for sensor portrait on API 27 and above; onBackPressed, onKeyDown
        // and the JavaScript messages repeat the same pair of steps.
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
        initQbSdkOffLine(binding.webView, getApplicationContext());
        webViewSetting();
        // Also runs in finishLoadX5, so isTeacher is read from the cache again before the URL is
        // built.
        checkIsTeacher();

        BleManager.getInstance().init(activity.getApplication());
        // One reconnect attempt after 5000 ms, a 20 s connect timeout and a 5 s timeout for each
        // operation.
        BleManager.getInstance().enableLog(true).logTag("蓝牙底层sdk").
                setReConnectCount(1, 5000)
                .setConnectOverTime(20000).setOperateTimeout(5000);
        // Only leads to a scan once permissions are granted; see checkPermissions.
        initBle();

    }

    /**
     * Asks for scan, fine location and connect permissions in one request; the interceptor shows
     * the given reason text, and scanning starts only from onGranted.
     */
    private void checkPermissions() {
        XXPermissions.with(activity)
                .permission(Permission.BLUETOOTH_SCAN)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.BLUETOOTH_CONNECT)
                .interceptor(new PermissionReasonInterceptor("需要访问您的蓝牙进行读卡写卡操作，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        startScan();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // doNotAskAgain means a permanent denial, so the system permission page is
                        // opened for the denied list; otherwise only a toast is shown.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予蓝牙权限，位置权限");
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtils.showShort("获取蓝牙权限失败");
                        }
                    }
                });
    }

    /**
     * Scans and picks among devices named exactly "ATK-BLE02"; onScanning reports each device as
     * it is found, and the rssi field decides whether to connect.
     */
    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                System.out.println("蓝牙信息=" + bleDevice.getName());
                // Devices with an empty name are skipped before the exact-name comparison.
                if (!StringUtils.isEmpty(bleDevice.getName())) {
                    if (bleDevice.getName().equals("ATK-BLE02")) {
                        // rssi 0 means no matching device seen yet, so the first match is
                        // connected straight away. A later match is compared against the stored
                        // signal, which each stronger match replaces. RSSI is negative dBm, so -50 > -70 means stronger, and a
                        // stronger match drops all connections and connects to it instead.
                        if (rssi == 0) {
                            rssi = bleDevice.getRssi();
                            if (!BleManager.getInstance().isConnected(bleDevice)) {
                                System.out.println("蓝牙信息=" + bleDevice.getName() + " 蓝牙地址=" + bleDevice.getMac() + " 蓝牙信号=" + bleDevice.getRssi());
                                connect(bleDevice);
                            }
                        } else {
                            // The check is strict, so a match with the same signal, say -70
                            // against a stored -70, is ignored, and so is a weaker one at -80.
                            if (rssi < bleDevice.getRssi()) {
                                rssi = bleDevice.getRssi();
                                BleManager.getInstance().disconnectAllDevice();
                                if (!BleManager.getInstance().isConnected(bleDevice)) {
                                    System.out.println("蓝牙信息=" + bleDevice.getName() + " 蓝牙地址=" + bleDevice.getMac() + " 蓝牙信号=" + bleDevice.getRssi());
                                    connect(bleDevice);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    /**
     * Connects to the chosen device and, on success, picks characteristics by position: in the
     * last service, the first characteristic is used for writes and the second for notifications.
     */
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // Failure only shows a toast; rssi keeps its value, so a later match must be
                // stronger than it to be tried.
                ToastUtils.showShort("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice gatt, BluetoothGatt bluetoothGatt, int status) {
                Logger.d("已检测到写卡设备，可以正常写卡");
                // Stored before notifications are enabled, because onNotifySuccess calls
                // writeCard, which writes to this device.
                mBleDevice = gatt;
                gatt.getName();
                gatt.getMac();
                List<BluetoothGattService> list = bluetoothGatt.getServices();
                // Relies on the device's service order; the last service needs at least two
                // characteristics, or get(1) throws IndexOutOfBoundsException.
                List<BluetoothGattCharacteristic> characteristicss = list.get(list.size() - 1).getCharacteristics();
                writeBluetoothGattCharacteristic = characteristicss.get(0);
                BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicss.get(1);
                // Subscribes using the UUIDs of the notify characteristic and its parent service,
                // both as strings.
                BleManager.getInstance().notify(
                        gatt,
                        bluetoothGattCharacteristic.getService().getUuid().toString(),
                        bluetoothGattCharacteristic.getUuid().toString(),
                        new BleNotifyCallback() {
                            @Override
                            public void onNotifySuccess() {
                                // BLE callbacks hop to the UI thread; writeCard, the web view and
                                // BLEContent are all then used there, so packets are handled one
                                // at a time in arrival order.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d("蓝牙" + "=notify success");
                                        // Sends one fixed hex command as soon as notifications are
                                        // active, so the replies arrive through
                                        // onCharacteristicChanged.
                                        writeCard("0308C12003010017");
                                    }
                                });
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d("蓝牙" + "=" + exception.toString());
                                    }
                                });
                            }

                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                                // Copied into a final local so the Runnable can capture the packet
                                // bytes.
                                final byte[] value = data;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads the data parameter of this packet and converts it
                                        // to upper-case hex so the
                                        // "0416" match is case-consistent.
                                        String data = HexUtil.formatHexString(value).toUpperCase();
                                        // A packet containing "0416" starts a new frame and
                                        // replaces the buffer. A packet of exactly 4 hex chars (2
                                        // bytes) ends a started frame (12 chars or more with it)
                                        // and is appended. Every other packet is dropped. This
                                        // works because the hex is
                                        // upper-cased first.
                                        if (data.contains("0416")) {
                                            BLEContent = data;
                                        } else {
                                            if (data.length() == 4 && BLEContent.length() + data.length() >= 12) {
                                                BLEContent = BLEContent + data;
                                                System.out.println("蓝牙收到=" + BLEContent);
                                                // Keeps the buffer minus its first 10 hex chars (5
                                                // bytes) and last 2 (1 byte). For a 30-char buffer,
                                                // chars 10 to 27 remain, 18 hex chars or 9 bytes.
                                                // The length check above keeps the buffer at 12
                                                // chars or more, so substring cannot throw.
                                                String usefulData = BLEContent.substring(10, BLEContent.length() - 2);
                                                System.out.println("蓝牙收到有效数据=" + usefulData);
                                                //发送蓝牙刷卡内容
                                                binding.webView.loadUrl("javascript:androidSwipeCard('" + usefulData + "')");
                                                // Clearing the buffer means a later 2-byte packet
                                                // with no start packet before it fails the length
                                                // check, since 0 + 4 is less than 12, and is
                                                // dropped.
                                                BLEContent = "";
                                            }
                                        }
                                    }
                                });
                            }
                        });

                // Registers an observer whose disConnected does nothing; each successful
                // connection adds one more.
                ObserverManager.getInstance().addObserver(new Observer() {
                    @Override
                    public void disConnected(BleDevice device) {

                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // A disconnect is only logged; no rescan or reconnect is started here.
                Logger.d("断开蓝牙连接");
            }
        });
    }

    /**
     * Converts the hex text to bytes and writes it to the saved write characteristic; mBleDevice
     * and writeBluetoothGattCharacteristic must already be set by onConnectSuccess, and results
     * are only logged, on the UI thread.
     */
    private void writeCard(String content) {
        BleManager.getInstance().write(
                mBleDevice,
                writeBluetoothGattCharacteristic.getService().getUuid().toString(),
                writeBluetoothGattCharacteristic.getUuid().toString(),
                HexUtil.hexStringToBytes(content),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.d("蓝牙" + "=write success, current: " + current
                                        + " total: " + total
                                        + " justWrite: " + HexUtil.formatHexString(justWrite));
                            }
                        });
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //写入失败
                                Logger.d("蓝牙" + "=" + exception.toString());
                            }
                        });
                    }
                });

    }

    /**
     * Only requests permissions; scanning follows from onGranted.
     */
    private void initBle() {
        checkPermissions();
    }

    /**
     * Shows the loading popup with its title while the web core installs.
     */
    @Override
    public void startLoadX5() {
        loadingView.setTitle("安装x5内核中...").show();
    }

    /**
     * Once the web core has loaded, it re-reads the role and asks the presenter for the connection
     * data that getConnectOnSuccess turns into the page URL.
     */
    @Override
    public void finishLoadX5() {
        loadingView.smartDismiss();
        checkIsTeacher();
        //发送连接请求
        mPresenter.getConnect();
    }

    @Override
    public void restartApp() {
        // After 5000 ms on the UI thread, it dismisses the loading popup and offers to relaunch
        // the app.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            loadingView.smartDismiss();
            showRestartAppPopup();
        }, 5000);
    }

    /**
     * A null object is ignored and no page is loaded. The URL is requestUrl followed by the
     * "#/recordReplayPhone" route and query parameters. If requestUrl is missing, getString gives
     * null and the StringBuilder constructor throws. A missing protocol, ip or port is appended as
     * the text "null".
     */
    @Override
    public void getConnectOnSuccess(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String requestUrl = jsonObject.getString("requestUrl");
        String protocol = jsonObject.getString("protocol");
        String ip = jsonObject.getString("ip");
        String port = jsonObject.getString("port");
        // Read here, so the value in the URL is the one the intent carries at build time.
        flightType = getIntent().getIntExtra("flightType", 0);
        // The token parameter is the literal "Open" directly followed by the cached TOKEN value;
        // client is always 1.
        StringBuilder stringBuilder = new StringBuilder(requestUrl).append("#/recordReplayPhone")
                .append("?client=").append(1)
                .append("&username=").append(AppCache.getInstance().decodeString("USER_ID"))
                .append("&token=Open").append(AppCache.getInstance().decodeString("TOKEN"))
                .append("&protocol=").append(protocol)
                .append("&host=").append(ip)
                .append("&port=").append(port);

        // timestamp is the current time in milliseconds; recordId and configId come straight from
        // intent extras and are appended as "null" when absent.
        stringBuilder.append("&isTeacher=").append(isTeacher)
                .append("&recordId=").append(getIntent().getStringExtra("recordId"))
                .append("&timestamp=").append(TimeUtils.getNowMills())
                .append("&flightType=").append(flightType)
                .append("&configId=").append(getIntent().getStringExtra("configId"));

        // Loads the built URL; shouldOverrideUrlLoading keeps later navigations in this same web
        // view.
        binding.webView.loadUrl(stringBuilder.toString());
        Logger.d("WebView加载页面=" + stringBuilder);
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

    /**
     * onStop also runs when the screen is only hidden, so the event can be posted on each stop
     * while the cache key exists.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //存在缓存标记时，页面关闭时发送消息刷新数据
        if (AppCache.getInstance().isContainerKey("EVENT_CACHE_KEY")) {
            EventData<String> eventMessage = new EventData<>();
            eventMessage.setMsg("PracticalFlightCacheEvent");
            EventBus.getDefault().post(eventMessage);
        }
    }

    /**
     * Disconnects before destroying BleManager. It then blanks and clears the web view and removes
     * it from its parent before destroy, all before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 判断当前是不是教员身份
     */
    private void checkIsTeacher() {
        // A stored 0 or the student constant gives isTeacher 0, and any other value gives 1.
        Integer loginRoseType = AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE");
        if (loginRoseType == 0 || loginRoseType == ConstUser.LOGIN_ROSE_STU) {
            isTeacher = 0;
        } else {
            isTeacher = 1;
        }
    }

    /**
     * webView配置
     */
    private void webViewSetting() {
        //开启硬件加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = binding.webView.getSettings();
        // Lets a secure page load resources from insecure origins.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //打开插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //允许执行js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other file URLs; the matching universal-access
        // setting below is also off.
        webSettings.setAllowFileAccessFromFileURLs(false);
        //支持缩放(适配到当前屏蔽)
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // No cache, so each load fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        //h5视频的自动播放，false表示可自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        //开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        //与JS交互的本地方法
        binding.webView.addJavascriptInterface(new JsInterface(), "android");

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Cancels on any SSL error, so a page with a bad certificate stops loading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //在当前WebView中加载地址
                webView.loadUrl(s);
                // Returning true after loadUrl marks the navigation as handled in this web view
                // rather than handed to another app.
                return true;
            }
        });

        // Handles full-screen web content by hiding the web view's grandparent container and
        // showing the page's view in the container one level up.
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // If a callback is still held, a new show request only hides the previous view and
                // clears the callback, and the new view is not displayed.
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                    return;
                }
                //全屏显示
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //view即为全屏显示时的view，注意不能直接添加到当前界面，
                ViewGroup vg = (ViewGroup) binding.webView.getParent().getParent();
                // The grandparent is hidden and the full-screen view is added to its parent at
                // match-parent size; mCustomView and the callback are kept for onHideCustomView.
                vg.setVisibility(View.GONE); //隐藏掉当前视频播放界面
                ViewGroup videoContainer = (ViewGroup) vg.getParent(); //添加到视频的父级界面中
                videoContainer.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCustomView = view;
                mCustomViewCallback = customViewCallback;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Tells the page its custom view is gone before the view is removed.
                if (mCustomView != null && mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                    mCustomViewCallback = null;
                }
                //保持activity全屏
                ScreenUtils.setFullScreen(RecordReplayActivity.this);
                if (mCustomView != null && mCustomView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) mCustomView.getParent();
                    parent.removeView(mCustomView);
                    // mCustomView is cleared only when the grandparent still exists; otherwise the
                    // reference is kept.
                    if (binding.webView.getParent().getParent() != null) {
                        ((ViewGroup) binding.webView.getParent().getParent()).setVisibility(View.VISIBLE);
                        mCustomView = null;
                    }
                }
            }
        });
    }


    /**
     * Popup shown by restartApp; submit relaunches the app and cancel does nothing.
     */
    private void showRestartAppPopup() {
        GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示",
                "腾讯浏览器内核加载完成，需要重新启动",
                false);
        gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                // Relaunches the app, and the true flag also ends the current process.
                AppUtils.relaunchApp(true);
            }

            @Override
            public void cancel() {
            }
        });
        // Shown in view mode and cannot be dismissed by touching outside.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isViewMode(true)
                .asCustom(gljkTipsPopup)
                .show();
    }


    // JS交互接口类，供JS调用
    private class JsInterface {
        // JS可调用的Android方法
        @JavascriptInterface
        public void sendMessage(String message) {
            // Called by the page through the "android" bridge, which runs off the UI thread. The
            // message must be JSON with a type field; only CHANGE_STUDENT and BACK lead to any
            // action.
            Log.d("WebView收到的消息=", message);
            JSONObject response = JSONObject.parseObject(message);
            response.getJSONObject("data");
            // CHANGE_STUDENT calls showErCode on the first TeacherPracticalFlightActivity in the
            // activity list, then closes this screen whether or not one was found.
            if (response.getString("type").equals("CHANGE_STUDENT")) {
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (int i = 0; i < activityList.size(); i++) {
                    Activity activity = activityList.get(i);
                    if (activity instanceof TeacherPracticalFlightActivity) {
                        ((TeacherPracticalFlightActivity) activity).showErCode();
                        break;
                    }
                }
                RecordReplayActivity.this.finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            } else if (response.getString("type").equals("BACK")) {
                // BACK calls refreshFlight on the first TeacherPracticalFlightActivity found,
                // finishes and returns; if none is found, it just finishes below.
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (int i = 0; i < activityList.size(); i++) {
                    Activity activity = activityList.get(i);
                    if (activity instanceof TeacherPracticalFlightActivity) {
                        ((TeacherPracticalFlightActivity) activity).refreshFlight();
                        RecordReplayActivity.this.finish();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                        }
                        return;
                    }
                }
                RecordReplayActivity.this.finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
        }

        //向H5发送文字信息
        @JavascriptInterface
        public void sendHelloToH5() {
            // Posted to the UI thread because bridge calls arrive off it, and web view calls
            // belong on the UI thread.
            runOnUiThread(() -> binding.webView.loadUrl("javascript:alert('Hello H5, I am Android!')"));
        }
    }

    /**
     * Handles the hardware back key: it refreshes the first TeacherPracticalFlightActivity found,
     * then finishes and resets the orientation. Returning true consumes the key, so default back
     * handling, including onBackPressed, does not run for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (Activity activity : ActivityUtils.getActivityList()) {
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
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
