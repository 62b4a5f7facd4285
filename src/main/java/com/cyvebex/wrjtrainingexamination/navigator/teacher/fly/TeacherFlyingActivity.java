/*
 * Shows a teacher the live state of a practical flight config: start time, teacher, class,
 * locator, and which student is flying now. The detail is fetched by the intent's id on every
 * onResume and again whenever an EventBus event arrives, and flightRecordConfigDetailOnSuccess
 * redraws the screen from it. From here the teacher can close the whole flight config, open its
 * replay records, or pick a monitoring device from a bottom list popup to open its live screen.
 * One loading popup is shared by all requests; each request shows it and its callbacks dismiss it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTeacherFlyingBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.RecordMonitorAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.FlightRecordMonitorActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.TeacherFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.TeacherFlyPresenter;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.BottomNodeListPopupView;
import com.cyvebex.wrjtrainingexamination.widget.FinishPeopleFlyPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherFlyingActivity extends BaseActivity<TeacherFlyPresenter> implements TeacherFlyContract.View, View.OnClickListener {

    private ActivityTeacherFlyingBinding binding;


    private String id;
    private String recordId;
    private LoadingPopupView loading;

    @Override
    protected TeacherFlyPresenter createPresenter() {
        return new TeacherFlyPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherFlyingBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.title_tv)).setText("飞行中");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        registerEventBus();
        // Built before the loading.show() call below and before onResume issues the first detail
        // request.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        id = getIntent().getStringExtra("id");
        binding.closeFlyBtn.setOnClickListener(this);
        binding.detailBtn.setOnClickListener(this);
        // Stays up until the detail request from onResume answers, because both detail callbacks
        // dismiss it.
        loading.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back to the foreground, for example after returning
        // from the monitor or replay screens.
        mPresenter.flightRecordConfigDetail(id);
    }




    @Override
    public void flightRecordConfigDetailOnSuccess(PracticeVO result) {
        // The close button is shown only when isMe is 1; any other value hides it.
        if( result.getIsMe() == 1){
            binding.closeFlyBtn.setVisibility(View.VISIBLE);
        }else{
            binding.closeFlyBtn.setVisibility(View.GONE);
        }
        recordId = result.getRecordId();
        binding.startTime.setText("创建时间\n" + result.getStartTime());
        binding.teacherName.setText(result.getTeacherName());
        binding.className.setText(result.getClassName());
        binding.locatorTv.setText(result.getLocatorName());

        String userName = result.getUserName();
        // With no student name the status row is hidden; otherwise it names the student who is
        // flying.
        if(StringUtils.isEmpty(userName)){
            binding.userStatusLl.setVisibility(View.GONE);
        }else{
            binding.userStatusLl.setVisibility(View.VISIBLE);
            binding.userName.setText("学员" + userName + "正在飞行中");
        }

        // The monitor button is hidden when the detail lists no monitors; otherwise its listener
        // is assigned again on each refresh and requests the device list by the config id.
        if (result.getMonitorList().isEmpty()) {
            binding.lookBtn.setVisibility(View.GONE);
        } else {
            binding.lookBtn.setVisibility(View.VISIBLE);
            binding.lookBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getRecordMonitor(id);
                    loading.show();
                }
            });
        }
        loading.smartDismiss();
    }


    @Override
    public void flightRecordConfigDetailOnFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        loading.smartDismiss();
    }

    @Override
    public void flightRecordConfigFinishOnSuccess(JSONObject dto) {
        finish();
        // Other screens listening for this message can reload their flight lists after the config
        // is closed.
        EvenBusUtils.post(null, "FLASH_FLY_LIST");
        loading.smartDismiss();
    }

    @Override
    public void flightRecordConfigFinishOnFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        loading.smartDismiss();
    }

    /**
     * 查看实操监控
     */
    private BasePopupView recordMonitorPopup = null;
    // popup列表
    private BottomNodeListPopupView nodeListPopupView = null;
    private RecordMonitorAdapter recordMonitorAdapter = null;

    @Override
    public void onRecordMonitorSuccess(List<DevicesMonitorEntry> result) {
        // A null or empty list is routed to the failure callback, which shows a message instead of
        // an empty popup.
        if (CollectionUtils.isEmpty(result)) {
            onRecordMonitorFailure("该次练习没有监控设备");
        } else {
            showRecordMonitorDialog(result);
        }
        loading.smartDismiss();
    }

    private void showRecordMonitorDialog(List<? extends BaseNode> recommendMonitors) {
        // The popup and its list view are built on the first call only and reused after that.
        if (recordMonitorPopup == null) {
            nodeListPopupView = new BottomNodeListPopupView(this, 0) {
                @Override
                protected CharSequence title() {
                    return "选择监控设备";
                }

                @Override
                protected RecordMonitorAdapter getNodeListAdapter() {
                    // The adapter is created when the popup asks for it, and it starts with the
                    // list captured from the first call to showRecordMonitorDialog.
                    recordMonitorAdapter = initRecordMonitorAdapter();
                    recordMonitorAdapter.setNewInstance((List) recommendMonitors);
                    return recordMonitorAdapter;
                }
            };
            recordMonitorPopup = new XPopup.Builder(this).asCustom(nodeListPopupView);
        }
        // On later calls, once the popup has asked for its adapter, this swaps in the newly
        // fetched devices; without it the popup would keep showing the first list.
        if (recordMonitorAdapter != null) {
            recordMonitorAdapter.setNewInstance((List) recommendMonitors);
        }
        recordMonitorPopup.show();
    }

    private RecordMonitorAdapter initRecordMonitorAdapter() {
        RecordMonitorAdapter adapter = new RecordMonitorAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            BaseNode node = adapter.getItem(position);
            if (node instanceof BaseExpandNode) {
                // Only when the node is about to expand; the open is posted to the decor view so
                // the drag layout grows after the current click has been handled.
                if (nodeListPopupView != null && !((BaseExpandNode) node).isExpanded()) {
                    getWindow().getDecorView().post(() -> nodeListPopupView.getSmartDragLayout().open());
                }
                adapter.expandOrCollapse(position, true, true, RecordMonitorAdapter.EXPAND_COLLAPSE_PAYLOAD);
            } else if (node instanceof DevicesMonitorEntry.Channel) {
                Map<String, String> params = null;
                // Analytics parameters depend on the role cached at login: the student role sends
                // student parameters, and every other value sends teacher parameters.
                if(AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE") == ConstUser.LOGIN_ROSE_STU){
                    params = UMengParams.roleTypeForStu();
                }else{
                    params = UMengParams.roleTypeForTeacher();
                }
                UMengUtils.onEvent(getApplicationContext(),"flightRecord_monitoringScreen", params);
                Intent intent = new Intent(this, FlightRecordMonitorActivity.class);
                intent.putExtra("channel", (DevicesMonitorEntry.Channel) node);
                startActivity(intent);

                // The popup is dismissed after the monitor screen is launched, so it is not
                // showing when the user comes back.
                if (recordMonitorPopup != null) {
                    recordMonitorPopup.dismiss();
                }
            }
        });

        return adapter;
    }

    @Override
    public void onRecordMonitorFailure(String message) {
        ToastUtils.showShort(message);
        loading.smartDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_fly_btn) {
            // Closing needs confirmation; the dialog text warns that a closed flight config has to
            // be created again.
            FinishPeopleFlyPopup tipsPopup = new FinishPeopleFlyPopup(activity, "关闭实操飞行", "当该班级毕业了再关闭，否则需要重新创建！");
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(tipsPopup).show();
            tipsPopup.setSubMitOnClick(new FinishPeopleFlyPopup.onSubMitClick() {
                @Override
                public void subMit() {
                    loading.show();
                    // The whole config is finished by its config id, not by the current recordId.
                    mPresenter.flightRecordConfigFinish(id);
                }
            });
        }else if(v.getId() == R.id.detail_btn){
            // 查看回放记录详情
            Intent intent = new Intent(TeacherFlyingActivity.this,RecordReplayActivity.class);
            intent.putExtra("configId",id);
            // The replay is opened by config id with flightType 1 and an empty recordId, unlike
            // the per-record replay opened from the record list.
            intent.putExtra("flightType",1);
            intent.putExtra("recordId","");
            startActivity(intent);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // Any event reloads the detail, whatever its message, and shows the loading popup until
        // the reply arrives.
        mPresenter.flightRecordConfigDetail(id);
        loading.show();
    }


}
