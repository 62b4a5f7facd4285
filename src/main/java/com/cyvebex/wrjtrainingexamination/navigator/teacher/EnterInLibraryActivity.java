/*
 * Shows the devices passed in through the Intent as a JSON array, lets the user mark them
 * selected, and submits the selected ones as a stock-in request. Devices can be marked all at
 * once, or by scanning a QR code after the camera permission is granted. The "indexType" extra
 * decides which of four submit methods runs. All four build the same per-device list and differ
 * only in the form-number key and the presenter call. Pull-to-refresh posts an EventBus message,
 * and the reply "InLibraryActivity_ref" replaces the list. EventBus registration starts in
 * onCreate and ends in onDestroy.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityEnterInLibraryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.EnterInLibraryAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.EnterInLibraryContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.EnterInLibraryPresenter;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterInLibraryActivity extends BaseActivity<EnterInLibraryPresenter> implements View.OnClickListener
        , EnterInLibraryContract.View {
    /**
     * Holds the rows shown on screen; the selection state is kept on each DeviceVO item, and the
     * submit methods read it from there.
     */
    private EnterInLibraryAdapter adapter;
    private ActivityEnterInLibraryBinding binding;
    /**
     * First parsed from the Intent extra, then replaced whenever a refresh reply arrives.
     */
    private List<DeviceVO> deviceVOList;
    private HouseVO houseVO;
    /**
     * Built so that neither an outside touch nor Back can close it, so it stays up until a
     * presenter callback dismisses it.
     */
    private LoadingPopupView loadingPopupView;
    /**
     * indexType picks the submit path (1 purchase, 2 lease, 3 receive, 4 borrow) and defaults to 1
     * when the extra is absent.
     */
    private int purchaseNumberIndex, indexType;
    /**
     * Both values are copied into every device entry; formNum is also sent as the top-level form
     * number under a key that depends on indexType.
     */
    private String formId, formNum;

    @Override
    protected EnterInLibraryPresenter createPresenter() {
        return new EnterInLibraryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        binding = ActivityEnterInLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("确认入库");
        TextView all_select = findViewById(R.id.all_select);
        all_select.setVisibility(View.VISIBLE);
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        binding.clearBtn.setOnClickListener(this);
        binding.subMit.setOnClickListener(this);
        binding.scanCode.setOnClickListener(this);
        all_select.setOnClickListener(this);

        indexType = getIntent().getIntExtra("indexType", 1);
        deviceVOList = JSONObject.parseArray(getIntent().getStringExtra("DeviceVO"), DeviceVO.class);
        purchaseNumberIndex = getIntent().getIntExtra("purchaseNumberIndex", 1);
        formId = getIntent().getStringExtra("formId");
        formNum = getIntent().getStringExtra("formNum");
        // Must run before adapter.setList, because the adapter is only created inside
        // initRecycler.
        initRecycler();
        adapter.setList(deviceVOList);
        initSmRefresh();
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refresh does not reload anything itself; it posts "EnterInLibraryActivity_refresh", and the
     * spinner ends only when onMessageEvent receives the "InLibraryActivity_ref" reply.
     */
    private void initSmRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getBaseContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EventData eventData = new EventData();
                eventData.setMsg("EnterInLibraryActivity_refresh");
                EventBus.getDefault().post(eventData);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging, so load-more is ended at once.
                binding.smartRef.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        adapter = new EnterInLibraryAdapter(R.layout.adapter_enter_in_library);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // Items are changed in place, so the whole range is redrawn rather than the list replaced.
        if (v.getId() == R.id.all_select) {
            for (DeviceVO datum : adapter.getData()) {
                datum.setSelect(true);
            }
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else if (v.getId() == R.id.clear_btn) {
            finish();
        } else if (v.getId() == R.id.sub_mit) {
            if (indexType == 1) {
                PostPurchaseAdd();
            } else if (indexType == 2) {
                leaseFromIn();
            } else if (indexType == 3) {
                receiveFromIn();
            } else if (indexType == 4) {
                borrowFromIn();
            }
        } else if (v.getId() == R.id.scan_code) {
            checkPerMission();
        }
    }

    /**
     * Request code that onActivityResult checks before acting on a scanned string.
     */
    public int SCAN_CODE_REST = 100;

    /**
     * Requests only CAMERA. The interceptor shows the reason text before asking, and the scanner
     * is opened for a result once access is granted.
     */
    private void checkPerMission() {
        XXPermissions.with(this)

                .permission(Permission.CAMERA)

                .interceptor(new PermissionReasonInterceptor("需要扫描设备二维码，请确认授权"))

                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The scanner opens only when every requested permission was granted.
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(activity, CaptureActivity.class);
                        activity.startActivityForResult(intent, SCAN_CODE_REST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user has refused for good, the dialog can no longer appear, so
                        // the app's permission settings page is opened instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getBaseContext(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no data or extras come back, for example when the scanner is closed
        // without a result.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }

        // result_type 1 carries the decoded text in result_string; 2 means decoding failed.
        if (bundle.getInt("result_type") == 1) {
            //扫描二维码成功
            String result = bundle.getString("result_string");
            //接收内容
            if (!StringUtils.isEmpty(result) && requestCode == SCAN_CODE_REST) {
                //选中设备
                int count = adapter.getItemCount();
                // Finds the first item whose deviceSerial equals the scanned text. If it sits at
                // index 3, it is removed there and inserted at 0, then the list scrolls to the
                // top. Repeated scans therefore collect the devices at the top, newest first. A
                // match at index 0 only redraws that row.
                for (int i = 0; i < count; i++) {
                    DeviceVO item = adapter.getItem(i);
                    // A null item ends the search with no message at all.
                    if (item == null) {
                        return;
                    }
                    String deviceSerial = item.getDeviceSerial();
                    if (result.equals(deviceSerial)) {
                        item.setSelect(true);
                        if (i > 0) {
                            adapter.removeAt(i);
                            adapter.addData(0, item);
                        } else {
                            adapter.notifyItemChanged(0);
                        }
                        binding.recycler.scrollToPosition(0);
                        return;
                    }
                }
                // Reached only when no item matched the scanned text.
                ToastUtils.showShort("没有找到该设备");

            }
        } else if (bundle.getInt("result_type") == 2) {
            Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 操作借入库接口
     */
    private void borrowFromIn() {
        // Collects each selected device as an entry with deviceId, formId, formNum and
        // intactEvaluation. With nothing selected it shows a message and stops. Otherwise it asks
        // for confirmation; on confirm it adds the list and "borrowFromNum" and calls
        // presenter.borrowFromIn. Cancel drops the payload.
        JSONObject mainJson = new JSONObject();
        List<JSONObject> deviceStatusJson = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceVO bean = adapter.getData().get(i);
            if (bean.isSelect()) {
                JSONObject json = new JSONObject();
                json.put("deviceId", bean.getDeviceId());
                json.put("formId", formId);
                json.put("formNum", formNum);
                json.put("intactEvaluation", bean.getIntactEvaluation());
                deviceStatusJson.add(json);
            }
        }
        if (deviceStatusJson.size() == 0) {
            ToastUtils.showShort("请勾选可入库设备");
            loadingPopupView.smartDismiss();
            return;
        }
        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
            @Override
            public void onConfirm() {
                // The loading popup is shown before the request so the user cannot submit again
                // while it runs.
                loadingPopupView.show();
                mainJson.put("deviceStatusList", deviceStatusJson);
                mainJson.put("borrowFromNum", formNum);
                mPresenter.borrowFromIn(mainJson);
            }

            @Override
            public void onCancel() {

            }
        });
        popup.showDialog("温馨提示", "申请入库?", false, false, true);
    }

    /**
     * 领入库接口
     */
    private void receiveFromIn() {
        // Same steps as borrowFromIn; the form number goes under "receiveFormNum" and the request
        // is sent through presenter.receiveFromIn.
        JSONObject mainJson = new JSONObject();
        List<JSONObject> deviceStatusJson = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceVO bean = adapter.getData().get(i);
            if (bean.isSelect()) {
                JSONObject json = new JSONObject();
                json.put("deviceId", bean.getDeviceId());
                json.put("formId", formId);
                json.put("formNum", formNum);
                json.put("intactEvaluation", bean.getIntactEvaluation());
                deviceStatusJson.add(json);
            }
        }
        if (deviceStatusJson.size() == 0) {
            ToastUtils.showShort("请勾选可入库设备");
            loadingPopupView.smartDismiss();
            return;
        }
        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
            @Override
            public void onConfirm() {
                loadingPopupView.show();
                mainJson.put("deviceStatusList", deviceStatusJson);
                mainJson.put("receiveFormNum", formNum);
                mPresenter.receiveFromIn(mainJson);
            }

            @Override
            public void onCancel() {

            }
        });
        popup.showDialog("温馨提示", "申请入库?", false, false, true);
    }

    /**
     * 操作租借入库接口
     */
    private void leaseFromIn() {
        // Same steps as borrowFromIn; the form number goes under "leaseFormNum" and the request is
        // sent through presenter.leaseFromIn.
        JSONObject mainJson = new JSONObject();
        List<JSONObject> deviceStatusJson = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceVO bean = adapter.getData().get(i);
            if (bean.isSelect()) {
                JSONObject json = new JSONObject();
                json.put("deviceId", bean.getDeviceId());
                json.put("formId", formId);
                json.put("formNum", formNum);
                json.put("intactEvaluation", bean.getIntactEvaluation());
                deviceStatusJson.add(json);
            }
        }
        if (deviceStatusJson.size() == 0) {
            ToastUtils.showShort("请勾选可入库设备");
            loadingPopupView.smartDismiss();
            return;
        }
        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
            @Override
            public void onConfirm() {
                loadingPopupView.show();
                mainJson.put("deviceStatusList", deviceStatusJson);
                mainJson.put("leaseFormNum", formNum);
                mPresenter.leaseFromIn(mainJson);
            }

            @Override
            public void onCancel() {

            }
        });
        popup.showDialog("温馨提示", "申请入库?", false, false, true);
    }

    /**
     * 操作采购入库接口
     */
    private void PostPurchaseAdd() {
        // Same steps as borrowFromIn; the form number goes under plain "formNum" and the request
        // is sent through presenter.purchaseAdd.
        JSONObject mainJson = new JSONObject();
        List<JSONObject> deviceStatusJson = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceVO bean = adapter.getData().get(i);
            if (bean.isSelect()) {
                JSONObject json = new JSONObject();
                json.put("deviceId", bean.getDeviceId());
                json.put("formId", formId);
                json.put("formNum", formNum);
                json.put("intactEvaluation", bean.getIntactEvaluation());
                deviceStatusJson.add(json);
            }
        }
        if (deviceStatusJson.size() == 0) {
            ToastUtils.showShort("请勾选可入库设备");
            loadingPopupView.smartDismiss();
            return;
        }
        CustomAlertPopup popup = new CustomAlertPopup(activity, null);
        popup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
            @Override
            public void onConfirm() {
                loadingPopupView.show();
                // The device list and form number are added only on confirm, into the JSON object
                // captured by this listener.
                mainJson.put("deviceStatusList", deviceStatusJson);
                mainJson.put("formNum", formNum);
                mPresenter.purchaseAdd(mainJson);
            }

            @Override
            public void onCancel() {

            }
        });
        popup.showDialog("温馨提示", "申请入库?", false, false, true);
    }


    /**
     * This screen takes no action on index results.
     */
    @Override
    public void indexOnSuccess(List<HouseVO> model) {

    }

    @Override
    public void indexFailure(String message) {

    }

    /**
     * Posts "WarehouseManagementFragment" so a subscriber listening for that message can reload.
     * It then closes this screen and any open InLibraryActivity.
     */
    @Override
    public void purchaseAddOnSuccess(Object data) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("申请入库成功");
        EventData eventData = new EventData();
        eventData.setMsg("WarehouseManagementFragment");
        EventBus.getDefault().post(eventData);
        finish();
        ActivityUtils.finishActivity(InLibraryActivity.class);
    }

    /**
     * Only the loading popup is closed, so the selections stay on screen for another try.
     */
    @Override
    public void purchaseAddOnFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * Runs on the main thread and reacts only to "InLibraryActivity_ref". Its data must be a JSON
     * array string of devices. The null check stops a message without text from throwing.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData data) {
        if (data.getMsg() != null && data.getMsg().equals("InLibraryActivity_ref")) {
            binding.smartRef.finishRefresh();
            binding.smartRef.finishLoadMore();
            // The parsed items are new objects, so earlier selections are lost unless the JSON
            // carries them.
            deviceVOList = JSONObject.parseArray((String) data.getData(), DeviceVO.class);
            adapter.setList(deviceVOList);
        }
    }

}
