/*
 * Lets a user create a site, or edit one when the launching intent sets "detail" to true, by
 * naming it, choosing a type, a footprinting way and a locator device from spinners, and supplying
 * point data gathered on a separate screen. onCreate fills the spinners, asks the presenter for
 * the device list and, in edit mode, for the site detail, and the presenter callbacks then fill
 * the form. The take-dot button opens TakeDotActivity with the chosen device and the latest
 * location fix, and the point data returns as an EventBus message. Submit validates the form,
 * sends an add or edit request to the presenter and closes the screen once success is reported.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAddSiteBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AddSiteContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.AddSitePresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.URLEncoder;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增场地
 */
public class AddSiteActivity extends BaseActivity<AddSitePresenter> implements View.OnClickListener, AddSiteContract.View {
    private ActivityAddSiteBinding binding;
    /**
     * Dictionary value of the chosen site type; -1 means none is chosen yet, and submit refuses to
     * send while it stays -1.
     */
    private int placeType = -1;
    /**
     * Dictionary value of the chosen footprinting way, -1 until picked; the value 1 hides the c0
     * row wherever point rows are shown.
     */
    private int footprintingWay = -1;
    private LoadingPopupView loadingPopupView;
    /**
     * Point strings keyed c0, l0 to l3 and r0 to r3; null until a take-dot event arrives or
     * edit-mode detail fills it, and submit requires it to be non-null.
     */
    private JSONObject takeDotMessageJson;
    private final String[] coarseLocationPermissions =
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    private final String[] fineLocationPermissions =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The two request codes let onRequestPermissionsResult tell the coarse request apart from the
     * follow-up fine request.
     */
    private final int PERMISSIONS_RESULT_CODE = 121;
    private final int FINE_LOCATION_RESULT_CODE = 122;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Set from the "detail" extra; when true the form loads the site named by placeId, and submit
     * calls siteEdit with that id instead of add.
     */
    private boolean isEditSite;
    private String placeId;
    /**
     * Device records from the presenter, in the same order as the device spinner entries that
     * follow its prompt row.
     */
    private List<JSONObject> locatorDeviceList;
    /**
     * Holds the deviceSerial of the chosen device; the take-dot button refuses to open the next
     * screen while it is null.
     */
    private String selectLocatorDeviceID = null;
    // 纬度
    private double latitude;
    // 经度
    private double longitude;

    @Override
    protected AddSitePresenter createPresenter() {
        return new AddSitePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once and reused: submit shows it and the add and edit result callbacks dismiss it,
        // and touches outside or the back key cannot close it.
        loadingPopupView = new XPopup.Builder(this)
                // 点击外部不关闭弹窗
                .dismissOnTouchOutside(false)
                // 点击返回键不关闭弹窗
                .dismissOnBackPressed(false)
                .asLoading();
        binding = ActivityAddSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EventBus throws when the same subscriber is registered twice, so the check avoids that
        // exception on a repeated call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Permission requests are asynchronous, so the location client is started right after this
        // without waiting for the user's answer.
        checkPermission();
        initLocation();
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("新增场地");
        findViewById(R.id.take_dot).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        // A view keeps one click listener, so this one replaces the finish listener set above:
        // tapping back opens a confirmation popup, and only its submit button closes the screen.
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLJKTipsPopup popup = new GLJKTipsPopup(activity, "温馨提示", "有未保存数据确定返回吗？", true);
                new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
                popup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                    @Override
                    public void submit() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        binding.subMit.setOnClickListener(this);
        // Both spinners get a prompt at position 0, so a dictionary entry at index i sits at
        // spinner position i + 1.
        initSpinner(200045, binding.spinnerWay, "请选择踩点方式");
        initSpinner(200043, binding.spinnerType, "请选择场地类型");
        // The device spinner is filled later, in locatorDeviceDropDownOnSuccess, once the
        // presenter replies.
        mPresenter.locatorDeviceDropDown();
        placeId = getIntent().getStringExtra("placeId");
        isEditSite = getIntent().getBooleanExtra("detail", false);
        if (isEditSite) {
            mPresenter.siteDetail(placeId);
        }
    }

    /**
     * Runs on the main thread, so the view updates here are made on the UI thread. Only messages
     * tagged "AddSiteActivity" are handled; the payload is parsed as JSON text, and its "data"
     * object replaces any earlier point data, including points loaded in edit mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        if (eventData.getMsg().equals("AddSiteActivity")) {
            String messageJson = String.valueOf(eventData.getData());
            takeDotMessageJson = JSONObject.parseObject(messageJson).getJSONObject("data");
            binding.l0Rel.setVisibility(View.VISIBLE);
            binding.r0Rel.setVisibility(View.VISIBLE);
            // Way 1 hides the c0 row; any other value, including -1, shows it.
            if (footprintingWay == 1) {
                binding.c0Rel.setVisibility(View.GONE);
            } else {
                binding.c0Rel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Copies the dictionary titles for dictType into a new list, which initSpinnerItem then
     * prefixes with the prompt name.
     */
    private void initSpinner(int dictType, Spinner spinner, String name) {
        String[] dictTitles = DictUtils.getDict(dictType);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dictTitles.length; i++) {
            list.add(dictTitles[i]);
        }
        initSpinnerItem(R.layout.item_spinner_select_gravity_end, R.id.text, list, spinner, name);
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order name, type, way, point data, and the first one missing shows its
        // toast and stops the submit.
        if (v.getId() == R.id.sub_mit) {
            JSONObject json = new JSONObject();
            String name = binding.siteName.getText().toString();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入场地名称");
                return;
            }
            if (placeType == -1) {
                ToastUtils.showShort("请选择场地类型");
                return;
            }
            if (footprintingWay == -1) {
                ToastUtils.showShort("请选择踩点方式");
                return;
            }
            if (takeDotMessageJson == null) {
                ToastUtils.showShort("请完成场地打点");
                return;
            }
            json.put("name", name);
            json.put("placeType", placeType);
            json.put("footprintingWay", footprintingWay);
            // getString copies each point as text, and a key absent from the point data comes back
            // null.
            json.put("c0", takeDotMessageJson.getString("c0"));
            json.put("l0", takeDotMessageJson.getString("l0"));
            json.put("r0", takeDotMessageJson.getString("r0"));
            json.put("l1", takeDotMessageJson.getString("l1"));
            json.put("l2", takeDotMessageJson.getString("l2"));
            json.put("l3", takeDotMessageJson.getString("l3"));
            json.put("r1", takeDotMessageJson.getString("r1"));
            json.put("r2", takeDotMessageJson.getString("r2"));
            json.put("r3", takeDotMessageJson.getString("r3"));
            // The circle ranges are sent as raw text without checks, so empty fields go out as
            // empty strings.
            json.put("innerCircleRange", binding.inEd.getText().toString());
            json.put("outerCircleRange", binding.outEd.getText().toString());
            // siteAddOnSuccess chooses its toast by isEditSite, and both result callbacks dismiss
            // the loading popup shown below.
            if (isEditSite) {
                UMengUtils.onEvent(getApplicationContext(), "siteManage_edit", UMengParams.roleTypeForTeacher());
                json.put("id", placeId);
                mPresenter.siteEdit(json);
            } else {
                UMengUtils.onEvent(getApplicationContext(), "siteManage_add", UMengParams.roleTypeForTeacher());
                mPresenter.add(json);
            }
            loadingPopupView.show();
        } else if (v.getId() == R.id.take_dot) {
            // Only the device has to be chosen here; the way is passed as it stands, so a way that
            // was never picked goes out as "-1".
            if (selectLocatorDeviceID == null) {
                ToastUtils.showShort("请选择打点设备");
                return;
            }
            Intent intent = new Intent(this, TakeDotActivity.class);
            if (isEditSite) {
                intent.putExtra("placeId", placeId);
            }
            // These are the latest good coordinates from the location listener, and they stay 0.0
            // until a first successful callback arrives.
            intent.putExtra("lat", String.valueOf(latitude));
            intent.putExtra("lon", String.valueOf(longitude));
            intent.putExtra("footprintingWay", String.valueOf(footprintingWay));
            intent.putExtra("type", String.valueOf(1));
            intent.putExtra("deviceId", selectLocatorDeviceID);
            // The site name is passed as the title after URI-component encoding.
            intent.putExtra("title", URLEncoder.encodeURIComponent(binding.siteName.getText().toString()));
            startActivity(intent);
        }
    }


    @Override
    public void locatorDeviceDropDownOnSuccess(List<JSONObject> list) {
        // The prompt is inserted into deviceList, not into this list, so spinner position p maps
        // to locatorDeviceList index p - 1; for example, position 2 selects the deviceSerial of
        // the second record.
        locatorDeviceList = list;
        List<String> deviceList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            deviceList.add(list.get(i).getString("name"));
        }
        initSpinnerItem(R.layout.item_spinner_select_gravity_end, R.id.text, deviceList, binding.addressWay, "请选择打点设备");
    }

    @Override
    public void locatorDeviceDropDownFailure(String message) {

    }

    @Override
    public void siteDetailOnSuccess(SiteIndexVO siteIndexVO) {
        // Point data from the detail is used only when no take-dot event has filled it yet, so
        // points gathered before the detail arrives are kept.
        if (takeDotMessageJson == null) {
            takeDotMessageJson = new JSONObject();
            takeDotMessageJson.put("c0", siteIndexVO.getC0());
            takeDotMessageJson.put("r0", siteIndexVO.getR0());
            takeDotMessageJson.put("l0", siteIndexVO.getL0());
            takeDotMessageJson.put("l1", siteIndexVO.getL1());
            takeDotMessageJson.put("l2", siteIndexVO.getL2());
            takeDotMessageJson.put("l3", siteIndexVO.getL3());
            takeDotMessageJson.put("r1", siteIndexVO.getR1());
            takeDotMessageJson.put("r2", siteIndexVO.getR2());
            takeDotMessageJson.put("r3", siteIndexVO.getR3());
        }
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("编辑场地");
        // In edit mode the type and way are locked and their rows hidden, but their values still
        // go into the submit.
        binding.spinnerWay.setEnabled(false);
        binding.spinnerType.setEnabled(false);
        binding.rowType.setVisibility(View.GONE);
        binding.rowWay.setVisibility(View.GONE);
        // Spinner positions are the dictionary index plus one because of the prompt row; a way
        // found at dictionary index 0 is selected at position 1. Both fields must arrive as
        // integer strings, since Integer.parseInt throws otherwise.
        int wayPosition = DictUtils.getDictIndex(200045, Integer.parseInt(siteIndexVO.getFootprintingWay())) + 1;
        footprintingWay = Integer.parseInt(siteIndexVO.getFootprintingWay());
        binding.spinnerWay.setSelection(wayPosition);
        int typePosition = DictUtils.getDictIndex(200043, Integer.parseInt(siteIndexVO.getPlaceType())) + 1;
        placeType = Integer.parseInt(siteIndexVO.getPlaceType());
        binding.spinnerType.setSelection(typePosition);
        binding.siteName.setText(siteIndexVO.getName());
        binding.inEd.setText(siteIndexVO.getInnerCircleRange());
        binding.outEd.setText(siteIndexVO.getOuterCircleRange());
        // Each point row is shown only when the detail holds that point, and the c0 row also
        // follows the way-1 rule.
        if (!StringUtils.isEmpty(siteIndexVO.getC0())) {
            if (footprintingWay == 1) {
                binding.c0Rel.setVisibility(View.GONE);
            } else {
                binding.c0Rel.setVisibility(View.VISIBLE);
            }
        }
        if (!StringUtils.isEmpty(siteIndexVO.getR0())) {
            binding.r0Rel.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(siteIndexVO.getL0())) {
            binding.l0Rel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void siteDetailOnFailure(String message) {

    }

    @Override
    public void siteAddOnSuccess(Object obj) {
        if (isEditSite) {
            ToastUtils.showShort("更新成功");
        } else {
            ToastUtils.showShort("新增成功");
        }
        loadingPopupView.smartDismiss();
        // Posts a message tagged "SiteManagementFragment" before finishing, so any subscriber that
        // handles that tag can react to the saved site.
        EventData data = new EventData();
        data.setMsg("SiteManagementFragment");
        EventBus.getDefault().post(data);
        finish();
    }

    @Override
    public void siteAddOnFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * Inserts the prompt name at index 0 of dataList itself, so callers pass a list they own; the
     * open dropdown hides that row, while the closed spinner shows it in grey.
     */
    private void initSpinnerItem(int spinnerItemLayoutId, int textId, List<String> dataList, Spinner spinner, String name) {
        dataList.add(0, name);
        Myadapter<String> adapter = new Myadapter<String>(getBaseContext(), spinnerItemLayoutId, textId, dataList, name) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView;
                // Position 0 gets a zero-height view with visibility GONE, so the prompt never
                // appears as a choice in the open dropdown.
                if (position == 0) {
                    TextView textView = new TextView(getContext());
                    mView = textView;
                    textView.setHeight(0);
                    textView.setVisibility(View.GONE);
                } else {
                    // Passing null instead of convertView makes the base adapter inflate a new
                    // row, so the hidden prompt view is never reused for a real item.
                    mView = super.getDropDownView(position, null, parent);
                }
                //去掉滚动条
                parent.setVerticalScrollBarEnabled(false);
                return mView;
            }
        };
        //设置下拉的样式
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        //绑定 Adapter到控件
        spinner.setAdapter(adapter);
        // Position 0 shows the prompt; an onItemSelected call for it returns early in
        // MySelectedListener, because its index is -1.
        spinner.setSelection(0, true);
        spinner.setOnItemSelectedListener(new MySelectedListener(spinner));
    }

    /**
     * A separate listener is created for each spinner; it tells the spinners apart by view id and
     * turns a position into a dictionary or list index by subtracting the prompt row.
     */
    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        private Spinner spinner;

        public MySelectedListener(Spinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Example: picking position 3 on the type spinner reads dictionary index 2 of type
            // 200043.
            int index = position - 1;
            if (index < 0) return;
            if (spinner.getId() == R.id.spinner_type) {
                placeType = DictUtils.getDictValue(200043, index);
            } else if (spinner.getId() == R.id.spinner_way) {
                footprintingWay = DictUtils.getDictValue(200045, index);
                // The c0 row changes only once point data exists, because the point rows stay
                // hidden before that.
                if (takeDotMessageJson != null) {
                    if (footprintingWay == 1) {
                        binding.c0Rel.setVisibility(View.GONE);
                    } else {
                        binding.c0Rel.setVisibility(View.VISIBLE);
                    }
                }
            } else if (spinner.getId() == R.id.address_way) {
                // Ignores selections made before the device list has loaded or past its end.
                if (CollectionUtils.isEmpty(locatorDeviceList)) return;
                if (index >= CollectionUtils.size(locatorDeviceList)) return;
                selectLocatorDeviceID = locatorDeviceList.get(index).getString("deviceSerial");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Array adapter whose closed view shows the prompt text in grey while position 0 is selected;
     * every other position uses the default row rendering.
     */
    class Myadapter<T> extends ArrayAdapter {

        private Context context;
        private List<T> objects;
        private int resource;
        private int textId;
        private LayoutInflater infalter;
        private String prompt;

        public Myadapter(Context context, int resource, int textId, List<T> objects, String prompt) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            this.objects = objects;
            this.textId = textId;
            this.prompt = prompt;
            this.infalter = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                View view = infalter.inflate(resource, null);
                TextView textView = view.findViewById(textId);
                textView.setText(prompt);
                textView.setTextColor(Color.parseColor("#999999"));
                return view; // 初始状态的View
            }
            return super.getView(position, convertView, parent);
        }

        @Override
        public int getCount() {
            return super.getCount();
        }
    }


    /**
     * Sets the AMap privacy flags, then builds the client with the default options and listener,
     * and starts continuous updates.
     */
    private void initLocation() {
        AMapLocationClient.updatePrivacyShow(this.getBaseContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(this.getBaseContext(), true);
        // If construction throws, locationClient stays null; startLocation then fails inside its
        // own try, the error is only printed, and latitude and longitude stay 0.0.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
        startLocation();
    }

    /**
     * Continuous high-accuracy updates every 2000 ms with a 30000 ms network timeout, each
     * delivered to locationListener.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the protocol applies to every client in the process, not only
        // to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Coarse location is checked first, and fine location is requested only after that, through
     * checkFineLocationPermission.
     */
    private void checkPermission() {
        // Collects each coarse permission not yet granted; when none is missing it goes straight
        // on to the fine check.
        List<String> deniedPermissions = new ArrayList<>();
        //判断哪些权限未授予
        for (String permission : coarseLocationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        //如果有未授予的权限则申请授予权限
        if (deniedPermissions.size() > 0) {
            String[] array = deniedPermissions.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, array, PERMISSIONS_RESULT_CODE);
        } else {   //如果权限已经都授权，则直接执行下一步
            checkFineLocationPermission();
        }
    }


    /**
     * Same pattern for the fine permission with code 122; when it is already granted nothing more
     * happens.
     */
    private void checkFineLocationPermission() {
        List<String> deniedPermissions = new ArrayList<>();
        //判断哪些权限未授予
        for (String permission : fineLocationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        //如果有未授予的权限则申请授予权限
        if (deniedPermissions.size() > 0) {
            String[] array = deniedPermissions.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, array, FINE_LOCATION_RESULT_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry shows a toast; the screen stays open, since the site is surveyed with the
        // locator device. A granted coarse result moves on to the fine permission request with
        // code 122.
        if (PERMISSIONS_RESULT_CODE == requestCode) {
            // The coarse request holds one permission, so at most one fine request follows from
            // this loop.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    checkFineLocationPermission();
                } else {
                    ToastUtils.showShort("请打开权限后才可正常打卡");
                }
            }
        }

        if (FINE_LOCATION_RESULT_CODE == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("请打开权限后才可正常打卡");
                }
            }
        }
    }

    /**
     * Receives every fix from locationClient at the interval set in getDefaultOption.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A report text is built for every non-null fix, but only the error code decides
            // whether the stored position changes.
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }

                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启" :
                        "关闭").append("\n");
                sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                // Only a fix with error code 0 replaces latitude and longitude; failed fixes keep
                // the previous values.
                if (location.getErrorCode() == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    };

    /**
     * Reapplies locationOption before starting; any exception, including one from a null client,
     * is caught and only printed.
     */
    private void startLocation() {
        try {
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing both references makes a second call do nothing.
     */
    private void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
