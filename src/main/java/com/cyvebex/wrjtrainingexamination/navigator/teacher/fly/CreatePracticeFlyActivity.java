/*
 * Lets a teacher start a practice-flight record for a class or, when opened with the "edit" extra,
 * change the monitoring devices of an existing record. onCreate asks the presenter for data, and
 * the answers come back through the contract's success and failure callbacks, which fill the class
 * spinner and the device picker. classId and monitorId are shared state: the spinner, the record
 * detail and the multi-choice dialog write them, and the add or edit request reads them. In edit
 * mode the device list must be requested only after the record detail arrives, because the detail
 * supplies the devices to pre-select. A counter hides the loading popup once both expected
 * responses are in.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityCreatePracticeFlyBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreatePracticeFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.CreatePracticeFlyPresenter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.FlightTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 【教师】实操飞行 新建实操记录
 */
public class CreatePracticeFlyActivity extends BaseActivity<CreatePracticeFlyPresenter> implements CreatePracticeFlyContract.View, View.OnClickListener {

    /**
     * Each field below is written by callbacks and read later by onClick, so the value seen on
     * click depends on which responses have already arrived.
     */
    private ActivityCreatePracticeFlyBinding binding;
    private boolean isEdit;//是否编辑
    private String classId;//班级id
    private String recordId;//飞行实操id
    private LoadingPopupView loading;
    //分两个异步，计数器记录接口返回结束了几个
    private int httpCount = 0;
    /**
     * Comma-separated device ids, such as "a,b", sent unchanged with the add or edit request; it
     * stays empty when no device is chosen.
     */
    private String monitorId = "";// 监控设备key
    /**
     * Filled only by the record detail in edit mode, so in add mode it stays empty and no device
     * is pre-selected.
     */
    private List<JSONObject> monitorList = new ArrayList<>();
    /**
     * Stays null until the tips response arrives, and whatever it holds at click time is what the
     * confirmation popup shows.
     */
    private String flySecurityTips;//飞行弹框内容

    @Override
    protected CreatePracticeFlyPresenter createPresenter() {
        return new CreatePracticeFlyPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePracticeFlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Outside touches and the back key cannot close the popup, so only a response callback can
        // remove it.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        ((TextView) findViewById(R.id.title_tv)).setText("实操飞行");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        isEdit = getIntent().getBooleanExtra("edit", false);
        recordId = getIntent().getStringExtra("id");
        // Editing keeps the record's class fixed: the spinner is disabled and dimmed, and only the
        // device list can change.
        if (isEdit) {
            mPresenter.flightRecordConfigDetail(recordId);
            binding.spinnerFlight.setEnabled(false);
            binding.spinnerFlight.setAlpha(0.5f);
            binding.classDownIcon.setVisibility(View.INVISIBLE);
            binding.startFlyBtn.setText("确定");
        } else {
            // Add mode fires the class and device requests in parallel; each success calls
            // vifLoadingHide, so the popup closes after the second one.
            mPresenter.flightRecordConfigClassDropDown();
            mPresenter.flightRecordConfigMonitorDeviceDropDown();
        }
        loading.show();
        binding.startFlyBtn.setOnClickListener(this);
        // Requested in both modes; its success does not touch the loading counter.
        mPresenter.getFlySecurityTips();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_fly_btn) {
            if (isEdit) {   //编辑，更新设备信息
                // Editing skips the class check and the safety popup, because classId comes from
                // the loaded record.
                mPresenter.flightRecordConfigEdit(classId, recordId, monitorId);
                loading.show();
            } else {
                // Creating needs a chosen class; without one a toast is shown and no request is
                // sent.
                if (StringUtils.isEmpty(classId)) {
                    ToastUtils.showShort("请选择班级");
                    return;
                }
                FlightTipsPopup popup = new FlightTipsPopup(this, flySecurityTips);
                new XPopup.Builder(activity).
                        dismissOnTouchOutside(false).
                        dismissOnBackPressed(false)
                        .asCustom(popup).show();
                // The add request goes out only when the user confirms the safety popup; closing
                // it any other way sends nothing.
                popup.setEnterListener(
                        new FlightTipsPopup.OnEnterListener() {
                            @Override
                            public void enter() {
                                mPresenter.flightRecordConfigAdd(classId, monitorId);
                                loading.show();
                            }
                        }
                );
            }
        }
    }

    /**
     * 班级下拉列表
     *
     * @param list 班级列表
     */
    @Override
    public void classDropDownOnSuccess(final List<JSONObject> list) {
        // Collects only the names for display; the ids stay in the list and are looked up by
        // position on selection.
        String[] dataList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            dataList[i] = list.get(i).getString("name");
        }
        SpinnerItemUtils.initSpinnerItemJson(activity, dataList, binding.spinnerFlight, "请选择班级",
                -1, -1, true);
        binding.spinnerFlight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint row, so the real class is at i - 1: picking position 3
                // takes list index 2. Re-selecting the hint leaves the earlier classId in place.
                if (i == 0) {
                    return;
                }
                JSONObject jsonObject = list.get(i - 1);
                classId = jsonObject.getString("id");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //因为这两个接口是异步的，双计数器防止异步问题
        vifLoadingHide();
    }

    /**
     * 设备下拉列表
     * AlertDialog实现多选
     *
     * @param list 设备列表
     */
    @Override
    public void DeviceDropDownOnSuccess(final List<DeviceDropVO> list) {
        // With no devices, no click listener is attached, so the picker dialog can never open.
        if (list.isEmpty()) {
            binding.editDrop.setHint("暂无监控设备");
            binding.dropDownIv.setVisibility(View.INVISIBLE);
        } else {
            binding.editDrop.setHint("请选择监控设备");
            // Non-empty only after the edit detail. It builds "id1,id2," and "name1,name2," and
            // then trims the trailing comma. For example, two devices with ids a and b give
            // monitorId "a,b".
            if (!monitorList.isEmpty()) {
                String deviceName = "";
                for (int i = 0; i < monitorList.size(); i++) {
                    JSONObject jsonObject = monitorList.get(i);
                    String monitor = jsonObject.getString("name");
                    String monitorIds = jsonObject.getString("id");
                    monitorId += monitorIds + ",";
                    deviceName += monitor + ",";
                }
                //编辑模式，回显已关联的设备
                binding.editDrop.setText(deviceName.substring(0, deviceName.length() - 1));
                monitorId = monitorId.substring(0, monitorId.length() - 1);
            }
            // Marks as selected each offered device whose id appears in the comma list, so the
            // dialog opens with those boxes ticked.
            for (int i = 0; i < list.size(); i++) {
                DeviceDropVO deviceDropVO = list.get(i);
                if (!StringUtils.isEmpty(monitorId)) {//如果monitorId里包含了当前设备的id
                    if (Arrays.asList(monitorId.split(",")).contains(deviceDropVO.getId())) {//那么视当前设备已被选中
                        deviceDropVO.setSelect(true);
                    }
                }
            }
            binding.editDrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkboxEdit(binding.editDrop, list);
                }
            });
        }
        vifLoadingHide();
    }

    /**
     * Counts finished responses and dismisses only when the count hits exactly 2. In edit mode the
     * detail success supplies one increment and the device list the other.
     */
    private void vifLoadingHide() {
        httpCount++;
        if (httpCount == 2) {
            loading.smartDismiss();
        }
    }

    @Override
    public void DeviceDropDownOnFailure(String message) {
        ToastUtils.showShort(message);
        loading.smartDismiss();
    }

    @Override
    public void flightRecordConfigAddOnSuccess(String idRecord) {
        // Opens the result screen with the new record's id, posts a list refresh event, and then
        // closes this screen.
        Intent intent = new Intent(this, CreatePracticeFlyResultActivity.class);
        intent.putExtra("id", idRecord);
        startActivity(intent);
        loading.smartDismiss();
        EvenBusUtils.post(null, "FLASH_FLY_LIST");
        finish();
    }

    @Override
    public void flightRecordConfigAddOnFailure(String message) {
        loading.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * @param practiceVO 实操飞行信息
     */
    @Override
    public void flightRecordConfigDetailOnSuccess(PracticeVO practiceVO) {
        // Fills the spinner with just the record's own class, since the disabled spinner cannot
        // change it.
        classId = practiceVO.getClassId();
        monitorList = practiceVO.getMonitorList();//关联设备列表
        String className = practiceVO.getClassName();
        String classNames[] = new String[]{className};
        //班级初始化
        SpinnerItemUtils.initSpinnerItemJson(activity, classNames, binding.spinnerFlight, "请选择班级",
                1, -1, true);
        //请求设备列表
        httpCount++;
        mPresenter.flightRecordConfigMonitorDeviceDropDown();
    }

    @Override
    public void flightRecordConfigDetailOnFailure(String message) {
        loading.smartDismiss();
        ToastUtils.showShort(message);
    }

    @Override
    public void flightRecordConfigEditOnSuccess(String record) {
        loading.smartDismiss();
        ToastUtils.showShort("编辑成功");
        EvenBusUtils.post(null, "FLASH_FLY_LIST");
        finish();
    }

    @Override
    public void flightRecordConfigEditOnFailure(String message) {
        loading.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * 飞行安全提示
     *
     * @param message 提示内容
     */
    @Override
    public void onFlySecurityTipsSuccess(String message) {
        this.flySecurityTips = message;
    }

    @Override
    public void onFlySecurityTipsFailure(String message) {
        loading.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * AlertDialog实现的多选
     *
     * @param view 显示已选设备的文本框
     * @param list 设备列表
     */
    private void checkboxEdit(TextView view, List<DeviceDropVO> list) {
        final int deviceSize = list.size();
        final String[] items = new String[deviceSize];
        final boolean[] checkedItems = new boolean[deviceSize];
        final String[] deviceIds = new String[deviceSize];
        //遍历每个设备
        for (int i = 0; i < deviceSize; i++) {
            DeviceDropVO deviceDropVO = list.get(i);
            Integer deviceStatus = deviceDropVO.getDeviceStatus();
            //设备描述，用于文本中和标签中展示
            String name = deviceDropVO.getName();
            //拼接上离线、正常等标记
            String status = deviceStatus == 1 ? "-【正常】" : (deviceStatus == 2 ? "-【占用】" : "-【离线】");
            items[i] = name + status;
            //是否已被选中
            checkedItems[i] = deviceDropVO.isSelect();
            //设备主键
            deviceIds[i] = deviceDropVO.getId();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("监控设备")
                .setCancelable(false)
                //取消使用
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, i) -> {
                    String id = "";
                    String name = "";
                    for (int j = 0; j < checkedItems.length; j++) {
                        list.get(j).setSelect(checkedItems[j]);
                        //如果当前设备被选中
                        if (checkedItems[j]) {
                            if (StringUtils.isEmpty(name)) {
                                //如果当前文本为空
                                //文本赋值
                                name = String.format("%s%s", name, items[j]);
                                id = String.format("%s%s", id, deviceIds[j]);
                            } else {
                                //如果当前文本不为空
                                //文本追加
                                name = String.format("%s,%s", name, items[j]);
                                id = String.format("%s,%s", id, deviceIds[j]);
                            }
                        }
                    }
                    //监控id集合
                    monitorId = id;
                    //监控描述集合文本显示
                    view.setText(name);
                })
                .setMultiChoiceItems(items, checkedItems, (dialog, selectIndex, checked) -> {
                    //如果为设备不可选，再次触发后复原
                    if (items[selectIndex].contains("离线")) {
                        // Reverses a tap on an offline row in both the array and the list view, so
                        // offline devices stay unchecked.
                        checkedItems[selectIndex] = !checked;
                        ((AlertDialog) dialog).getListView().setItemChecked(selectIndex, !checked);
                    } else {
                        //如果设备可点击，赋值
                        checkedItems[selectIndex] = checked;
                    }
                });

        final AlertDialog multiSelectDialog = builder.create();
        multiSelectDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs once the dialog is shown, when the list rows exist. It disables the offline
                // rows and clears any stale tick they had.
                for (int j = 0; j < items.length; j++) {
                    //如果arr里面的 name 有包含 离线 字样，设置不可点
                    if (items[j].contains("离线")) {
                        View child = multiSelectDialog.getListView().getChildAt(j);
                        //只有可见的条目才有对应的子View
                        if (child != null) {
                            child.setEnabled(false);
                        }
                        checkedItems[j] = false;
                        multiSelectDialog.getListView().setItemChecked(j, false);
                    }
                }
            }
        });
        multiSelectDialog.show();
        Window window = multiSelectDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog takes 96% of the screen width, truncated: a 1080 px screen gives 1036 px.
            layoutParams.width = (int) (XPopupUtils.getScreenWidth(activity) * 0.96f);
            layoutParams.gravity = Gravity.CENTER;
            multiSelectDialog.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void classDropDownOnFailure(String message) {
        // Closes the loading popup directly without touching the counter.
        loading.smartDismiss();
        ToastUtils.showShort(message);
    }
}
