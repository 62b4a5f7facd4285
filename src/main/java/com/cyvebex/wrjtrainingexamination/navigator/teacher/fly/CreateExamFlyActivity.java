/*
 * Creates a practical-flight exam record or, when opened with the edit extra, edits one. Dropdown
 * data is loaded through the presenter, the user picks a class, locator device, footprinting way,
 * use mode, flight requirement, subject standard and monitor devices, and the choices go back
 * through the presenter to be saved. In edit mode the record detail is fetched first and copied
 * into fields before the dropdown requests go out, so each callback can preselect the stored
 * choice. Survey points arrive as an EventBus message tagged AddSiteActivity, and a continuous
 * location client keeps the latest coordinates for the take-dot screen. A shared counter closes
 * the loading popup after five dropdown callbacks succeed, and each failure callback closes it at
 * once.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityCreateExamFlyBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TakeDotActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreateExamFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.CreateExamFlyPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.FlightTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each contract view callback fills one control or reports a request result. The take-dot and
 * start buttons are handled by this class's own onClick.
 */
public class CreateExamFlyActivity extends BaseActivity<CreateExamFlyPresenter> implements CreateExamFlyContract.View
        ,View.OnClickListener{
    private ActivityCreateExamFlyBinding binding;
    private LoadingPopupView loading;
    /**
     * True when opened with the edit extra. It decides whether the start button sends an edit or a
     * checked add, and which toast the save callback shows.
     */
    private boolean isEdit;
    private String recordId;
    /**
     * Counts completed dropdown loads. vifLoadingHide dismisses the popup when the count reaches
     * exactly 5, so later increments never dismiss it again. When the class is fixed from a loaded
     * record, sendHttpContentData bumps it in place of the class callback.
     */
    private int httpCount = 0;
    /**
     * Preselected class position passed to the spinner helper; this class never assigns it a value
     * other than -1.
     */
    private  int classIndex = -1;
    /**
     * Spinner position of the stored locator. It is set to list index plus one because position 0
     * is never backed by a list entry, and stays -1 when no id matches.
     */
    private int locatorIndex =-1;
    private String classId,className;
    private String locatorId;
    private List<JSONObject> locatorDeviceList;
    /**
     * Starts as "1", so a new record is in mode 1 and the mode spinner preselects position 1.
     */
    private String useMode = "1";        //使用模式
    /**
     * Null until a way is selected or loaded from a record; the create path refuses to continue
     * while it is null.
     */
    private Integer footprintingWay;     //采点方式
    private int footprintingWayIndex = -1;
    /**
     * Comma-separated monitor device ids such as "7,9". It starts empty so the edit-mode
     * concatenation in DeviceDropDownOnSuccess can append to it.
     */
    private String monitorId = "";
    /**
     * Nine survey point strings, keyed c0, l0 to l3 and r0 to r3 in both the event and the record.
     * They are passed unchanged to the add and edit requests.
     */
    private String centerPoint,leftPoint0,leftPoint1,leftPoint2,leftPoint3,rightPoint0,rightPoint1,
            rightPoint2,rightPoint3;
    private String subjectId;
    private String flightType;       //飞行要求
    /**
     * Positions and label of the last confirmed subject pick. A value of -1 means nothing was
     * picked, so initPickerView restores neither selection nor text.
     */
    private int subjectSelectedOption1 = -1; //选择器选中的位置
    private int subjectSelectedOption2= -1;//选择器选中的位置
    private String subjectSelectedName = null;
    /**
     * Parallel picker levels: options2Items.get(i) holds the standard names under
     * options1Items.get(i).
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private OptionsPickerView mOptionsPicker;
    /**
     * Stays null until onFlySecurityTipsSuccess runs, and is handed as is to the confirmation
     * popup.
     */
    private String flySecurityTips;        //飞行提示语
    @Override
    protected CreateExamFlyPresenter createPresenter() {
        return new CreateExamFlyPresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityCreateExamFlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("实操飞行");
        /*加载提示框*/
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        /*返回键*/
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        /*注册EventBus*/
        registerEventBus();
        /*获取经纬度*/
        initLocation();
        binding.startFlyBtn.setOnClickListener(this);
        binding.takeDotBtn.setOnClickListener(this);
        // The "edit" extra selects edit mode, and the "id" extra names the record to load and
        // later edit.
        isEdit = getIntent().getBooleanExtra("edit",false);
        recordId = getIntent().getStringExtra("id");
        // In edit mode the dropdown requests wait until flightRecordConfigDetailOnSuccess has
        // copied the record into fields, so the spinners can preselect stored values. A new record
        // loads the dropdowns right away.
        if (isEdit){
            /*编辑*/
            mPresenter.flightRecordConfigDetail(recordId);
            binding.startFlyBtn.setText("确定");
        }else {
            sendHttpContentData();
        }
        // Shown in both modes. It closes when vifLoadingHide counts five successes or when a
        // failure callback fires.
        loading.show();
        /*获取飞行提示*/
        mPresenter.getFlySecurityTips();
    }

    /**
     * Issues the dropdown requests. classId is non-empty here only after a loaded record set it.
     * In that case the class is shown as one disabled entry instead of being fetched, and
     * httpCount is bumped to stand in for the class callback.
     */
    private void sendHttpContentData(){
        if (!StringUtils.isEmpty(classId)){
            String [] classNames = {className};
            // Index 1 selects the single class name, since the other spinners treat position 0 as
            // having no list entry.
            SpinnerItemUtils.initSpinnerItemJson(activity,classNames,binding.spinnerFlight,"请选择班级",1,-1,true);
            binding.spinnerFlight.setEnabled(false);
            binding.spinnerFlight.setAlpha(0.5f);
            binding.spinnerFlightIv.setVisibility(View.INVISIBLE);
            httpCount++;
        }else {
            /*装载班级数据*/
            mPresenter.flightRecordConfigClassDropDown();
        }
        /*定位设备数据*/
        mPresenter.flightRecordConfigLocatorDeviceDropDown();
        /*采点方式数据*/
        mPresenter.flightDotFun();
        /*使用模式数据*/
        mPresenter.flightModeFun();
        /*飞行要求*/
        mPresenter.flightFlyModeFun();
        /*考试标准*/
        mPresenter.subjectStandardDropDown();
        /*监控设备*/
        mPresenter.flightRecordConfigMonitorDeviceDropDown();
    }

    /*EventBus接收消息*/
    private JSONObject takeDotMessageJson;
    /**
     * Runs on the main thread because it updates views. Only events tagged AddSiteActivity are
     * handled. Their data is parsed as JSON, and its "data" object supplies the nine point
     * strings, overwriting any loaded from a record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event){
        if (event.getMsg().equals("AddSiteActivity")){
            String data = String.valueOf(event.getData());
            takeDotMessageJson = JSONObject.parseObject(data).getJSONObject("data");
            centerPoint = takeDotMessageJson.getString("c0");
            leftPoint0 = takeDotMessageJson.getString("l0");
            leftPoint1 = takeDotMessageJson.getString("l1");
            leftPoint2 = takeDotMessageJson.getString("l2");
            leftPoint3 = takeDotMessageJson.getString("l3");
            rightPoint0 = takeDotMessageJson.getString("r0");
            rightPoint1 = takeDotMessageJson.getString("r1");
            rightPoint2 = takeDotMessageJson.getString("r2");
            rightPoint3 = takeDotMessageJson.getString("r3");
            // Reveals the point panel once points are present.
            binding.dotRel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the location client and unregisters from EventBus, undoing the two set-ups made
        // in onCreate.
        super.onDestroy();
        destroyLocation();
        /*反注册EventBus*/
        unRegisterEventBus();
    }

    /*定位相关*/
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Both stay 0.0 until the first successful fix. Only locationListener writes them.
     */
    private double latitude, longitude;
    private String deviceSerial;
    /**
     * Re-applies the options and starts continuous updates. Any exception is printed and
     * swallowed, so a location problem leaves the coordinates at their last values without closing
     * the screen.
     */
    private void startLocation(){
        // 设置定位参数
        try {
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Called for each update of the continuous client configured in getDefaultOption. The
     * coordinate fields are the only state of this activity it changes.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // 在此处理 定位结果返回的回调
            if (location != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if(location.getErrorCode() == 0){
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
                sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                // Stored only for successful fixes, so a failed one keeps the last good coordinates.
                if (location.getErrorCode() == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }
    };
    /**
     * Clears the client and option after onDestroy, so a repeated call does nothing.
     */
    private void destroyLocation(){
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
    /**
     * The privacy flags are set before the client is constructed. A construction exception is
     * printed, and startLocation still runs afterwards.
     */
    private void initLocation(){
        AMapLocationClient.updatePrivacyShow(getBaseContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getBaseContext(), true);
        try{
            //初始化client
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        }catch (Exception e){
            e.printStackTrace();
        }
        startLocation();
    }
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        // In continuous mode, with a 2-second interval, latitude and longitude hold the most
        // recent successful result.
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This is a static call on the option class, so it is not tied to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言
        return mOption;
    }
    @Override
    public void onClick(View v) {
        // Opens the dot-taking screen with the current coordinates, the chosen footprinting way
        // and the selected locator's serial. The serial is null until a locator is picked or a
        // record loads.
        if (v.getId() == R.id.take_dot_btn) {
            Intent intent = new Intent(this, TakeDotActivity.class);
            intent.putExtra("lat", String.valueOf(latitude));
            intent.putExtra("lon",String.valueOf(longitude));
            // Before a way is chosen, this sends the string "null". Latitude and longitude stay
            // 0.0 until the first successful location result arrives.
            intent.putExtra("footprintingWay",String.valueOf(footprintingWay));
            intent.putExtra("type",String.valueOf(1));
            intent.putExtra("deviceId",deviceSerial);
            intent.putExtra("title", "打点");
            startActivity(intent);
        }else if (v.getId() == R.id.start_fly_btn){
            // Editing skips the checks below and sends whatever the fields hold, starting from the
            // loaded record's values.
            if (isEdit){
                /*编辑*/
                mPresenter.flightRecordConfigEdit(recordId, classId, locatorId, footprintingWay,
                        centerPoint, leftPoint0, leftPoint1, leftPoint2, leftPoint3, rightPoint0,
                        rightPoint1, rightPoint2, rightPoint3, subjectId, monitorId, useMode, flightType);
                loading.show();
            }else {
                /*创建*/
                if (StringUtils.isEmpty(classId)){
                    ToastUtils.showShort("请选择班级");
                    return;
                }
                if (StringUtils.isEmpty(locatorId)){
                    ToastUtils.showShort("请选择定位设备");
                    return;
                }
                if (footprintingWay == null){
                    ToastUtils.showShort("请选择踩点方式");
                    return;
                }
                if (StringUtils.isEmpty(leftPoint0)){
                    ToastUtils.showShort("请打点");
                    return;
                }
                if (StringUtils.isEmpty(useMode)){
                    ToastUtils.showShort("请选择模式");
                    return;
                }
                if (StringUtils.isEmpty(flightType)){
                    ToastUtils.showShort("请选择飞行要求");
                    return;
                }
                if (StringUtils.isEmpty(subjectId)){
                    ToastUtils.showShort("请选择科目");
                    return;
                }
                // The add request waits for the popup's enter callback. flySecurityTips is still
                // null here if the tips request has not succeeded.
                FlightTipsPopup flightTipsPopup = new FlightTipsPopup(this,flySecurityTips);
                new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).
                        asCustom(flightTipsPopup).show();
                flightTipsPopup.setEnterListener(new FlightTipsPopup.OnEnterListener() {
                    @Override
                    public void enter() {
                        mPresenter.flightRecordConfigAdd(classId,locatorId,footprintingWay,
                                centerPoint,leftPoint0,leftPoint1,leftPoint2,leftPoint3,rightPoint0,
                                rightPoint1,rightPoint2,rightPoint3,subjectId,monitorId,useMode,flightType);
                        loading.show();
                    }
                });
            }
        }
    }

    /**
     * Called by five success callbacks: monitor, class, locator, subject standard and footprinting
     * way. The mode and flight-requirement callbacks do not count toward closing the popup.
     */
    private void vifLoadingHide(){
        httpCount++;
        if (httpCount == 5){
            loading.smartDismiss();
        }
    }

    /*切换监控设备*/
    @Override
    public void DeviceDropDownOnSuccess(List<DeviceDropVO> deviceList) {
        if (deviceList.isEmpty()){
            binding.editDrop.setHint("暂无监控设备");
            binding.dropDownIv.setVisibility(View.INVISIBLE);
        }else {
            binding.editDrop.setHint("请选择监控设备");
            // monitorList holds a loaded record's monitors. For example, [{id 7, name A}, {id 9,
            // name B}] builds "7,9," and "A,B,", and cutting the trailing comma gives "7,9" and
            // "A,B".
            if (!monitorList.isEmpty()){
                String monitorName = "";
                for (int i = 0; i < monitorList.size(); i++) {
                    JSONObject jsonObject = monitorList.get(i);
                    String name = jsonObject.getString("name");
                    String id = jsonObject.getString("id");
                    monitorId += id +",";
                    monitorName += name + ",";
                }
                binding.editDrop.setText(monitorName.substring(0,monitorName.length()-1));
                monitorId = monitorId.substring(0,monitorId.length() - 1);
            }
            // Marks devices whose id appears in monitorId, so the multi-choice dialog opens with
            // them ticked.
            for (int i = 0; i < deviceList.size(); i++) {
                DeviceDropVO deviceDropVO = deviceList.get(i);
                /*添加选中状态*/
                if (!StringUtils.isEmpty(monitorId)){
                    if (Arrays.asList(monitorId.split(",")).contains(deviceDropVO.getId())){
                        deviceDropVO.setSelect(true);
                    }
                }
            }
            // The dialog reads and updates the select flags on this same list, so ticks carry over
            // from one opening to the next.
            binding.editDrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkboxEdit(binding.editDrop,deviceList);
                }
            });
        }
        vifLoadingHide();
    }

    @Override
    public void DeviceDropDownOnFailure(String msg) {
        // A failure closes the loading popup immediately, however many loads have already
        // succeeded.
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /*装载班级数据*/
    @Override
    public void classDropDownOnSuccess(List<JSONObject> classList) {
        // Names are kept in list order, so spinner position p maps to classList.get(p - 1) and
        // position 0 is ignored.
        String[] className = new String[classList.size()];
        for (int i = 0; i < classList.size(); i++) {
            JSONObject jsonObject = classList.get(i);
            String name = jsonObject.getString("name");
            className[i] = name;
        }
        SpinnerItemUtils.initSpinnerItemJson(activity,className, binding.spinnerFlight,
                "请选择班级",classIndex,-1 ,true);
        binding.spinnerFlight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                if (position == 0){
                    return;
                }
                JSONObject jsonObject = classList.get(position - 1);
                // Only the id is stored; className keeps whatever value it had before.
                classId = jsonObject.getString("id");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        vifLoadingHide();
    }

    @Override
    public void classDropDownOnFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /*定位设备数据*/
    @Override
    public void LocatorDeviceDropDownOnSuccess(List<DeviceDropVO> deviceList) {
        // Finds the stored locatorId during the name pass. For example, a match at list index 2
        // gives locatorIndex 3.
        String[] itemNameArray = new String[deviceList.size()];
        for (int i = 0; i < deviceList.size(); i++) {
            DeviceDropVO deviceDropVO = deviceList.get(i);
            itemNameArray[i] = deviceDropVO.getName();
            if (!StringUtils.isEmpty(locatorId)){
                if (deviceDropVO.getId().equals(locatorId)){
                    locatorIndex = i + 1;
                }
            }
        }
        String defaultHint;
        if (deviceList.isEmpty()){
            // With no devices the arrow is hidden and the hint says there are none.
            binding.locatorDownIv.setVisibility(View.GONE);
            defaultHint = "暂无定位设备";
        }else {
            defaultHint = "请选择定位设备";
        }
        SpinnerItemUtils.initSpinnerItemJson(activity,itemNameArray,binding.spinnerLocator,
                defaultHint,locatorIndex,-1,true);
        binding.spinnerLocator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    return;
                }
                DeviceDropVO deviceDropVO = deviceList.get(position - 1);
                // This serial is what the take-dot screen receives as deviceId.
                deviceSerial = deviceDropVO.getDeviceSerial();
                locatorId = deviceDropVO.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        vifLoadingHide();
    }

    @Override
    public void LocatorDeviceDropDownOnFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /*科目标准*/
    @Override
    public void subjectStandardDropDownOnSuccess(List<JSONObject> list) {
        // Builds the picker data first, then wires the click. showOnclick returns early if the
        // picker or its data is missing.
        initPickerView(list,binding.spinnerStandard);
        showOnclick(binding.spinnerStandard);
        vifLoadingHide();
    }

    private void showOnclick(TextView textView) {
        // The field stays unclickable unless the first level has data.
        if (mOptionsPicker == null) return;
        if (options1Items == null || options1Items.size() == 0) return;
        if (options2Items == null || options2Items.size() == 0) return;
        mOptionsPicker.setPicker(options1Items);
        mOptionsPicker.setPicker(options1Items, options2Items);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionsPicker.show();
            }
        });
    }

    @Override
    public void subjectStandardDropDownFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /*创建成功*/
    @Override
    public void flightRecordConfigAddOnSuccess(String id) {
        // The toast branches on isEdit, so this same callback reports both kinds of save.
        if (isEdit){
            ToastUtils.showShort("编辑成功");
        }else {
            ToastUtils.showShort("创建成功");
        }
        loading.smartDismiss();
        Intent intent = new Intent(this,TeacherFlyingActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
        // Posts the FLASH_FLY_LIST tag with null data before this screen closes.
        EvenBusUtils.post(null,"FLASH_FLY_LIST");
        finish();
    }

    @Override
    public void flightRecordConfigAddOnFailure(String msg) {
        ToastUtils.showShort(msg);
        loading.smartDismiss();
    }

    /*踩点方式*/
    @Override
    public void flightDotFunOnSuccess(String[] nameArray) {
        // Dictionary 200045 supplies the values behind the spinner entries. nameArray must list
        // the same items in the same order, because a selection reads the dictionary entry at
        // position - 1.
        List<DictData.DictDTO.DictItemsDTO> nameList = DictUtils.getDictItems(200045);
        for (int i = 0; i < nameList.size(); i++) {
            DictData.DictDTO.DictItemsDTO dictItemsDTO = nameList.get(i);
            if (footprintingWay != null){
                if (dictItemsDTO.getValue() == footprintingWay){
                    footprintingWayIndex = i + 1;
                }
            }
        }
        SpinnerItemUtils.initSpinnerItemJson(activity,nameArray,binding.spinnerDot,
                "请选择踩点方式",footprintingWayIndex,-1,true);
        binding.spinnerDot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    return;
                }
                binding.takeDotLl.setVisibility(View.VISIBLE);
                // The first way hides the c0 center point row, and every later way shows it.
                if (position == 1){
                    binding.c0Ll.setVisibility(View.GONE);
                }else {
                    binding.c0Ll.setVisibility(View.VISIBLE);
                }
                // Reads the dictionary again rather than using nameList, and stores the value of
                // the entry at position - 1.
                DictData.DictDTO.DictItemsDTO dictItemsDTO = DictUtils.getDictItems(200045).get(position - 1);
                footprintingWay = dictItemsDTO.getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        vifLoadingHide();
    }

    /*使用模式*/
    @Override
    public void flightModeFunOnSuccess(String[] modeArray) {
        // Mode "1" or an empty mode preselects position 1, and any other value preselects position
        // 2. This callback does not call vifLoadingHide.
        int modeIndex;
        if (StringUtils.isEmpty(useMode)){
            modeIndex = 1;
        }else {
            if (useMode.equals("1")){
                modeIndex = 1;
            }else {
                modeIndex = 2;
            }
        }
        SpinnerItemUtils.initSpinnerItemJson(activity,modeArray,binding.spinnerMode,
                "请选择使用模式",modeIndex,1,true);
        binding.spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    return;
                }
                // Position 1 stores "1", and any later position stores "2".
                if (position == 1){
                    useMode = "1";
                }else {
                    useMode = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*飞行要求*/
    @Override
    public void flightFlyModeFunOnSuccess(String[] flyArray) {
        // The mapping is reversed: a stored "1" preselects position 2, and any other non-empty
        // value preselects position 1. An empty value keeps -1, so nothing is preselected.
        int modeIndex = -1;
        if (!StringUtils.isEmpty(flightType)){
            if (flightType.equals("1")){
                modeIndex = 2;
            }else {
                modeIndex = 1;
            }
        }
        SpinnerItemUtils.initSpinnerItemJson(activity,flyArray,binding.spinnerFly,
                "请选择飞行要求",modeIndex,-1,true);
        binding.spinnerFly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    return;
                }
                // Matching the reversal above, position 1 stores "2" and later positions store
                // "1".
                if (position == 1){
                    flightType = "2";
                }else {
                    flightType = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Starts empty, so DeviceDropDownOnSuccess does not prefill anything when creating. In edit
     * mode it is replaced with the record's monitors.
     */
    private List<JSONObject> monitorList = new ArrayList<>();
    /*编辑请求数据*/
    @Override
    public void flightRecordConfigDetailOnSuccess(PracticeVO practiceVO) {
        // Copies the record into the fields that every later callback reads, then starts the
        // dropdown requests. This order lets each spinner preselect its stored value and keeps the
        // class fixed.
        className = practiceVO.getClassName();
        classId = practiceVO.getClassId();
        locatorId = practiceVO.getLocatorId();
        deviceSerial = practiceVO.getDeviceSerial();
        footprintingWay = practiceVO.getFootprintingWay();
        subjectId = practiceVO.getSubjectStandardId();
        String subjectName = practiceVO.getSubjectName();
        // Set directly because the picker restores its text only after a pick. In edit mode no
        // pick has happened, so this text remains.
        binding.spinnerStandard.setText(subjectName);
        useMode = practiceVO.getUseMode();
        flightType = practiceVO.getFlightType();
        monitorList = practiceVO.getMonitorList();
        centerPoint = practiceVO.getC0();
        leftPoint0 = practiceVO.getL0();
        leftPoint1 = practiceVO.getL1();
        leftPoint2 = practiceVO.getL2();
        leftPoint3 = practiceVO.getL3();
        rightPoint0 = practiceVO.getR0();
        rightPoint1 = practiceVO.getR1();
        rightPoint2 = practiceVO.getR2();
        rightPoint3 = practiceVO.getR3();
        binding.takeDotLl.setVisibility(View.VISIBLE);
        binding.dotRel.setVisibility(View.VISIBLE);
        // Footprinting way 2 shows the c0 center point row; any other way hides it.
        if (footprintingWay == 2){
            binding.c0Ll.setVisibility(View.VISIBLE);
        }else {
            binding.c0Ll.setVisibility(View.GONE);
        }
        sendHttpContentData();
    }

    @Override
    public void flightRecordConfigDetailOnFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /*飞行提示语*/
    @Override
    public void onFlySecurityTipsSuccess(String context) {
        // Kept for the confirmation popup shown before an add.
        flySecurityTips = context;
    }

    @Override
    public void onFlySecurityTipsFailure(String msg) {
        loading.smartDismiss();
        ToastUtils.showShort(msg);
    }

    /**
     * Builds a multi-choice dialog from deviceList. The arrays items, isCheck and id share their
     * indexes with the list.
     */
    private void checkboxEdit(TextView editText,List<DeviceDropVO> deviceList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("监控设备");
        String [] items = new String[deviceList.size()];  //设备名
        boolean [] isCheck = new boolean[deviceList.size()];  //是否选择
        String [] id = new String[deviceList.size()];  //设备id
        for (int i = 0; i < deviceList.size(); i++) {
            Integer status = deviceList.get(i).getDeviceStatus();   //1正常  2占用  其他离线
            String statusSuffix = "";
            // A null status adds no suffix, so that device is never treated as offline.
            if (status != null){
                if (status  == 1){
                    statusSuffix = "-【正常】";
                }else if (status  == 2){
                    statusSuffix = "-【占用】";
                }else {
                    statusSuffix = "-【离线】";
                }
            }
            items[i] = deviceList.get(i).getName() + statusSuffix;
            isCheck[i] = deviceList.get(i).isSelect();
            id[i] = deviceList.get(i).getId();
        }
        /*
         * 第二个参数：默认的选中状态
         * 第三个参数：listener
         */
        builder.setMultiChoiceItems(items, isCheck, (dialog, which, isChecked) -> {
            AlertDialog alertDialog = (AlertDialog)dialog;
            // Offline rows are recognized by the label suffix. For them the tick is undone in both
            // isCheck and the list view, and deviceList is left unchanged.
            if (items[which].contains("离线")){
                //禁用这个Item
                isCheck[which] = !isChecked;
                alertDialog.getListView().setItemChecked(which, !isChecked);
            }else {
                // deviceList changes at tap time, not only on confirm, so the next opening shows
                // these ticks even after a cancel.
                deviceList.get(which).setSelect(isChecked);
            }
        });
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                /*点击确认按钮，拼接字符串*/
                String names = "";
                String ids = "";
                // Joins the checked labels and ids. For example, ticks at 0 and 2 give names
                // "A-【正常】,C-【占用】" and ids "id0,id2"; labels keep their status suffix.
                for (int i = 0; i < isCheck.length; i++) {
                    if (isCheck[i]){
                        if (StringUtils.isEmpty(names)){
                            names += items[i];
                            ids += id[i];
                        }else {
                            names = names+","+items[i];
                            ids += ","+id[i];
                        }
                    }
                }
                // Replaces monitorId entirely; with nothing ticked, both the ids and the shown
                // names become empty.
                monitorId = ids;
                editText.setText(names);
            }
        };
        // Only the buttons close the dialog. Cancel has no listener and leaves monitorId and the
        // text unchanged.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", onClickListener);
        AlertDialog dialog =builder.create();
        // When the dialog shows, offline rows are disabled and unticked in the list view.
        // getChildAt returns only rows already laid out, so other rows are skipped and rely on the
        // tap handler.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                for (int i = 0; i < items.length; i++) {
                    if (items[i].contains("离线")){
                        //手动禁用这个Item
                        View child = dialog.getListView().getChildAt(i);
                        if (child != null){
                            child.setEnabled(false);
                        }
                        dialog.getListView().setItemChecked(i, false);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds both picker levels and a new picker from the subject list. With a null list only
     * the hint is set, and any earlier picker data remains.
     */
    private void initPickerView(List<JSONObject> spinnerDataList,TextView editText) {
        editText.setHint("请选择科目");
        if (spinnerDataList == null) return;
        Logger.d(spinnerDataList);
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        for (int i = 0; i < spinnerDataList.size(); i++) {
            JSONObject jsonObject = spinnerDataList.get(i);
            String name = jsonObject.getString("name");
            /*一级标准*/
            options1Items.add(name);
            JSONArray jsonArray = jsonObject.getJSONArray("standardList");
            // A first-level entry with an empty standardList adds a name to options1Items and an
            // empty list to options2Items, so both levels stay aligned.
            List<String> options2ItemsItem = new ArrayList<>();
            if (jsonArray.size() != 0) {
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject standard = jsonArray.getJSONObject(j);
                    /*二级标准*/
                    options2ItemsItem.add(standard.getString("name"));
                }
            }
            options2Items.add(options2ItemsItem);
        }

        //条件选择器初始化
        int textColor = ContextCompat.getColor(activity, R.color.blue_text);
        // A pick under a first-level entry with no standards is ignored, so subjectId and the text
        // keep their previous values.
        mOptionsPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (spinnerDataList.get(options1).getJSONArray("standardList").isEmpty()) return;
                subjectSelectedOption1 = options1;
                subjectSelectedOption2 = options2;
                // The label joins the first-level and second-level names with a backslash, for
                // example "A \ B"; the escaped backslash in the format prints one.
                subjectSelectedName = String.format("%s \\ %s",
                        spinnerDataList.get(options1).getString("name"),
                        spinnerDataList.get(options1).getJSONArray("standardList").getJSONObject(options2).getString("name"));
                // subjectId is the id of the chosen second-level standard, not of its first-level
                // entry.
                subjectId = spinnerDataList.get(options1).getJSONArray("standardList").getJSONObject(options2).getString("id");
                editText.setText(subjectSelectedName);
            }
        }).setTitleText("请选择")
                .setContentTextSize(18)
                .setDividerColor(Color.GRAY)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(textColor)
                .setSubmitColor(textColor)
                .setTextColorCenter(Color.BLACK)
                .build();
        // Restores the last pick when the data reloads. In edit mode nothing has been picked, so
        // the text set from the record remains.
        if (subjectSelectedOption1 >= 0) {
            mOptionsPicker.setSelectOptions(subjectSelectedOption1, subjectSelectedOption2);
            editText.setText(subjectSelectedName);
        }
    }
}
