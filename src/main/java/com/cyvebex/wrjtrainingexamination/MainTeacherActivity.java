/*
 * Runs the teacher's home screen: a two-page pager behind a four-tab bottom bar, an app-version
 * check, a bound WebSocket service, and an EventBus handler that turns socket messages into
 * dialogs. Course-plan events flow from onMessageEvent into showFlightConfirmPopup. That method
 * queues them by key in coursePlanMaplist and shows one at a time through showCoursePlan. The
 * teacher's answer goes to TeacherActivityPresenter, whose specialConfirmationSuccess or
 * specialConfirmationFailure callback either shows the next queued plan or closes the dialog.
 * Flight-confirm events that arrive while a filtered screen is on top are parked in AppCache and
 * replayed later on request.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.base.LimitDiskLogAdapter;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInRecordVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMainTeacherBinding;
import com.cyvebex.wrjtrainingexamination.navigator.MyFragmentAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.global.popup.WebSocketMessageUtils;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.LicenseManageFragment;
import com.cyvebex.wrjtrainingexamination.navigator.mine.AppUpdateContract;
import com.cyvebex.wrjtrainingexamination.navigator.mine.AppUpdatePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.AdjustmentCourseActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordViewerActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TakeDotActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TeacherMainFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TeacherMeFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherActivityContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TeacherActivityPresenter;
import com.cyvebex.wrjtrainingexamination.util.APPUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTeacherActivity extends BaseActivity implements View.OnClickListener, AppUpdateContract.View, TeacherActivityContract.View {
    private NavController navController;
    /**
     * Set to the newest instance in onCreate and never cleared in this class, so other classes can
     * reach this activity statically.
     */
    public  static MainTeacherActivity mainActivity;

    //底部栏
    private LinearLayout tab1, tab2, tab3, tab4;
    /**
     * current_iv and current_tv point at the icon and label of the last tab highlighted, so
     * pageChange can unselect them before selecting another.
     */
    private ImageView tab1_iv, tab2_iv, tab3_iv, tab4_iv, current_iv;
    private TextView tab1_tv, tab2_tv, tab3_tv, tab4_tv, current_tv;
    private TeacherMainFragment teacherMainFragment;
    private TeacherMeFragment teacherMeFragment;

    /**
     * Non-null while a course-plan dialog exists; showFlightConfirmPopup only opens a dialog when
     * this is null, and it is set back to null once the queue empties or an answer fails.
     */
    private GLJKTipsPopup confirmFlightDialog;

    private AppUpdatePresenter appUpdatePresenter;
    private TeacherActivityPresenter teacherActivityPresenter;


    private long mPressedTime = 0;  //退出程序

    /**
     * WebSocket
     */
    private WebSocketService webSocketService = null;
    /**
     * Becomes non-null on the first startWebSocketService call, which marks the service as already
     * started and bound for this activity.
     */
    private Intent bindIntent;
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WebSocketService.JWebSocketClientBinder binder = (WebSocketService.JWebSocketClientBinder) service;
            // Until this runs, webSocketService stays null, so pings and reBindService requests
            // made before the connection is up are skipped.
            webSocketService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private ActivityMainTeacherBinding mainBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        mainActivity = this;
        registerEventBus();
        mainBinding = ActivityMainTeacherBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        // initView runs before initWebSocket, whose tab2 listener calls onClick(tab2) and needs
        // the fields initView fills; initAppCheckUpData creates the appUpdatePresenter that
        // onClick uses for tab 1.
        initPager();
        initView();
        initAppCheckUpData();
        initWebSocket();
    }

    private void initWebSocket() {
        if (webSocketService == null) {
            startWebSocketService();
        }

        //多次点击，发送心跳包消息（测试SOCKET）
         mainBinding.bottomLayout.tab2.setOnClickListener(new ClickUtils.OnMultiClickListener(6) {
             @Override
             public void onTriggerClick(View v) {
                 if (webSocketService != null) {
                     webSocketService.sendMessage("{\"ping\":\"pong\"}");
                 }
             }

             @Override
             public void onBeforeTriggerClick(View v, int triggerCount) {
                 MainTeacherActivity.this.onClick(tab2);
             }
         });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter may already exist from initAppCheckUpData in onCreate, so it is only
        // created when missing; loginAdd then runs on every resume.
        if (appUpdatePresenter == null) {
            appUpdatePresenter = new AppUpdatePresenter(this);
        }
        appUpdatePresenter.loginAdd();

        if (teacherActivityPresenter == null) {
            // Created on first resume and kept; the course-plan dialog's buttons send answers
            // through it.
            teacherActivityPresenter = new TeacherActivityPresenter(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any flight-confirm payload parked by onMessageEvent, so a cached event doesn't
        // outlive this activity's visible period.
        AppCache.getInstance().removeKey("EVENT_CACHE_KEY");
    }

    public void startWebSocketService() {
        // The bindIntent check makes start and bind happen once per activity instance;
        // startService keeps the service running on its own, while bindService delivers the binder
        // to serviceConnection.
        if (bindIntent == null) {
            //绑定WebSocket服务
            bindIntent = new Intent(this, WebSocketService.class);
            startService(bindIntent);
            bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void initAppCheckUpData() {
        if (appUpdatePresenter == null) {
            appUpdatePresenter = new AppUpdatePresenter(this);
        }
        appUpdatePresenter.getLatestVersion();
    }

    private void initView() {
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        tab3 = findViewById(R.id.tab3);
        tab4 = findViewById(R.id.tab4);
        tab1_iv = findViewById(R.id.tab1_iv);
        tab2_iv = findViewById(R.id.tab2_iv);
        tab3_iv = findViewById(R.id.tab3_iv);
        tab4_iv = findViewById(R.id.tab4_iv);
        tab1_tv = findViewById(R.id.tab1_tv);
        tab2_tv = findViewById(R.id.tab2_tv);
        tab3_tv = findViewById(R.id.tab3_tv);
        tab4_tv = findViewById(R.id.tab4_tv);
        // Tab 1 starts highlighted to match the pager's first page.
        tab1_iv.setSelected(true);
        current_iv = tab1_iv;
        tab1_tv.setSelected(true);
        current_tv = tab1_tv;
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        teacherMeFragment = new TeacherMeFragment();
        // The pager holds two pages: index 0 is TeacherMainFragment and index 1 TeacherMeFragment.
        teacherMainFragment = new TeacherMainFragment(this);

        fragments.add(teacherMainFragment);
        fragments.add(teacherMeFragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        mainBinding.vpContainer.setAdapter(myFragmentAdapter);
        // Two offscreen pages keep both fragments alive, and disabling swipes means pages change
        // only through the tab bar.
        mainBinding.vpContainer.setOffscreenPageLimit(2);
        mainBinding.vpContainer.setUserInputEnabled(false);
    }

    /**
     * Moves the selected state from the current tab's icon and label to those of tab pick (0–3); a
     * value outside 0–3 only clears the old highlight and leaves current_iv/current_tv on the
     * cleared views.
     */
    private void pageChange(int pick) {
        current_iv.setSelected(false);
        current_tv.setSelected(false);
        switch (pick) {
            case 0://
                tab1_iv.setSelected(true);
                current_iv = tab1_iv;
                tab1_tv.setSelected(true);
                current_tv = tab1_tv;
                break;
            case 1://
                tab2_iv.setSelected(true);
                current_iv = tab2_iv;
                tab2_tv.setSelected(true);
                current_tv = tab2_tv;
                break;
            case 2://
                tab3_iv.setSelected(true);
                current_iv = tab3_iv;
                tab3_tv.setSelected(true);
                current_tv = tab3_tv;
                break;
            case 3://
                tab4_iv.setSelected(true);
                current_iv = tab4_iv;
                tab4_tv.setSelected(true);
                current_tv = tab4_tv;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        pageChange(v.getId());
        if (v.getId() == R.id.tab1) {  //飞行驾驶
            // Tab 1 also triggers a login check before showing page 0.
            appUpdatePresenter.checkLogin();
            clickTab1();
        } else if (v.getId() == R.id.tab2) {   //消息
            // Tab 2 shows page 1 directly; tabs 3 and 4 go through clickTab3/clickTab4, which also
            // make the bottom bar visible.
            mainBinding.vpContainer.setCurrentItem(1, false);
            pageChange(1);
        } else if (v.getId() == R.id.tab3) {  //管理
            clickTab3();
        } else if (v.getId() == R.id.tab4) {  //我的
            clickTab4();
        }
    }

    public void clickTab1() {  //飞行驾驶
        mainBinding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
        mainBinding.vpContainer.setCurrentItem(0, false);
        pageChange(0);
    }

    public void clickTab3() {  //管理
        mainBinding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
        mainBinding.vpContainer.setCurrentItem(2, false);
        pageChange(2);
    }

    public void clickTab4() {
        mainBinding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
        mainBinding.vpContainer.setCurrentItem(3, false);     //fragment3
        pageChange(3);
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // mPressedTime starts at 0, so the first press always toasts. Presses at t=5000 and t=6200
        // differ by 1200 ms, so the activity finishes. Presses at t=5000 and t=7500 differ by 2500
        // ms, so the second only toasts again and restarts the window.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ToastUtils.showLong("再按一次退出程序");
            mPressedTime = mNowTime;
        } else {//退出程序
            this.finish();
        }
    }

    @Override
    public void checkAppBean(AppVersionBean bean) {
        // Versions are compared part by part as decimal numbers after dropping "v", and any
        // "-suffix" on the installed name; a missing part counts as 0. For example, server
        // "v1.2.10" is newer than installed "1.2.9-release", so an update is offered.
        String[] newVersionName = bean.getVersionNumber().replace("v", "").split("\\.");
        String[] oldVersionName = APPUtils.getVersionName(this).replace("v", "").split("-")[0].split("\\.");
        // A non-numeric part makes BigDecimal throw, and the check ends with no prompt.
        try {
            int compare = 0;
            // compare keeps the first non-zero result, so the leftmost differing part decides: new
            // "2.0" against old "1.9.9" gives 1 at the first part, and the later 0-against-9 is
            // ignored.
            for (int i = 0; i < Math.max(newVersionName.length, oldVersionName.length); i++) {
                BigDecimal newVer = new BigDecimal(i < newVersionName.length ? newVersionName[i] : "0");
                BigDecimal oldVer = new BigDecimal(i < oldVersionName.length ? oldVersionName[i] : "0");
                if (compare == 0) {
                    compare = newVer.compareTo(oldVer);
                }
            }
            // Equal or older server versions give compare <= 0 and no update prompt.
            if (compare > 0) {
                APPUtils.upDateApp(bean.getFileUrl(), bean.getTitle(), bean.getContent(), bean.getIsForce(), activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取考照管理回传的照片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Passes the result to each LicenseManageFragment currently in the activity's fragment
        // manager; other fragments are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof LicenseManageFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClassSuccess(List<ClockInCLassVO> list) {
        // An empty list leaves the previously cached record untouched.
        if (list.size() > 0) {
            ClockInRecordVO clockInRecordVO = new ClockInRecordVO();
            List<ClockInCLassVO> classVOList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                classVOList.add(list.get(i));
            }
            clockInRecordVO.setList(classVOList);
            String userId = AppCache.getInstance().decodeString("USER_ID");
            // The key is per user: with USER_ID "42" the record is stored as JSON under
            // "42CLOCK_IN_CLASS".
            String key = userId + "CLOCK_IN_CLASS";
            AppCache.getInstance().encode(key, new Gson().toJson(clockInRecordVO));
        }
    }

    @Override
    public void onClassFail(String message) {

    }

    /**
     * Queue of pending course-plan events, deduplicated by data.key. specialConfirmationSuccess
     * drops the answered one and shows the head, and closes the dialog once the queue is empty.
     */
    List<JSONObject> coursePlanMaplist = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // This activity's presenters are the two fields built in initAppCheckUpData and onResume;
        // the base class gets none.
        return null;
    }

    private void showFlightConfirmPopup(EventData eventData) {
        // Expects the event data to be JSON with a top-level "message" and a "data" object holding
        // msg, key and trainingId.
        JSONObject initJsonObject = JSONObject.parseObject(String.valueOf(eventData.getData()));
        JSONObject data = initJsonObject.getJSONObject("data");
        String message = initJsonObject.getString("message");
        // Plan type from message: "simulator" gives 4, "comprehensive" 5, any other value 7.
        int type = message.equals("simulator") ? 4 : (message.equals("comprehensive") ? 5 : 7);
        String msg = data.getString("msg");
        String key = data.getString("key");
        String trainingId = data.getString("trainingId");

        boolean isNewKey = true;  //判断是否存在相同的key值
        // A key already queued is not added twice, so a repeated event for the same plan needs no
        // second answer.
        for (JSONObject jsonObject : coursePlanMaplist) {
            JSONObject jsonChild = jsonObject.getJSONObject("data");
            String queuedKey = jsonChild.getString("key");
            if (queuedKey.equals(key)) {
                isNewKey = false;
                break;
            }
        }
        if (isNewKey) {
            coursePlanMaplist.add(initJsonObject);
        }
        // With a dialog open the event only waits in the queue; with none open, this event is
        // shown straight away, even if older entries are still queued.
        if (confirmFlightDialog == null) {
            showCoursePlan(key, type, msg, trainingId);
        }
    }

    private void showCoursePlan(String key, int type, String msg, String trainingId) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // On a filtered screen nothing is shown and confirmFlightDialog is left as it was; the
        // plan stays queued if showFlightConfirmPopup added it.
        if (checkNeedCacheWsEvent(topActivity)) {
            return;
        }

        // The button callbacks receive just a key and an id, so type and trainingId are stored
        // under "course_plan" plus each, and the listener reads them back from AppCache.
        AppCache.getInstance().encode("course_plan" + key, type);
        AppCache.getInstance().encode("course_plan" + trainingId, trainingId);

        if (confirmFlightDialog == null) {
            confirmFlightDialog = new GLJKTipsPopup(topActivity, "温馨提示", msg, true);
        } else {
            confirmFlightDialog.setTitleContent("温馨提示", msg);
        }
        confirmFlightDialog.setStatus(key);
        confirmFlightDialog.setTrainingId(trainingId);
        // Replaced on every call; each button looks up type and trainingId from AppCache and sends
        // them with its status.
        confirmFlightDialog.setOnBtnStatusListener(new GLJKTipsPopup.OnBtnStatusListener() {
            @Override
            public void cancel(String key, String id) {
                int type = AppCache.getInstance().decodeInt("course_plan" + key);
                String trainingId = AppCache.getInstance().decodeString("course_plan" + id);
                //状态：0=不同意，1=同意
                teacherActivityPresenter.specialConfirmation(type, 0, key, trainingId); //不同意
            }

            @Override
            public void submit(String key, String id) {
                int type = AppCache.getInstance().decodeInt("course_plan" + key);
                String trainingId = AppCache.getInstance().decodeString("course_plan" + id);
                teacherActivityPresenter.specialConfirmation(type, 1, key, trainingId); //同意
            }
        });
        // Outside touches don't close it; this class closes it in specialConfirmationSuccess and
        // specialConfirmationFailure.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(confirmFlightDialog)
                .show();
    }

    /**
     * 接收消息，更新UI。 //此方法是用于接收EventBus发来的信息，用于增加消息，更新界面数据等操作。
     * 注意！注意！注意！
     * 此方法一定要加 @Subscribe(threadMode = ThreadMode.MAIN) 注解否则出事！
     *
     * @param eventData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        if (eventData == null) {
            return;
        }
        if (eventData.getMsg() == null) {
            return;
        }
        String msg = eventData.getMsg();
        if (msg.equals("teacher_course_plan")) {   //弹出确认排课的返回信息
            showFlightConfirmPopup(eventData);
        } else if (msg.equals("unBindService")) { //解绑
            //解绑WebSocketService
            if (webSocketService != null) {
                // Closes the socket and stops the service before unbinding, then finishes every
                // activity and restarts from SplashActivity.
                webSocketService.closeWebSocket();
                webSocketService.stopSelf();
                webSocketService = null;
            }
            unbindService(serviceConnection);
            Logger.e("WebSocket已解绑");
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, SplashActivity.class));
        } else if (msg.equals("reBindService")) {//重新绑定
            if (webSocketService != null) {
                // Only reinitialises when the service is already connected; otherwise the request
                // is dropped.
                webSocketService.reInitWebSocket();
            }
        } else if (msg.equals("PracticalFlightFragment_confirmFlight")) {
            Logger.i("PopConfirmFlight");
            Activity topActivity = ActivityUtils.getTopActivity();
            // On a filtered screen the raw payload is parked under EVENT_CACHE_KEY instead of
            // shown; a later parked event overwrites an earlier one, and onStop clears it.
            if (checkNeedCacheWsEvent(topActivity)) {
                AppCache.getInstance().encode("EVENT_CACHE_KEY", String.valueOf(eventData.getData()));
                return;
            }
            WebSocketMessageUtils.getInstance(this).showConfirm(String.valueOf(eventData.getData()));
        } else if ("PracticalFlightCacheEvent".equals(msg)) {
            String message = AppCache.getInstance().decodeString("EVENT_CACHE_KEY");
            ThreadUtils.runOnUiThread(() -> AppCache.getInstance().removeKey("EVENT_CACHE_KEY"));
            if (!StringUtils.isEmpty(message)) {
                JSONObject initJsonObject = JSONObject.parseObject(message);
                if (initJsonObject == null) {
                    return;
                }
                String type = initJsonObject.getString("message");
                // A parked confirmFlight payload is reposted as a
                // PracticalFlightFragment_confirmFlight event. It comes back into this handler and
                // is shown, or parked again if a filtered screen is still on top.
                if (type.equals("confirmFlight")) {
                    EventData eventDataTemp = new EventData();
                    eventDataTemp.setData(message);
                    eventDataTemp.setMsg("PracticalFlightFragment_confirmFlight");
                    EventBus.getDefault().post(eventDataTemp);
                    LimitDiskLogAdapter.log2Disk("1_WS_CACHE_CONFIRM_FLIGHT", message);
                }

            }
        }
    }

    /**
     * 这里最好过滤下指定页面
     */
    private boolean checkNeedCacheWsEvent(Activity topActivity) {
        // Screens on which WebSocket popups are held back: course-plan dialogs are skipped and
        // flight-confirm payloads parked.
        return topActivity instanceof TakeDotActivity
                || topActivity instanceof AdjustmentCourseActivity
                || topActivity instanceof RecordReplayActivity
                || topActivity instanceof RecordViewerActivity;
    }

    @Override
    public void specialConfirmationSuccess(JSONObject jsonString, String status) {
        // status is the answered plan's key: the dialog shows a later event than the head when the
        // head was held back on a filtered screen or its answer failed.
        for (int i = 0; i < coursePlanMaplist.size(); i++) {
            // Removes only the first entry whose key matches; an unknown key removes nothing.
            if (status.equals(coursePlanMaplist.get(i).getJSONObject("data").getString("key"))) {
                coursePlanMaplist.remove(i);
                break;
            }
        }
        // Example: with queue [A, B] and A shown, answering A removes it and B appears in the same
        // dialog. Answering B empties the queue, and the dialog is closed and nulled so the next
        // event opens a fresh one.
        if (coursePlanMaplist.size() > 0) {
            JSONObject mapObject = coursePlanMaplist.get(0);
            JSONObject initJsonObject = mapObject.getJSONObject("data");
            String message = mapObject.getString("message");
            int type = message.equals("simulator") ? 4 : (message.equals("comprehensive") ? 5 : 7);
            String msg = initJsonObject.getString("msg");
            String key = initJsonObject.getString("key");
            String trainingId = initJsonObject.getString("trainingId");

            showCoursePlan(key, type, msg, trainingId);
        } else {
            confirmFlightDialog.smartDismiss();
            confirmFlightDialog = null;
        }
    }

    @Override
    public void specialConfirmationFailure(String message) {
        // The failed plan stays in coursePlanMaplist; since the dialog is nulled, the next
        // incoming course-plan event opens a new dialog.
        confirmFlightDialog.smartDismiss();
        confirmFlightDialog = null;
        ToastUtils.showShort(message);
    }
}
