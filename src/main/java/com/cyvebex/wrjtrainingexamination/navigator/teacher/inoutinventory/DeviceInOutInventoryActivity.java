/*
 * Builds a list of scanned devices to move out of or into storage, then submits the ticked ones.
 * The "titleType" extra decides every mode branch: "0" means outbound, and any other value means
 * inbound. Codes arrive either as a broadcast from a built-in scanner or from CaptureActivity's
 * result, and both pass through getDeviceInfoNetWork to the presenter. Submitting needs at least
 * one ticked row. Outbound first picks a class and an optional group in DeviceInOutInventoryPopup,
 * while inbound only confirms; both then call warehouseChange with the ids of the ticked rows.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceInOutVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityDeviceInOutInventoryBinding;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.DeviceInOutInventoryPopup;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInOutInventoryActivity extends BaseActivity<DeviceInOutPresenter> implements View.OnClickListener, DeviceInOutContract.View {
    /**
     * Request code used when CaptureActivity is started for a camera scan.
     */
    public int SCAN_CODE_REST = 100;
    ActivityDeviceInOutInventoryBinding binding;
    private DeviceInOutLibraryAdapter adapter;
    private DeviceInOutInventoryPopup deviceCheckScreenPopup; //筛选框
    /**
     * Raw class rows from classDropDown; the popup reports a position, which indexes into this
     * list to read "id".
     */
    private List<JSONObject> classJsonList;       //班级
    /**
     * Sent with warehouseChange; it is only assigned by the outbound popup's classChange, so an
     * inbound submit passes it unassigned.
     */
    private String classId;    //班级ID
    /**
     * Raw group rows for the chosen class, filled by classGroupIndexOnSuccess and reset to empty
     * on failure.
     */
    private List<JSONObject> groupJsonList; //组别
    /**
     * Set by groupChange to the chosen group's id, or to "" when no group is chosen or the group
     * request fails.
     */
    private String groupId;           //组别ID
    private boolean supportGun; //true表示设备支持扫码枪 false表示不支持
    /**
     * Last info popup shown for a scan result; it is kept in a field so the next broadcast scan
     * can close it first.
     */
    private GLJKTipsPopup gljkTipsPopup;
    /**
     * Cannot be dismissed by touch or back; it is shown before each scan lookup or submit and
     * dismissed in the scan and warehouseChange callbacks.
     */
    private LoadingPopupView loadingPopupView;

    /**
     * Receives scanner output as the "data" extra; a missing or blank payload is dropped, and the
     * rest is trimmed, so " SN01 " is looked up as "SN01".
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String scan_data_string = intent.getStringExtra("data");//锁设备的扫描
            if (scan_data_string == null || scan_data_string.trim().isEmpty()) {
                return;
            }
            // Closes a tip popup still open from the previous scan so popups do not stack.
            if (gljkTipsPopup!=null && gljkTipsPopup.isShow()){
                gljkTipsPopup.smartDismiss();
            }
            getDeviceInfoNetWork(scan_data_string.trim());
        }
    };

    @Override
    protected DeviceInOutPresenter createPresenter() {
        return new DeviceInOutPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asLoading();
        binding = ActivityDeviceInOutInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        EventBus.getDefault().register(this);
        // setTitle creates the outbound popup before classDropDown's callback fills it, and
        // checkLockDevice must run before setViewClick, which reads supportGun to choose the scan
        // button's listener.
        setTitle();
        checkLockDevice();
        setViewClick();
        initRecycler();
        // Registered last; onDestroy unregisters it.
        registerBroadcastReceiver();
    }

    /**
     * Two listed device models count as having a scan gun: the on-screen scan button is hidden and
     * the hint view is shown. Any other model shows the button, which opens the camera scan.
     */
    private void checkLockDevice() {
        String deviceModel = DeviceIdUtil.getDeviceModel();
        if (deviceModel.contains("CONQUEST F5") || "H26".equals(deviceModel)) {
            supportGun = true;
            binding.scanCode.setVisibility(View.GONE);
            binding.scanCodePs.setVisibility(View.VISIBLE);
        } else {
            supportGun = false;
            binding.scanCode.setVisibility(View.VISIBLE);
            binding.scanCodePs.setVisibility(View.GONE);
        }
        Logger.d("设别ID=" + deviceModel);
    }


    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.yft.scan_text");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void setViewClick() {
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        View allSelect = findViewById(R.id.all_select);
        allSelect.setVisibility(View.VISIBLE);
        allSelect.setOnClickListener(this);
        binding.subMit.setOnClickListener(this);
        if (supportGun){
            // Press and release send the scan-trigger broadcast with KEY_EVENT 0 and 1, so the
            // hardware scanner runs while the button is held; returning true consumes the touch,
            // so no click fires.
            binding.scanCode.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Intent intentDOWN = new Intent("android.intent.action.SCAN_F1");
                        intentDOWN.putExtra("android.intent.extra.KEY_EVENT", 0);
                        sendBroadcast(intentDOWN);
                        Logger.d("按下了扫一扫");
                        break;
                    case MotionEvent.ACTION_UP:
                        Intent intentUP = new Intent("android.intent.action.SCAN_F1");
                        intentUP.putExtra("android.intent.extra.KEY_EVENT", 1);
                        sendBroadcast(intentUP);
                        Logger.d("抬起了扫一扫");
                        break;
                }
                return true;
            });
        }else {
            // Without a scan gun, a tap goes through onClick to the camera permission check.
            binding.scanCode.setOnClickListener(this);
        }
    }

    private void setTitle() {
        // For outbound it also creates the filter popup and requests the class list; the popup
        // must exist before classDropDownOnSuccess calls setClassData on it. The popup's cancel
        // calls this again, which replaces the popup and reloads the classes.
        String titleType = getIntent().getStringExtra("titleType");
        if (Objects.equals(titleType, "0")) {
            //设备出库弹框
            ((TextView) findViewById(R.id.title_tv)).setText("设备出库");
            binding.subMit.setText("确认出库");
            deviceCheckScreenPopup = new DeviceInOutInventoryPopup(activity, "确认出库");
            mPresenter.classDropDown();
        } else {
            //设备入库
            ((TextView) findViewById(R.id.title_tv)).setText("设备入库");
            binding.subMit.setText("确认入库");
        }
    }

    /**
     * Shows the loading view, then routes the code by mode; the presenter answers through the
     * contract callbacks, which dismiss it.
     */
    private void getDeviceInfoNetWork(String decodeString) {
        loadingPopupView.show();
        String titleType = getIntent().getStringExtra("titleType");
        if (Objects.equals(titleType, "0")) {
            //设备出库
            mPresenter.scanOutDevice(decodeString);
        } else {
            //设备入库
            mPresenter.scanInDevice(decodeString);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver(broadcastReceiver); //注销广播
    }

    private void initRecycler() {
        // The empty view's text tells the user, for each mode, how devices get into this list.
        adapter = new DeviceInOutLibraryAdapter(R.layout.adapter_device_in_out_library);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        View emptyView = adapter.getEmptyLayout();
        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        String titleType = getIntent().getStringExtra("titleType");
        if (Objects.equals(titleType, "0")) {
            emptyTv.setText("请联系机构库管，在机构端-库房管理-设备管理-查看条码中用”扫一扫“扫码出库，提交后等待审核，完成出库操作，用该记录领用设备。");
        } else {
            emptyTv.setText("请用“扫一扫功能扫描无人机/设备上的条码来操作入库，提交入库后等待审核，归还设备完成入库操作。");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scan_code) {
            //扫描设备二维码
            checkPerMission();
        } else if (v.getId() == R.id.all_select) {
            List<DeviceInOutVO> data = adapter.getData();
            // If every row is ticked, unticks all, otherwise ticks all; e.g. 3 rows with 2 ticked
            // become 3 ticked, and a second tap clears them. notifyDataSetChanged redraws the
            // checkboxes because only the model flags changed.
            if (vifIsAllSelect(data)) {
                for (int i = 0; i < data.size(); i++) {
                    DeviceInOutVO deviceVO = data.get(i);
                    deviceVO.setSelect(false);
                }
            } else {
                for (int i = 0; i < data.size(); i++) {
                    DeviceInOutVO deviceVO = data.get(i);
                    deviceVO.setSelect(true);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.clear_btn) {
            finish();
        } else if (v.getId() == R.id.sub_mit) {
            if (checkDataSelect()) {
                pushDeviceInfoNetWork();
            }
        }
    }

    /**
     * Returns true when no row is unticked, so an empty list counts as all selected and the toggle
     * then changes nothing.
     */
    private boolean vifIsAllSelect(List<DeviceInOutVO> data) {
        for (int i = 0; i < data.size(); i++) {
            DeviceInOutVO deviceInOutVO = data.get(i);
            if (!deviceInOutVO.isSelect()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Stops at the first ticked row; with none ticked it shows a toast and returns false, so
     * onClick does not submit.
     */
    private boolean checkDataSelect() {
        boolean isCheckBoxSelect = false;
        List<DeviceInOutVO> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DeviceInOutVO deviceInOutVO = data.get(i);
            if (deviceInOutVO.isSelect()) {
                isCheckBoxSelect = true;
                break;
            }
        }
        if (!isCheckBoxSelect) {
            ToastUtils.showShort("请选择设备");
        }
        return isCheckBoxSelect;
    }

    //筛选弹框确定
    private void pushDeviceInfoNetWork() {
        // Outbound opens the filter popup, whose push submits with type 0; inbound asks for
        // confirmation and submits with type 1. Both send the ids of ticked rows only.
        String titleType = getIntent().getStringExtra("titleType");
        if (Objects.equals(titleType, "0")) {
            //设备出库弹框
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(deviceCheckScreenPopup).show();
        } else {
            //设备入库
            GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示", "确认入库吗？", true);
            // This local popup is separate from the gljkTipsPopup field, so an incoming broadcast
            // scan does not close it.
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(gljkTipsPopup).show();
            gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                @Override
                public void cancel() {
                    gljkTipsPopup.smartDismiss();
                }

                @Override
                public void submit() {
                    List<String> deviceIds = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        DeviceInOutVO deviceInOutVO = adapter.getData().get(i);
                        if (deviceInOutVO.isSelect()) {
                            String deviceId = deviceInOutVO.getId();
                            deviceIds.add(deviceId);
                        }
                    }
                    loadingPopupView.show();
                    mPresenter.warehouseChange(classId, groupId, deviceIds, 1);
                }
            });
        }
    }


    private void checkPerMission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionReasonInterceptor("需要扫描设备二维码，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the camera only when every requested permission was granted.
                        if (all) {
                            Intent openCameraIntent = new Intent(activity, CaptureActivity.class);
                            activity.startActivityForResult(openCameraIntent, SCAN_CODE_REST);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial, the request cannot show again, so the app's
                        // permission settings page is opened instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(getBaseContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });
    }

    /**
     * 扫描结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data or extras there is no scan result to handle.
        if (data == null) {
            return;
        }
        //通过intent来获取startActivityForResult的返回结果。
        Bundle extras = data.getExtras();

        if (extras == null) {
            return;
        }

        // result_type 1 carries the decoded text in "result_string", and 2 means decoding failed;
        // any other value is ignored.
        if (extras.getInt("result_type") == 1) {
            String scanResult = extras.getString("result_string");
            getDeviceInfoNetWork(scanResult);
        } else if (extras.getInt("result_type") == 2) {
            Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData messageEvent) {
        if (messageEvent.getMsg() != null) {
            if (messageEvent.getMsg().equals("InLibraryActivity_ref")) {

            }
        }
    }

    @Override
    public void scanInDeviceOnSuccess(DeviceInOutVO deviceInOutVO) {
        loadingPopupView.smartDismiss();
        List<DeviceInOutVO> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DeviceInOutVO listedDevice = data.get(i);
            // A row with the same serial means the device is already listed, so a tip is shown and
            // nothing is added. A new device is inserted at index 0, so the newest scan appears
            // first.
            if (listedDevice.getDeviceSerial().equals(deviceInOutVO.getDeviceSerial())) {
                gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示", "该设备已在盘点列表，无需重复扫码！", false);
                new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(gljkTipsPopup).show();
                return;
            }
        }
        adapter.addData(0, deviceInOutVO);
    }

    @Override
    public void scanInDeviceonFailure(String msg) {
        loadingPopupView.smartDismiss();
        // Stored in the field so the next broadcast scan closes it.
        gljkTipsPopup = new GLJKTipsPopup(activity, "温馨提示", msg, false);
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(gljkTipsPopup).show();
    }

    @Override
    public void warehouseChangeOnSuccess(Boolean success) {
        loadingPopupView.smartDismiss();
        // The toast is shown before finish so it still names the mode that just succeeded.
        showStatusToast();
        finish();
    }

    private void showStatusToast() {
        String titleType = getIntent().getStringExtra("titleType");
        if (Objects.equals(titleType, "0")) {
            //设备出库
            ToastUtils.showShort("出库成功");
        } else {
            //设备入库
            ToastUtils.showShort("入库成功");
        }
    }

    @Override
    public void warehouseChangeFailure(String msg) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void classDropDownOnSuccess(List<JSONObject> jsonObjects) {
        // The list is kept so popup positions map back to ids; only the "name" values are shown.
        classJsonList = jsonObjects;
        String[] strings = new String[jsonObjects.size()];
        for (int i = 0; i < jsonObjects.size(); i++) {
            JSONObject jsonObject = jsonObjects.get(i);
            strings[i] = jsonObject.getString("name");
        }
        deviceCheckScreenPopup.setClassData(strings);
        //筛选确定
        deviceCheckScreenPopup.setSubMitOnClick(new DeviceInOutInventoryPopup.onSubMitClick() {
            @Override
            public void classChange(Integer position) {
                // Choosing a class sets classId and requests its groups, which reach the popup
                // through classGroupIndexOnSuccess.
                JSONObject jsonObject = classJsonList.get(position);
                classId = jsonObject.getString("id");
                mPresenter.classGroupIndex(classId);
            }

            @Override
            public void groupChange(Integer position) {
                // A null or -1 position means no group, and it is sent as an empty string.
                if (position == null || position == -1) {
                    groupId = "";
                } else {
                    JSONObject jsonObject = groupJsonList.get(position);
                    groupId = jsonObject.getString("id");
                }
            }

            @Override
            public void cancel() {
                // setTitle replaces the popup and reloads the classes; classId and groupId keep
                // their last values.
                setTitle();
            }

            @Override
            public void push() {
                // Collects the ticked ids and submits the outbound change with type 0, using the
                // chosen class and group.
                List<String> deviceIds = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DeviceInOutVO deviceInOutVO = adapter.getData().get(i);
                    if (deviceInOutVO.isSelect()) {
                        String deviceId = deviceInOutVO.getId();
                        deviceIds.add(deviceId);
                    }
                }
                mPresenter.warehouseChange(classId, groupId, deviceIds, 0);
                loadingPopupView.show();
            }
        });
    }

    @Override
    public void classDropDownOnFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void classGroupIndexOnSuccess(List<JSONObject> jsonObjects) {
        // The group popup shows each row's "groupName"; its positions index groupJsonList.
        groupJsonList = jsonObjects;
        String[] strings = new String[jsonObjects.size()];
        for (int i = 0; i < jsonObjects.size(); i++) {
            JSONObject jsonObject = jsonObjects.get(i);
            strings[i] = jsonObject.getString("groupName");
        }
        deviceCheckScreenPopup.setGroupData(strings);
    }

    @Override
    public void classGroupIndexOnFailure(String msg) {
        // Clears the groups and groupId so a group from the previously chosen class is not
        // submitted.
        groupJsonList = new ArrayList<>();
        groupId = "";
        deviceCheckScreenPopup.setGroupData(new String[0]);
        ToastUtils.showShort(msg);
    }
}
