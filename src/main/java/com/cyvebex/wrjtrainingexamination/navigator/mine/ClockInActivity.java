/*
 * Runs a trainee clock-in screen: it parses class and training ids from the intent's "data" JSON,
 * asks the presenter for the attendance rule, and shows the rule's time slots in a horizontal
 * list. When the "isRQ" extra is non-empty, the screen skips WiFi and location checks and runs a
 * 60-second countdown. Otherwise a timer compares the connected BSSID with the rule's MACs every 2
 * s, and a location client compares each fix with the rule's positions and radii, which sets
 * isTakeWIFI and isTakeAddress. A one-second timer advances the server time in systemTime and
 * posts it to the handler. On each tick the handler decides whether the selected slot can be
 * clocked and picks clockInStatus. The button then flows through a confirmation popup, an optional
 * remark panel, addCard and the presenter, and success reloads the rule.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockingRuleVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.PositionVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.TakeCardVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.TimeConfigVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.WIFIRuleVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClockInBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.ClockInAdapter;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DistanceUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the presenter's view callbacks: mobileDetailSuccess/Failure receive the rule, and
 * addSuccess/addFailure receive the result of a clock-in submission.
 */
public class ClockInActivity extends BaseActivity<ClockInPresenter> implements ClockInContract.View {
    private ActivityClockInBinding binding;
    private ClockInAdapter adapter;
    /**
     * Index into the adapter's data of the slot that the button and addCard act on. It is set by
     * auto-selection, item taps and update-button taps, and read by the handler on every tick, so
     * it must stay within the list's bounds.
     */
    public Integer selectClockPosition = 0;
    /**
     * Lets checkSelectClockPosition auto-select and scroll only once per rule load; addSuccess
     * sets it back to true so the reloaded rule is auto-selected again.
     */
    private boolean isFirstAutoShow = true;
    private String attendanceRuleId;
    private String classId;
    private String studentTrainingId;
    /**
     * Time part of the rule's currentDate, taken after the first space. The timer thread replaces
     * it every second with DateUtils.TimeAddCount(systemTime, 1), and the slot checks read it as
     * "HH:mm:ss".
     */
    private String systemTime;
    private Thread thread;
    private Timer timer;
    /**
     * Written by the WiFi timer thread and by startWifi. It is read by the handler and by the
     * button listener, where either this flag, isTakeAddress or isRQ lets a clock-in go ahead.
     */
    private boolean isTakeWIFI;
    /**
     * Written by the location callback after each fix; it stays false until a fix lands inside
     * some rule position's radius.
     */
    private boolean isTakeAddress;
    private Timer wifiTimer;
    private LoadingPopupView loadingPopupView;
    /**
     * 0 submits directly. 1 (titled as late) and 2 (titled as early leave) first open the remark
     * panel. It is set by checkClockInStatus for update taps and by the handler on each tick.
     */
    private int clockInStatus;
    private ClockingRuleVO ruleVO;
    /**
     * True when the intent carries a non-empty "isRQ" extra. It skips the WiFi timer and location,
     * sends check-in method 2, and finishes the screen after a successful submit.
     */
    private boolean isRQ;
    private Thread countDownThread;
    /**
     * Counted down from 60 by countDownThread; the handler shows it on message 3.
     */
    private int remainingSeconds;


    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private String locationProvider;
    private LocationManager locationManager;
    /**
     * Latest coordinates and address from the location callback, overwritten on every fix,
     * including failed ones.
     */
    double locationLatitude;
    double locationLongitude;
    String LocationAddress;
    /**
     * Location permissions are asked for in two stages, coarse first and then fine, each with its
     * own request code.
     */
    private final String[] coarseLocationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private final String[] fineLocationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Request codes that let onRequestPermissionsResult tell the coarse stage (121) from the fine
     * stage (122).
     */
    private final int PERMISSIONS_RESULT_CODE = 121;
    private final int FINE_LOCATION_RESULT_CODE = 122;

    @Override
    protected ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and before any handler or timer code touches
        // views.
        binding = ActivityClockInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // isRQ is decided before initView because initRecycler passes it to the adapter through
        // setIsQR.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("isRQ"))) {
            isRQ = true;
            //精准打卡隐藏
            binding.macInfoLl.setVisibility(View.GONE);
        } else {
            binding.macInfoLl.setVisibility(View.VISIBLE);

        }
        initView();
        if (!isRQ) {
            //判断是否在wifi内
            wifiTimer = new Timer();
            wifiTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    initWifi();
                }
            }, 0, 2000);
            // The location client is built and started right after the permission request is
            // issued, without waiting for its result.
            checkPermission();
            initLocation();
            startLocation();
        }
        // Runs in both modes; its presenter call leads to mobileDetailSuccess, which starts the
        // clock and the countdown or WiFi check.
        getUserMobileDetail();
        //考勤模块日志上传
        mPresenter.moduleAccessLog(getBaseContext(), "考勤");

    }

    private void initView() {
        // The title and back button are looked up by id rather than through the binding.
        TextView title = findViewById(R.id.title_tv);
        title.setText("打卡");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });

        // The user name comes from the key-value cache under "USER_NAME"; getUserMobileDetail sets
        // it again on every reload.
        String userName = AppCache.getInstance().decodeString("USER_NAME");
        binding.userNameTv.setText(userName);

        // The loading popup cannot be dismissed by touch or by back. addCard shows it, and only
        // addSuccess or addFailure dismisses it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        initRecordBtnClick();
        initRecycler();
    }

    /**
     * Collects the coarse permissions that are not yet granted. If any are missing it requests
     * them with code 121, and the fine check waits for that result; otherwise it goes straight to
     * the fine check.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        for (String permission : coarseLocationPermissions) {
            int hasCallPermission = ContextCompat.checkSelfPermission(this, permission);
            if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                //存储未授权的权限
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            String[] writePermissions = permissionList.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, writePermissions, PERMISSIONS_RESULT_CODE);
        } else {
            checkFineLocationPermission();
        }
    }

    /**
     * Requests any fine permission that is not yet granted with code 122; when all are granted it
     * does nothing.
     */
    private void checkFineLocationPermission() {
        List<String> permissionList = new ArrayList<>();
        for (String permission : fineLocationPermissions) {
            int hasCallPermission = ContextCompat.checkSelfPermission(this, permission);
            if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                //存储未授权的权限
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            String[] writePermissions = permissionList.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, writePermissions, FINE_LOCATION_RESULT_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every granted entry triggers the fine check, and any denied entry shows a toast and
        // finishes the screen. An empty results array, as when the request is interrupted, changes
        // nothing.
        if (PERMISSIONS_RESULT_CODE == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    checkFineLocationPermission();
                } else {
                    ToastUtils.showShort("请打开权限后才可正常打卡");
                    finish();
                }
            }
        }
        // Any denied fine permission finishes the screen; when all are granted nothing more
        // happens, because location was already started in onCreate.
        if (FINE_LOCATION_RESULT_CODE == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("请打开权限后才可正常打卡");
                    finish();
                }
            }
        }


    }

    /**
     * Runs on wifiTimer's thread every 2 s, so every view or adapter change is posted with
     * runOnUiThread.
     */
    private void initWifi() {
        if (ruleVO == null) {
            return;
        }
        // When the rule has no WiFi list, or an empty one, isTakeWIFI keeps whatever value it
        // already had.
        List<WIFIRuleVO> wifi = ruleVO.getWifi();
        WifiInfo connectionInfo = getWIFIInfo();
        boolean isSameWifi = false;
        // Gathers every rule MAC, one per line, for placeWifiTv; the loop does not break on a
        // match, so all MACs are listed.
        StringBuilder tempRuleWifi = new StringBuilder();
        if (wifi != null && wifi.size() != 0) {
            for (int i = 0; i < wifi.size(); i++) {
                WIFIRuleVO wifiRuleVO = wifi.get(i);
                String wifiMac = wifiRuleVO.getWifiMac();
                // The phone's BSSID is shown in uppercase, or as empty text when it is null.
                String bssid = connectionInfo.getBSSID();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.phoneWifiTv.setText(bssid == null ? "" : bssid.toUpperCase());
                    }
                });
                tempRuleWifi.append(wifiMac).append("\n");
                // Matching ignores case, so a rule MAC "ab:cd:ef:01:23:45" matches the BSSID
                // "AB:CD:EF:01:23:45"; a null BSSID never matches.
                if (wifiMac.equalsIgnoreCase(bssid)) {
                    isSameWifi = true;
                    //在wifi内
                    isTakeWIFI = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setIsTakeWifi(isTakeWIFI);
                            adapter.notifyDataSetChanged();
                        }
                    });

                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.placeWifiTv.setText(tempRuleWifi.toString().toUpperCase());
                }
            });
            // Only when no rule MAC matched on this pass does the flag go back to false and the
            // adapter get refreshed.
            if (!isSameWifi) {
                //不在wifi内
                isTakeWIFI = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setIsTakeWifi(isTakeWIFI);
                        adapter.notifyDataSetChanged();
                    }
                });

            }

        }

    }


    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        try {
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Any exception, including the one thrown when initLocation failed and left
            // locationClient null, is only printed.
            e.printStackTrace();
        }

    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling both fields after onDestroy makes a second call do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Called for each fix, every 2000 ms per getDefaultOption. It stores the coordinates and
        // address, then recomputes isTakeAddress against the rule.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Null fixes are ignored entirely.
            if (amapLocation != null) {
                StringBuffer sb = new StringBuffer();
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    sb.append("定位成功").append("\n");
                    sb.append("定位类型: " + amapLocation.getLocationType()).append("\n");
                    sb.append("经    度    : " + amapLocation.getLongitude()).append("\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude()).append("\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米").append("\n");
                    sb.append("提供者    : " + amapLocation.getProvider()).append("\n");
                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒").append("\n");
                    sb.append("角    度    : " + amapLocation.getBearing()).append("\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites()).append("\n");
                    sb.append("国    家    : " + amapLocation.getCountry()).append("\n");
                    sb.append("省            : " + amapLocation.getProvince()).append("\n");
                    sb.append("市            : " + amapLocation.getCity()).append("\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode()).append("\n");
                    sb.append("区            : " + amapLocation.getDistrict()).append("\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode()).append("\n");
                    sb.append("地    址    : " + amapLocation.getAddress()).append("\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName()).append("\n");
                } else {
                    //定位失败
                    sb.append("定位失败").append("\n");
                    sb.append("错误码:" + amapLocation.getErrorCode()).append("\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo()).append("\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail()).append("\n");
                }
                // The quality report lines are appended for both successful and failed fixes.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble()
                        ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + amapLocation.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + amapLocation.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                // The coordinates are stored whatever the error code is.
                locationLatitude = amapLocation.getLatitude();
                locationLongitude = amapLocation.getLongitude();
                LocationAddress = amapLocation.getAddress();
                // Until the rule has loaded, only the coordinates are kept and isTakeAddress is
                // left unchanged.
                if (ruleVO == null) {
                    return;
                }
                // Each position string is split on "|" with longitude first: "116.39|39.90" gives
                // lon 116.39 and lat 39.90. If the position list is empty, isTakeAddress keeps its
                // previous value.
                for (int i = 0; i < ruleVO.getPosition().size(); i++) {
                    PositionVO positionVO = ruleVO.getPosition().get(i);
                    String location = positionVO.getLocation();
                    String position = positionVO.getPosition();
                    String[] split = position.split("\\|");
                    Double lat = Double.valueOf(split[1]);
                    Double lon = Double.valueOf(split[0]);
                    // The distance from DistanceUtils is compared with the radius parsed from its
                    // string. With radius "200", a distance of 150 sets true and stops the loop. A
                    // miss sets false and moves on, so the final value says whether any position
                    // matched.
                    double distance = DistanceUtils.getDistance(locationLatitude, locationLongitude, lat, lon);
                    if (distance < Double.valueOf(positionVO.getRadius())) {
                        isTakeAddress = true;
                        break;
                    } else {
                        isTakeAddress = false;

                    }
                }

            }
        }
    };

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        try {
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first signing certificate's SHA-1 as uppercase hex bytes joined by colons, or
     * null when the package or algorithm lookup fails.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first entry of the signatures array is hashed.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "FF".
                // Single-digit results are zero-padded, so 10 becomes "0A".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon; 20 digest bytes give 20 pairs and 19 colons, 59 characters
            // in all.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The privacy display and consent flags are reported to the location library before the client
     * is constructed.
     */
    private void initLocation() {
        //隐私政策弹窗可见
        AMapLocationClient.updatePrivacyShow(getBaseContext(),true,true);
        //隐私政策已同意
        AMapLocationClient.updatePrivacyAgree(getBaseContext(),true);
        // If construction throws, the exception is printed and locationClient stays null, which
        // startLocation's catch then absorbs.
        try {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());
            //获取默认定位参数
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy locating with reverse-geocoded addresses, so the listener fires
        // repeatedly and can fill LocationAddress. setLocationProtocol is static and so applies to
        // the whole class, not just this option.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言

        return mOption;

    }

    /**
     * The slots scroll horizontally; checkSelectClockPosition scrolls this list to the
     * auto-selected slot.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        adapter = new ClockInAdapter(R.layout.adapter_clock_in);
        // The adapter is told about QR mode before it is attached, and it receives the clock
        // TextView.
        adapter.setIsQR(isRQ);
        binding.recycler.setAdapter(adapter);
        adapter.setDateTv(binding.dateTv);
        adapter.addChildClickViewIds(R.id.update_btn);
        // Tapping update_btn selects that slot, computes clockInStatus from the device clock, and
        // submits with isUpdate true. There is no confirmation popup or remark step, and the WiFi
        // fields are always filled outside QR mode.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //补打卡
                selectClockPosition = position;
                checkClockInStatus();
                addCard(true);
            }
        });
        // Only slots whose isTouch is true react to a tap. The tapped slot is marked selected and
        // all others are cleared, the tips and label follow its type (0 shows the class-start
        // label, anything else the class-end label), and the next handler tick re-evaluates the
        // button for it.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TimeConfigVO timeConfigVO = ClockInActivity.this.adapter.getData().get(position);
                if (timeConfigVO.isTouch()) {
                    for (int i = 0; i < ClockInActivity.this.adapter.getData().size(); i++) {
                        if (position == i) {
                            ClockInActivity.this.adapter.getData().get(i).setShowSelectView(true);
                            selectClockPosition = position;
                            binding.tipsTv.setText(ClockInActivity.this.adapter.getTimeShow(ClockInActivity.this.adapter.getData().get(selectClockPosition)));
                            binding.tipsIv.setVisibility(View.VISIBLE);
                            if (ClockInActivity.this.adapter.getData().get(i).getType() == 0) {
                                binding.lessonFlagTv.setText("上课打卡");
                            } else {
                                binding.lessonFlagTv.setText("下课打卡");
                            }
                        } else {
                            ClockInActivity.this.adapter.getData().get(i).setShowSelectView(false);
                        }
                    }
                    ClockInActivity.this.adapter.notifyDataSetChanged();
                }


            }
        });
    }

    /**
     * Uses the same mapping as the handler but takes the device clock from DateUtils.getNowDate
     * rather than systemTime. When getDateIsBefore(slot time, now) is true, type 0 gives 0 and
     * other types give 2. When it is false, type 0 gives 1 and other types give 0.
     */
    private void checkClockInStatus() {
        TimeConfigVO timeConfigVO = adapter.getData().get(selectClockPosition);
        boolean dateIsAfter = DateUtils.getDateIsBefore(timeConfigVO.getTime(), DateUtils.getNowDate("HH:mm:ss"));
        if (dateIsAfter) {
            if (timeConfigVO.getType() == 0) {
                clockInStatus = 0;
            } else {
                clockInStatus = 2;
            }
        } else {
            if (timeConfigVO.getType() == 0) {
                clockInStatus = 1;
            } else {
                clockInStatus = 0;
            }
        }
    }

    /**
     * Replaces the button's click listener; the handler calls this on qualifying ticks, so the
     * latest clockInStatus is read when the confirmation is accepted.
     */
    private void setAddTakeCard() {
        binding.takeCardBtnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range check runs again at click time, because the flags can change between
                // ticks.
                if (!isTakeWIFI && !isTakeAddress && !isRQ) {
                    ToastUtils.showShort("在打卡范围外，无法打卡");
                    return;
                }
                //友盟点击事件
                UMengUtils.onEvent(getApplicationContext(), "attendance_clockIn", UMengParams.roleTypeForStu());
                // activity is a field inherited from BaseActivity.
                CustomAlertPopup customAlertPopup = new CustomAlertPopup(ClockInActivity.this.activity, null);
                customAlertPopup.showDialog("温馨提示", "实操课程需有教员陪同", false, true, true);
                customAlertPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        // Statuses 1 and 2 route through the remark panel, whose confirm calls
                        // addCard(false); status 0 submits immediately.
                        if (clockInStatus == 1 || clockInStatus == 2) {
                            //需要添加备注
                            setMarkInfo();
                        } else {
                            addCard(false);
                        }
                    }

                    @Override
                    public void onCancel() {
                        customAlertPopup.smartDismiss();
                    }
                });

            }
        });
    }

    /**
     * Builds the TakeCardVO and hands it to mPresenter.add. The loading popup stays up until
     * addSuccess or addFailure.
     */
    private void addCard(boolean isUpdate) {
        loadingPopupView.show();
        TakeCardVO takeCardVO = new TakeCardVO();
        if (!isRQ) {
            // WiFi details and method 1 are sent only when the handler has put an SSID into
            // wifiTv, which happens when in WiFi range without an address match, or when this is
            // an update. Quotes are stripped from the SSID, so "\"Lab\"" becomes Lab.
            if (!StringUtils.isEmpty(binding.wifiTv.getText().toString()) || isUpdate) {
                takeCardVO.setWifiName(getWIFIInfo().getSSID().replace("\"", "").replace("\"", ""));
                takeCardVO.setWifiMac(getWIFIInfo().getBSSID() == null ? null : getWIFIInfo().getBSSID().toUpperCase());
                takeCardVO.setCheckInMethod(1);
            }
        } else {
            takeCardVO.setCheckInMethod(2);

        }
        // A remark is attached only when the panel's text is not empty.
        if (!StringUtils.isEmpty(binding.markEd.getText().toString())) {
            takeCardVO.setRemark(binding.markEd.getText().toString());

        }
        takeCardVO.setStudentTrainingId(studentTrainingId);
        // The slot is read at selectClockPosition. A type outside 0 and 1 leaves the VO's type
        // unset.
        TimeConfigVO timeConfigVO = adapter.getData().get(selectClockPosition);
        adapter.getData().get(selectClockPosition).setShowSelectView(true);
        adapter.notifyItemChanged(selectClockPosition);

        if (timeConfigVO.getType() == 0) {
            takeCardVO.setType(0);
        } else if (timeConfigVO.getType() == 1) {
            takeCardVO.setType(1);
        }
        takeCardVO.setTodayType(timeConfigVO.getTodayType());
        mPresenter.add(takeCardVO);
        // Clearing the remark here means the next submission starts with an empty panel.
        binding.markEd.setText("");

    }

    /**
     * Slides the remark panel up and assigns both listeners again on each call. Cancel slides it
     * down and clears the text; confirm submits first and then slides it down.
     */
    private void setMarkInfo() {
        AnimalUtils.TranslateUp(binding.markLl, binding.markBg);
        binding.markCancelTv.setOnClickListener(v -> {
            AnimalUtils.TranslateDown(binding.markLl, binding.markBg);
            binding.markEd.setText("");
        });
        binding.markConfirmTv.setOnClickListener(v -> {
            addCard(false);
            AnimalUtils.TranslateDown(binding.markLl, binding.markBg);
        });
    }


    /**
     * Fetches a fresh WifiManager on each call; it is called from both the WiFi timer thread and
     * the UI thread.
     */
    private WifiInfo getWIFIInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    /**
     * Bound to the thread that creates the activity, the main thread, so every view update driven
     * by the worker threads happens here. what 2 marks a failed time step, what 3 is a countdown
     * tick, and anything else carries the new time string in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Sent when TimeAddCount throws. It clears the clock and disables the button by
            // removing its listener.
            if (msg.what == 2) {
                binding.dateTv.setText("--:--:--");
                binding.wifiTv.setText("");
                binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                binding.lessonFlagTv.setText("无法打卡");
                binding.statusIv.setVisibility(View.GONE);
                binding.statusTv.setText("无法打卡");
                binding.takeCardBtnRl.setOnClickListener(null);
                return;
            }
            if (msg.what == 3) {
                binding.timeDownTv.setText(remainingSeconds + "秒后二维码失效，请尽快打卡");
                return;
            }
            // While the clock label is still empty, a tick only fills it and requests the rule
            // again; slot evaluation starts with the following tick.
            if (StringUtils.isEmpty(binding.dateTv.getText().toString())) {
                binding.dateTv.setText((String) msg.obj);
                getUserMobileDetail();//获取打卡配置
                return;
            }
            binding.dateTv.setText((String) msg.obj);
            // With no WiFi match, no address match and no QR mode, the button is greyed and its
            // listener removed.
            if (!isTakeWIFI && !isTakeAddress && !isRQ) {
                binding.wifiTv.setText("");
                binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                binding.lessonFlagTv.setText("无法打卡");
                binding.statusIv.setVisibility(View.GONE);
                binding.statusTv.setText("无法打卡");
                binding.takeCardBtnRl.setOnClickListener(null);
            } else {
                // WiFi-only eligibility shows the SSID. An address match leaves the WiFi label and
                // status as they were, and QR mode hides the WiFi row.
                if (!isTakeAddress && isTakeWIFI) {
                    binding.wifiTv.setText("wifi:" + getWIFIInfo().getSSID().replace("\"", "").replace("\"", ""));
                    binding.statusIv.setVisibility(View.VISIBLE);
                    binding.statusTv.setText("符合打卡条件");
                } else {
                    if (isRQ) {
                        binding.wifiTv.setVisibility(View.GONE);
                        binding.statusIv.setVisibility(View.VISIBLE);
                        binding.statusTv.setText("符合打卡条件");
                    }
                }
                // ruleVO is non-null here because ticks only start after mobileDetailSuccess has
                // stored it.
                checkTipsShow(ruleVO.getTimeConfig());
                adapter.notifyDataSetChanged();
                // An empty slot list disables the button and clears the tips, which also keeps the
                // index lookup below from running.
                if (adapter.getData().size() == 0) {
                    binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                    binding.lessonFlagTv.setText("无法打卡");
                    binding.wifiTv.setText("");
                    binding.statusIv.setVisibility(View.GONE);
                    binding.statusTv.setText("无法打卡");
                    binding.takeCardBtnRl.setOnClickListener(null);
                    binding.tipsTv.setText("");
                    binding.tipsIv.setVisibility(View.INVISIBLE);
                    return;
                }
                //判断是否在上下课打卡时间
                TimeConfigVO timeConfigVO = adapter.getData().get(selectClockPosition);
                Integer checkStatus = timeConfigVO.getCheckStatus();
                if (checkStatus != null) {
                    binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                    binding.lessonFlagTv.setText("无法打卡");
                    //打完卡，不可用
                    binding.statusTv.setText("");
                    binding.takeCardBtnRl.setOnClickListener(null);
                    binding.wifiTv.setText("");
                    binding.statusIv.setVisibility(View.GONE);
                    binding.statusTv.setText("无法打卡");
                    binding.tipsTv.setText("");
                    binding.tipsIv.setVisibility(View.INVISIBLE);
                    return;
                }
                adapter.getData().get(selectClockPosition).setShowSelectView(true);
                adapter.notifyItemChanged(selectClockPosition);
                String message = (String) msg.obj;
                String time = timeConfigVO.getTime();
                // Every branch below keys off getDateIsBefore(slot time, tick time) and the slot
                // type, and each enabling branch calls setAddTakeCard with a fresh status.
                boolean todayIsAfter = DateUtils.getDateIsBefore(time, message);
                // Start slot: status 0 is enabled first. The slot time is then shifted by
                // -duration through getDateSubtract; if getDateIsBefore(shifted, now) holds, the
                // same tick greys the button again and deselects the slot.
                if (todayIsAfter) {
                    if (timeConfigVO.getType() == 0) {
                        clockInStatus = 0;
                        setAddTakeCard();
                        binding.lessonFlagTv.setText("上课打卡");
                        binding.tipsTv.setText(adapter.getTimeShow(adapter.getData().get(selectClockPosition)));
                        binding.tipsIv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
                        String jumpTve = time;
                        // A non-numeric duration throws NumberFormatException, which the
                        // ParseException catch does not handle.
                        int duration = Integer.parseInt(timeConfigVO.getDuration());
                        duration = -duration;
                        try {
                            String jumpTime = DateUtils.getDateSubtract("HH:mm:ss", jumpTve, duration);
                            if (DateUtils.getDateIsBefore(jumpTime, message)) {
                                binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                                binding.lessonFlagTv.setText("无法打卡");
                                binding.statusTv.setText("");
                                binding.takeCardBtnRl.setOnClickListener(null);
                                binding.tipsTv.setText("");
                                binding.tipsIv.setVisibility(View.INVISIBLE);
                                adapter.getData().get(selectClockPosition).setShowSelectView(false);
                                adapter.notifyItemChanged(selectClockPosition);
                            }
                        } catch (ParseException e) {
                            // Parse failures are rethrown unchecked on the main thread, where
                            // nothing in this class catches them.
                            throw new RuntimeException(e);
                        }


                    } else {
                        //不在没有上课的情况下，进行下课打卡
                        String preTime = adapter.getData().get(selectClockPosition - 1).getTime();
                        // End slot: reads the slot before the selected one, so it expects a slot
                        // at selectClockPosition - 1. If that slot's time passes getDateIsBefore
                        // against now, the button is disabled; otherwise status 2 is enabled with
                        // the early-leave remark title.
                        boolean isHas = DateUtils.getDateIsBefore(preTime, message);
                        if (isHas) {
                            binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                            binding.lessonFlagTv.setText("无法打卡");
                            binding.statusTv.setText("");
                            binding.takeCardBtnRl.setOnClickListener(null);
                            binding.tipsTv.setText("");
                            binding.tipsIv.setVisibility(View.INVISIBLE);
                            adapter.getData().get(selectClockPosition).setShowSelectView(false);
                            adapter.notifyItemChanged(selectClockPosition);
                        } else {
                            clockInStatus = 2;
                            binding.markTitleTv.setText("早退打卡");
                            setAddTakeCard();
                            binding.lessonFlagTv.setText("下课打卡");
                            binding.tipsTv.setText(adapter.getTimeShow(adapter.getData().get(selectClockPosition)));
                            binding.tipsIv.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));

                        }
                    }

                } else {
                    // Start slot in the other time case: status 1 is enabled with the late remark
                    // title, then checked against the next slot when there is one.
                    if (timeConfigVO.getType() == 0) {
                        clockInStatus = 1;
                        binding.markTitleTv.setText("迟到打卡");
                        setAddTakeCard();
                        binding.lessonFlagTv.setText("上课打卡");
                        binding.tipsTv.setText(adapter.getTimeShow(adapter.getData().get(selectClockPosition)));
                        binding.tipsIv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));


                        // The bounds check makes the next slot null for the last position, which
                        // skips the window check.
                        TimeConfigVO nextTimeConfig = selectClockPosition + 1 < adapter.getData().size()
                                ? adapter.getData().get(selectClockPosition + 1) : null;
                        if (nextTimeConfig != null && nextTimeConfig.getType() == 1) {
                            String nextTime = nextTimeConfig.getTime();
                            String endTime = nextTime;
                            // The duration is fixed at 0, so jumpTime is the next slot's time
                            // passed through getDateSubtract with no shift. When
                            // getDateIsBefore(now, jumpTime) holds, the button is disabled.
                            int duration = 0;
                            duration = -duration;
                            try {
                                String jumpTime = DateUtils.getDateSubtract("HH:mm:ss", endTime, duration);
                                if (DateUtils.getDateIsBefore(message, jumpTime)) {
                                    binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
                                    binding.lessonFlagTv.setText("无法打卡");
                                    binding.statusTv.setText("");
                                    binding.takeCardBtnRl.setOnClickListener(null);
                                    binding.tipsTv.setText("");
                                    binding.tipsIv.setVisibility(View.INVISIBLE);
                                    adapter.getData().get(selectClockPosition).setShowSelectView(false);
                                    adapter.notifyItemChanged(selectClockPosition);
                                }
                            } catch (ParseException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        // End slot in this time case: status 0, so confirming submits without a
                        // remark.
                        clockInStatus = 0;
                        setAddTakeCard();
                        binding.lessonFlagTv.setText("下课打卡");
                        binding.tipsTv.setText(adapter.getTimeShow(adapter.getData().get(selectClockPosition)));
                        binding.tipsIv.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));

                    }

                }


            }
        }
    };


    /**
     * Only the first call creates the timer; later calls from each rule reload change nothing. The
     * thread only schedules the timer and ends; the timer fires after 1 ms and then every 1000 ms.
     */
    private void getDate() {
        if (timer == null) {
            timer = new Timer();
            thread = new Thread(() -> {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Each tick advances systemTime by one step from its own last value,
                            // not from the device clock. An exception posts message 2, but the
                            // timer keeps running.
                            String resultDate = DateUtils.TimeAddCount(systemTime, 1);
                            systemTime = resultDate;
                            Message message = new Message();
                            message.what = 1;
                            message.obj = resultDate;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            handler.sendEmptyMessage(2);
                        }

                    }
                }, 1, 1000);
            });
            //启动线程
            thread.start();
        }
    }

    /**
     * Stops location and cancels both timers, and interrupts the countdown so it ends without
     * showing the expiry popup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (timer != null) {
            timer.cancel();
        }
        if (wifiTimer != null) {
            wifiTimer.cancel();
        }
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
    }

    /**
     * The record screen receives classId and studentTrainingId as last parsed by
     * getUserMobileDetail.
     */
    private void initRecordBtnClick() {
        binding.record.setOnClickListener(v -> {
            //友盟点击事件
            UMengUtils.onEvent(this.getApplicationContext(), "attendance_statistics", UMengParams.roleTypeForStu());
            Intent intent = new Intent(this.activity, ClockInRecordActivity.class);
            intent.putExtra("classId", classId);
            intent.putExtra("studentTrainingId", studentTrainingId);
            startActivity(intent);
        });
    }

    /**
     * A null rule only shows a toast and leaves any earlier ruleVO in place.
     */
    @Override
    public void mobileDetailSuccess(ClockingRuleVO clockingRuleVO) {
        if (clockingRuleVO == null) {
            ToastUtils.showShort("暂无打卡规则");
            return;
        }
        // An onlyQrCode rule outside QR mode shows the QR-only panel and hides the clock-in
        // content.
        if (clockingRuleVO.isOnlyQrCode() && !isRQ) {
            binding.isOnlyQrRl.setVisibility(View.VISIBLE);
            binding.contentCl.setVisibility(View.GONE);
        } else {
            binding.isOnlyQrRl.setVisibility(View.GONE);
            binding.contentCl.setVisibility(View.VISIBLE);

        }
        ruleVO = clockingRuleVO;
        binding.attendanceRuleName.setText(clockingRuleVO.getAttendanceRuleName());
        List<TimeConfigVO> timeconfig = clockingRuleVO.getTimeConfig();
        adapter.setList(timeconfig);
        adapter.notifyDataSetChanged();
        // The time is the text after the first space of currentDate; a value with no space throws
        // ArrayIndexOutOfBoundsException at split[1].
        String currentDate = clockingRuleVO.getCurrentDate();
        String[] split = currentDate.split(" ");
        systemTime = split[1];
        getDate();

        // The slot is auto-selected before the tips pass, both from the freshly set systemTime.
        checkSelectClockPosition(timeconfig);
        checkTipsShow(timeconfig);
        // QR mode starts or resets the countdown; otherwise startWifi runs a one-off WiFi check so
        // the button does not wait for the 2-second timer.
        if (isRQ) {
            binding.timeDownTv.setVisibility(View.VISIBLE);
            startCountdown();
        } else {
            binding.timeDownTv.setVisibility(View.GONE);
            startWifi();
        }

    }

    /**
     * remainingSeconds is reset before the guard, so a later call while the thread runs restarts
     * the count at 60 without starting a second thread.
     */
    public void startCountdown() {
        remainingSeconds = 60;
        if (countDownThread != null) {
            return;
        }
        countDownThread = new Thread(() -> {
            // Each loop sleeps one second, posts message 3 and decrements, so the text refreshes
            // about once per second until zero.
            while (remainingSeconds > 0) {
                try {
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(3);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                remainingSeconds--;
            }
            // After the count ends the popup is built on the UI thread, unless the activity is
            // finishing or destroyed. It cannot be dismissed by touch or back, and its confirm
            // button finishes the screen.
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(this, "温馨提示", "当前二维码已过期，请重新扫描", false);
                gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                    @Override
                    public void submit() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // 显示倒计时结束提示
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(gljkTipsPopup)
                        .show();
            });

        });
        countDownThread.start();
    }

    /**
     * One-off check at rule load, run on the UI thread. The first matching MAC turns the button
     * blue and sets isTakeWIFI. A non-empty list with no match clears the label, greys the button
     * and sets false; an empty or missing list changes nothing.
     */
    private void startWifi() {
        if (ruleVO == null) {
            return;
        }
        List<WIFIRuleVO> wifi = ruleVO.getWifi();
        WifiInfo wifiInfo = getWIFIInfo();
        if (wifi != null && wifi.size() != 0) {
            for (int i = 0; i < wifi.size(); i++) {
                WIFIRuleVO wifiRuleVO = wifi.get(i);
                if (wifiRuleVO.getWifiMac().equalsIgnoreCase(wifiInfo.getBSSID())) {
                    binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_blue));
                    isTakeWIFI = true;
                    return;
                }
            }
            //未连接考勤wifi，不可用
            binding.wifiTv.setText("");
            binding.takeCardBtnRl.setBackground(getResources().getDrawable(R.drawable.shape_circle_gary));
            isTakeWIFI = false;

        }

    }


    /**
     * Walks the slots that are not yet clocked, building each slot's window with DateUtils the
     * same way as checkSelectClockPosition. It expects every type 0 slot to be followed by another
     * slot and every other slot to be preceded by one, since it reads i + 1 and i - 1.
     */
    private void checkTipsShow(List<TimeConfigVO> timeConfigVOS) {
        for (int i = 0; i < timeConfigVOS.size(); i++) {
            TimeConfigVO timeConfigVO = timeConfigVOS.get(i);
            Integer checkStatus = timeConfigVO.getCheckStatus();
            if (checkStatus != null) {
                continue;
            }

            String currentTime = systemTime;
            String resultTime = timeConfigVO.getTime();
            String duration = timeConfigVO.getDuration();
            String endTime;
            try {
                // The window edge is the slot time shifted by -duration, parsed from the duration
                // string; "HH:mm:ss" is split into hour and minute, so seconds are dropped.
                endTime = DateUtils.getDateSubtract("HH:mm:ss", resultTime, -Integer.parseInt(duration));
                int type = timeConfigVO.getType();
                if (type == 0) {
                    //上课打卡
                    //看当前时间是不是在某条记录中
                    TimeConfigVO nextConfig = timeConfigVOS.get(i + 1);
                    long currentLong = DateUtils.stringToLong(currentTime, "HH:mm:ss");
                    String[] strings = endTime.split(":");
                    int hour = Integer.parseInt(strings[0]);
                    int minute = Integer.parseInt(strings[1]);
                    String nextTime = nextConfig.getTime();
                    DateUtils.atTheCurrentTime(hour, minute, Integer.parseInt(nextTime.split(":")[0]), Integer.parseInt(nextTime.split(":")[1]), currentLong);
                } else {
                    //下课打卡

                    String startTime = timeConfigVO.getTime();
                    String lessonDuration = timeConfigVO.getDuration();
                    TimeConfigVO previousConfig = timeConfigVOS.get(i - 1);
                    String time = previousConfig.getTime();
                    String resultDate = time;
                    if (StringUtils.isEmpty(resultDate)) {
                        resultDate = previousConfig.getTime();
                    }
                    // An empty systemTime ends the whole pass at the first end slot it reaches.
                    if (StringUtils.isEmpty(currentTime)) {
                        return;
                    }
                    String end = DateUtils.getDateSubtract("HH:mm:ss", startTime, Integer.parseInt(lessonDuration));
                    long currentLong = DateUtils.stringToLong(currentTime, "HH:mm:ss");
                    boolean start = DateUtils.atTheCurrentTime(Integer.valueOf(resultDate.split(":")[0]), Integer.parseInt(resultDate.split(":")[1]), Integer.parseInt(end.split(":")[0]), Integer.parseInt(end.split(":")[1]), currentLong);
                    if (start) {
                        timeConfigVOS.get(i - 1).getCheckStatus();
                    }
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        }

    }


    /**
     * Selects the first unclocked slot whose window contains systemTime, and only while
     * isFirstAutoShow is true. A start slot's window runs from its time shifted by -duration to
     * the next slot's time. An end slot's window runs from the previous slot's checkTime, or its
     * scheduled time when checkTime is empty, to this slot's time shifted by +duration.
     */
    private void checkSelectClockPosition(List<TimeConfigVO> timeConfigVOS) {
        for (int i = 0; i < timeConfigVOS.size(); i++) {
            TimeConfigVO timeConfigVO = timeConfigVOS.get(i);
            Integer checkStatus = timeConfigVO.getCheckStatus();
            if (checkStatus != null) {
                continue;
            }

            String currentTime = systemTime;
            String resultTime = timeConfigVO.getTime();
            String duration = timeConfigVO.getDuration();
            String endTime;
            try {
                endTime = DateUtils.getDateSubtract("HH:mm:ss", resultTime, -Integer.parseInt(duration));
                int type = timeConfigVO.getType();
                if (type == 0) {
                    //上课打卡
                    //看当前时间是不是在某条记录中
                    TimeConfigVO nextConfig = timeConfigVOS.get(i + 1);
                    long currentLong = DateUtils.stringToLong(currentTime, "HH:mm:ss");
                    String[] strings = endTime.split(":");
                    int hour = Integer.parseInt(strings[0]);
                    int minute = Integer.parseInt(strings[1]);
                    String nextTime = nextConfig.getTime();
                    // Only hour and minute reach atTheCurrentTime, so the window edges have minute
                    // precision while currentLong is parsed from the full "HH:mm:ss".
                    boolean start = DateUtils.atTheCurrentTime(hour, minute, Integer.parseInt(nextTime.split(":")[0]), Integer.parseInt(nextTime.split(":")[1]), currentLong);
                    if (start) {
                        if (isFirstAutoShow) {
                            selectClockPosition = i;
                            //自动滚动到当前打卡项
                            isFirstAutoShow = false;
                            binding.recycler.scrollToPosition(selectClockPosition);
                        }
                    }
                } else {
                    //下课打卡

                    String startTime = timeConfigVO.getTime();
                    String lessonDuration = timeConfigVO.getDuration();
                    TimeConfigVO previousConfig = timeConfigVOS.get(i - 1);
                    // The actual clock-in time of the previous slot opens the window. For example,
                    // a checkTime of "08:03:12" passes hour 8 and minute 3 to atTheCurrentTime.
                    String time = previousConfig.getCheckTime();
                    String resultDate = time;
                    if (StringUtils.isEmpty(resultDate)) {
                        resultDate = previousConfig.getTime();
                    }
                    if (StringUtils.isEmpty(currentTime)) {
                        return;
                    }
                    String end = DateUtils.getDateSubtract("HH:mm:ss", startTime, Integer.parseInt(lessonDuration));
                    long currentLong = DateUtils.stringToLong(currentTime, "HH:mm:ss");
                    boolean start = DateUtils.atTheCurrentTime(Integer.valueOf(resultDate.split(":")[0]), Integer.parseInt(resultDate.split(":")[1]), Integer.parseInt(end.split(":")[0]), Integer.parseInt(end.split(":")[1]), currentLong);
                    // Once a slot is chosen the flag flips, so later slots whose windows also
                    // match are ignored until addSuccess resets it.
                    if (start) {
                        if (isFirstAutoShow) {
                            selectClockPosition = i;
                            //自动滚动到当前打卡项
                            isFirstAutoShow = false;
                            binding.recycler.scrollToPosition(selectClockPosition);
                        }
                    }
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        }
    }

    /**
     * Rule-load failures only show the server message; the screen keeps any earlier rule and
     * timers.
     */
    @Override
    public void mobileDetailFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addSuccess(String msg, boolean update) {
        // Dismisses the loading popup shown by addCard before any branch can finish the screen.
        loadingPopupView.smartDismiss();
        // Update and normal submissions both finish the screen in QR mode. Otherwise the tips are
        // cleared, auto-selection is re-armed and the rule is reloaded so the slot's checkStatus
        // refreshes.
        if (update) {
            ToastUtils.showShort("更新成功");
            if (isRQ) {
                finish();
                return;
            }
        } else {
            if (isRQ) {
                ToastUtils.showShort("打卡成功");
                finish();
                return;
            }
            ToastUtils.showShort("打卡成功");
        }
        binding.tipsTv.setText("");
        binding.tipsIv.setVisibility(View.INVISIBLE);
        isFirstAutoShow = true;
        mPresenter.mobileDetail(classId, studentTrainingId);
    }

    @Override
    public void addFailure(String msg, int errCode) {
        loadingPopupView.smartDismiss();
        // Error code 10100 also triggers a full reload of the user details and rule before the
        // failure toast.
        if (errCode == 10100) {
            getUserMobileDetail();
        }
        ToastUtils.showShort("打卡失败：" + msg);
    }

    /**
     * These list callbacks are part of the view contract and do nothing on this screen.
     */
    @Override
    public void indexMySuccess(List<JSONObject> list) {   }

    @Override
    public void indexMyFailure(String msg) {
    }


    /**
     * Also called from the handler, so it returns when the activity is going away. Each call
     * re-reads the cached name and avatar, parses the intent's "data" JSON again and requests the
     * rule. A missing extra makes Gson return null, and the next line then throws.
     */
    private void getUserMobileDetail() {
        if (isDestroyed() || isFinishing()) return;
        String userName = AppCache.getInstance().decodeString("USER_NAME");
        binding.userNameTv.setText(userName);
        // The avatar URL is the file host prefix joined to the cached "USER_AVATAR" path; a failed
        // load shows the error drawable.
        String head = HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR");
        Glide.with(this).load(head).error(R.drawable.pic_error).into(binding.userNameHead);
        String data = getIntent().getStringExtra("data");
        ClockInCLassVO clockInCLassVO = new Gson().fromJson(data, ClockInCLassVO.class);
        attendanceRuleId = clockInCLassVO.getAttendanceRuleId();
        classId = clockInCLassVO.getClassId();
        studentTrainingId = clockInCLassVO.getStudentTrainingIds();
        mPresenter.mobileDetail(classId, studentTrainingId);
    }

}
