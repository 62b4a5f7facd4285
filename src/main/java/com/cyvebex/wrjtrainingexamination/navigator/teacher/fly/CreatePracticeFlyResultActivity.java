/*
 * Shows a practice-flight configuration as a QR code and tracks the one student currently flying
 * under it. onCreate reads the configuration id from the intent and asks the presenter for its
 * detail. The presenter answers through the contract's success and failure callbacks, which fill
 * the screen, build the QR image and start the student timer. Buttons end the student's flight,
 * close the whole configuration, list monitor devices or save the QR area to the gallery. EventBus
 * messages on the main thread start or stop the timer when a student begins or ends a flight,
 * sharing recordId and the timer with the presenter callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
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
import com.cyvebex.wrjtrainingexamination.databinding.ActivityCreatePracticeFlyResultBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.RecordMonitorAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.FlightRecordMonitorActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreatePracticeFlyResultContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.TimerUtils;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.CreatePracticeFlyResultPresenter;
import com.cyvebex.wrjtrainingexamination.util.BitMapUtils;
import com.cyvebex.wrjtrainingexamination.util.CodeUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.BottomNodeListPopupView;
import com.cyvebex.wrjtrainingexamination.widget.FinishPeopleFlyPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View for its presenter and as the single click listener for the four action
 * buttons, which onClick tells apart by view id.
 */
public class CreatePracticeFlyResultActivity extends BaseActivity<CreatePracticeFlyResultPresenter> implements CreatePracticeFlyResultContract.View, View.OnClickListener {

    private ActivityCreatePracticeFlyResultBinding binding;
    /**
     * Configuration id from the intent extra "id", sent with the detail, close and monitor-list
     * requests.
     */
    private String id;
    /**
     * Record of the student flight in progress; it is set from the detail result and replaced by
     * each userStartFlight event, and the end-student-flight action sends it, so it stays null
     * until one of those arrives.
     */
    private String recordId;
    private String classId;
    private String trainingId;

    /**
     * Drives the student flight display in studentContentTv; it is created once in onCreate and
     * stopped in onDestroy and whenever a flight ends.
     */
    private TimerUtils timerUtils;
    private LoadingPopupView loading;
    /**
     * The monitor popup, its view and its adapter are built lazily on the first device list and
     * reused afterwards.
     */
    private BasePopupView recordMonitorPopup = null;
    private BottomNodeListPopupView nodeListPopupView = null;
    private RecordMonitorAdapter recordMonitorAdapter = null;

    @Override
    protected CreatePracticeFlyResultPresenter createPresenter() {
        return new CreatePracticeFlyResultPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePracticeFlyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets onMessageEvent receive the flight start and end messages.
        registerEventBus();
        timerUtils = new TimerUtils();
        id = getIntent().getStringExtra("id");
        // initView must run before loading.show() below, because it creates the loading popup.
        initView();
        mPresenter.flightRecordConfigDetail(id);
        loading.show();
    }

    private void initView() {
        TextView title = findViewById(R.id.title_tv);
        title.setText("二维码");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding.finishPeopleFlyBtn.setOnClickListener(this);
        binding.closeFlyBtn.setOnClickListener(this);
        binding.lookBtn.setOnClickListener(this);
        binding.takeErCodeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finish_people_fly_btn) {
            // Confirming sends the current recordId to end only this student's flight, not the
            // configuration.
            FinishPeopleFlyPopup finishPopup = new FinishPeopleFlyPopup(activity, "结束学员飞行", "结束后，他的飞行时长将不再记录，需要重新扫码进入实飞才能计时。");
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(finishPopup).show();
            finishPopup.setSubMitOnClick(new FinishPeopleFlyPopup.onSubMitClick() {
                @Override
                public void subMit() {
                    mPresenter.finishFlightRecord(recordId);//结束学员飞行
                    finishPopup.dismiss();
                }
            });
        } else if (v.getId() == R.id.close_fly_btn) {
            FinishPeopleFlyPopup closePopup = new FinishPeopleFlyPopup(activity, "关闭实操飞行", "关闭实操飞行，该二维码就失效了，请确保该班级已经毕业，以后不会再用到该二维码！");
            new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(closePopup).show();
            closePopup.setSubMitOnClick(new FinishPeopleFlyPopup.onSubMitClick() {
                @Override
                public void subMit() {
                    // Closing makes the QR code invalid; on success the screen finishes, and on
                    // failure the loading popup is dismissed and the screen stays.
                    loading.show();
                    mPresenter.flightRecordConfigFinish(id);//关闭实操飞行
                }
            });

        } else if (v.getId() == R.id.look_btn) {
            // The result arrives in onRecordMonitorSuccess or onRecordMonitorFailure, and both of
            // them dismiss the loading popup.
            mPresenter.getRecordMonitor(id); //查看监控设备
            loading.show();
        } else if (v.getId() == R.id.take_er_code_btn) { //保存二维码
            saveErCode();
        }
    }

    private void saveErCode() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionReasonInterceptor("需要保存二维码到相册，请确认授权"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The bitmap is captured only when every requested permission is granted;
                        // a partial grant saves nothing.
                        if (all) {
                            // Captures the whole erCodeLl container as a bitmap, not only the QR
                            // ImageView.
                            Bitmap bitmap = BitMapUtils.createBitmapFromView(binding.erCodeLl);
                            saveToGallery(bitmap);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the user chose not to be asked again, so the system settings
                        // page for these permissions is the only way left to grant them.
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

    private void saveToGallery(Bitmap bitmap) {
        // 获取公共图片目录
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(imagePath);
        if (!dir.exists()) {
            dir.mkdirs();  // 如果目录不存在，创建它
        }

        // 定义文件名
        String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(imagePath, filename);

        // 将Bitmap写入文件
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting, and try-with-resources closes the stream
            // even when the write fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
            // Returning here skips the media scan, so a failed write never shows the saved toast.
            return;
        }

        // 通知系统更新媒体库
        MediaScannerConnection.scanFile(getBaseContext(), new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
            // 更新完成
            runOnUiThread(() -> ToastUtils.showShort("已保存至相册"));
        });
    }

    @Override
    public void flightRecordConfigFinishOnSuccess(JSONObject result) {
        ToastUtils.showShort("结束练习成功！");
        // Broadcasts FLASH_FLY_LIST with null data before this screen finishes.
        EvenBusUtils.post(null, "FLASH_FLY_LIST");
        finish();
    }

    @Override
    public void flightRecordConfigFinishOnFailure(String text) {
        ToastUtils.showShort(text);
        loading.smartDismiss();
    }

    @Override
    public void flightRecordConfigDetailOnSuccess(PracticeVO result) {
        // The close button is visible only when isMe equals 1; any other value hides it.
        if (result.getIsMe() == 1) {
            binding.closeFlyBtn.setVisibility(View.VISIBLE);
        } else {
            binding.closeFlyBtn.setVisibility(View.GONE);
        }
        recordId = result.getRecordId();
        classId = result.getClassId();
        binding.startTime.setText("创建时间\n" + result.getStartTime());
        binding.teacherName.setText(result.getTeacherName());
        binding.className.setText(result.getClassName());


        // 生成二维码
        String code = result.getId() + "," + result.getClassId();
        // The QR bitmap is square, 300 dp on each side converted to pixels.
        int size = SizeUtils.dp2px(getBaseContext(), 300);
        Bitmap bitmap = CodeUtils.createImage(code, size, size, null);
        binding.erCodeIv.setImageBitmap(bitmap);

        // The student row is hidden first, so a result with an empty userName leaves it hidden.
        binding.studentContent.setVisibility(View.GONE);
        String userName = result.getUserName();
        if (!StringUtils.isEmpty(userName)) {

            long flightDuration = result.getFlightDuration();

            binding.studentContent.setVisibility(View.VISIBLE);

            //保存训练ID
            trainingId = result.getTrainingId();

            // The timer gets the server's flightDuration, the text view and the name, and then
            // starts.
            timerUtils.initTimer(flightDuration, binding.studentContentTv, userName);
            timerUtils.startTimer();
        }
        // 是否显示监控按钮
        if (result.getMonitorList().isEmpty()) {
            binding.lookBtn.setVisibility(View.GONE);
        } else {
            binding.lookBtn.setVisibility(View.VISIBLE);
        }
        loading.smartDismiss();
    }

    @Override
    public void flightRecordConfigDetailOnFailure(String text) {
        ToastUtils.showShort(text);
        loading.smartDismiss();
    }

    @Override
    public void finishByFlightConfigOnSuccess(Object result) {
        // Hides the student row and stops the timer, the same as an end-flight event does.
        binding.studentContent.setVisibility(View.GONE);
        timerUtils.stopTimer();
    }

    @Override
    public void finishByFlightConfigOnFailure(String text) {
        loading.smartDismiss();
        ToastUtils.showShort(text);
    }

    @Override
    public void onRecordMonitorSuccess(List<DevicesMonitorEntry> deviceList) {
        // A null or empty list goes through the failure path with its own message, and that path
        // also dismisses loading.
        if (CollectionUtils.isEmpty(deviceList)) {
            onRecordMonitorFailure("该次练习没有监控设备");
        } else {
            showRecordMonitorDialog(deviceList);
        }
        loading.smartDismiss();
    }

    private void showRecordMonitorDialog(List<? extends BaseNode> devicesMonitorEntries) {
        // The popup and its anonymous view are built only once; later calls reuse them and only
        // swap the adapter's data.
        if (recordMonitorPopup == null) {
            nodeListPopupView = new BottomNodeListPopupView(this, Gravity.NO_GRAVITY) {
                @Override
                protected CharSequence title() {
                    return "选择监控设备";
                }

                @Override
                protected RecordMonitorAdapter getNodeListAdapter() {
                    // Runs when the popup asks for its adapter and uses the list captured on the
                    // first call; the adapter is stored in the field so later calls can replace
                    // its items.
                    recordMonitorAdapter = initRecordMonitorAdapter();
                    recordMonitorAdapter.setNewInstance((List) devicesMonitorEntries);
                    return recordMonitorAdapter;
                }
            };
            recordMonitorPopup = new XPopup.Builder(this)
                    .asCustom(nodeListPopupView);
        }
        // Skipped while the adapter does not exist yet, because getNodeListAdapter then supplies
        // the list itself.
        if (recordMonitorAdapter != null) {
            recordMonitorAdapter.setNewInstance((List) devicesMonitorEntries);
        }
        recordMonitorPopup.show();
    }

    private RecordMonitorAdapter initRecordMonitorAdapter() {
        RecordMonitorAdapter adapter = new RecordMonitorAdapter();
        // Group nodes expand or collapse in place, and channel nodes open the monitor screen.
        adapter.setOnItemClickListener((ad, v, position) -> {
            BaseNode node = adapter.getItem(position);
            if (node instanceof BaseExpandNode) {
                // When a collapsed group is about to expand, the popup's drag layout is opened in
                // a task posted to the decor view, so it runs after the current click handling.
                if (nodeListPopupView != null && !((BaseExpandNode) node).isExpanded()) {
                    getWindow().getDecorView().post(() -> {
                        nodeListPopupView.getSmartDragLayout().open();
                    });
                }
                adapter.expandOrCollapse(position, true, true, RecordMonitorAdapter.EXPAND_COLLAPSE_PAYLOAD);
            } else if (node instanceof DevicesMonitorEntry.Channel) {
                Map<String, String> params;
                // The analytics event carries student or teacher role parameters, depending on the
                // cached login role.
                if (AppCache.getInstance().decodeInt("LOGIN_ROSE_TYPE").intValue() == ConstUser.LOGIN_ROSE_STU) {
                    params = UMengParams.roleTypeForStu();
                } else {
                    params = UMengParams.roleTypeForTeacher();
                }
                UMengUtils.onEvent(getApplicationContext(), "flightRecord_monitoringScreen", params);

                Intent it = new Intent(this, FlightRecordMonitorActivity.class);
                // The chosen channel is passed as an intent extra, which requires Channel to be
                // Serializable or Parcelable.
                it.putExtra("channel", (DevicesMonitorEntry.Channel) node);
                startActivity(it);
                // The popup is dismissed after the launch, so it is already closed when the user
                // comes back.
                if (recordMonitorPopup != null) {
                    recordMonitorPopup.dismiss();
                }
            }
        });
        return adapter;
    }


    @Override
    public void onRecordMonitorFailure(String text) {
        ToastUtils.showShort(text);
        loading.smartDismiss();
    }

    @Override
    protected void onDestroy() {
        // The timer belongs to this activity, so it is stopped before destruction.
        timerUtils.stopTimer();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // userStartFlight carries a JSONObject whose nested data object holds userName,
        // flightDuration, trainingId and recordId; the new recordId replaces the earlier one, so
        // ending the flight targets this new record.
        if (eventData.getMsg() != null && eventData.getMsg().equals("userStartFlight")) { //开始飞行
            JSONObject data = (JSONObject) eventData.getData();
            String userName = data.getJSONObject("data").getString("userName");
            long flightDuration = data.getJSONObject("data").getLong("flightDuration");

            //保存训练ID
            trainingId = data.getJSONObject("data").getString("trainingId");
            recordId = data.getJSONObject("data").getString("recordId");

            binding.studentContent.setVisibility(View.VISIBLE);
            timerUtils.initTimer(flightDuration, binding.studentContentTv, userName);
            timerUtils.startTimer();

        } else if (eventData.getMsg() != null && (eventData.getMsg().equals("PracticalFlightFragment_finishFlight") ||
                eventData.getMsg().equals("userEndFlight"))) { //结束飞行
            // Either end message hides the student row and stops the timer locally, without any
            // presenter call.
            binding.studentContent.setVisibility(View.GONE);
            timerUtils.stopTimer();
        }

    }

}
