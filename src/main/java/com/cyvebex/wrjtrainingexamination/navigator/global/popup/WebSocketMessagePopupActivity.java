/*
 * Shows a popup over a translucent activity when a pushed message arrives, and an int extra picks
 * the kind of popup: a take-off confirmation for a named student, or a notice that the flight has
 * ended. For a confirmation, the teacher's button (0 for cancel, 1 for confirm) is logged as an
 * analytics event and sent to the presenter with ids copied from the message's "data" object. The
 * presenter then calls confirmAnswerOnSuccess or confirmAnswerFailure, and each of these dismisses
 * the loading popup and finishes the activity. On success the returned record id is cached and
 * broadcast on the EventBus.
 */
package com.cyvebex.wrjtrainingexamination.navigator.global.popup;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

public class WebSocketMessagePopupActivity extends BaseActivity<WebSocketMessagePopupPresenter> implements WebSocketMessagePopupContract.View {

    /**
     * Intent extra keys that onCreate reads and WebSocketMessageUtils fills.
     */
    public static final String TYPE_POPUP = "TYPE_POPUP";
    public static final String KEY_MESSAGE = "KEY_MESSAGE";

    /**
     * Popup type values; any other value, including the -1 default for a missing extra, matches no
     * case in showPopupWithType.
     */
    public static final int TYPE_POPUP_CONFIRM = 0;
    public static final int TYPE_POPUP_FORCE_STOP = 1;

    /**
     * Kept so that a confirmation still on screen is dismissed before a new one is built.
     */
    private GLJKTipsPopup confirmFlightDialog;

    /**
     * Shown while the answer request runs; touch and back cannot dismiss it, so only the presenter
     * callbacks close it.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    protected WebSocketMessagePopupPresenter createPresenter() {
        return new WebSocketMessagePopupPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.Theme_AppCompat_Translucent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translucent_layout);

        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();

        // -1 marks a missing type extra.
        final int typePopup = getIntent().getIntExtra(TYPE_POPUP, -1);
        final String message = getIntent().getStringExtra(KEY_MESSAGE);

        if (typePopup < 0) {
            finish();
        }
        ThreadUtils.runOnUiThread(() -> {
            showPopupWithType(typePopup, message);
        });
    }

    /**
     * Shows nothing for a type other than the two constants.
     */
    private void showPopupWithType(int typePopup, String message) {
        switch (typePopup) {
            case TYPE_POPUP_FORCE_STOP:
                showForceStopPopup();
                break;

            case TYPE_POPUP_CONFIRM:
                showFlightConfirmPopup(message);
                break;
        }
    }

    @Override
    public void confirmAnswerOnSuccess(String recordIngId) {
        loadingPopupView.smartDismiss();

        //同步给APP缓存一个recordIngID RECORD_ID_ING
        AppCache.getInstance().encode("RECORD_ID_ING", recordIngId);

        //发现关于记录ID的变更使用EventBus同步
        EventData eventData = new EventData();
        // The "flightIsConfirmed" tag lets subscribers tell this event apart; the record id
        // travels as its data.
        eventData.setData(recordIngId);
        eventData.setMsg("flightIsConfirmed");
        EventBus.getDefault().post(eventData);

        // Closes the translucent host now that the answer is handled.
        finish();
    }

    @Override
    public void confirmAnswerFailure(String message) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
        finish();
    }

    /**
     * Builds the request from the message's data object, with type 0 for cancel and 1 for confirm
     * to match the button handlers. The loading popup is shown before the request, so the user
     * cannot answer twice before a callback dismisses it.
     */
    private void postConfirmAnswer(int type, JSONObject data) {
        // fastjson getIntValue gives 0 when the key is absent, which counts as a practice flight
        // below.
        int flightType = data.getIntValue("flightType");
        onUMengEvent(type, flightType);

        loadingPopupView.show();

        JSONObject param = new JSONObject();
        param.put("classId", data.getString("classId"));
        param.put("recordConfigId", data.getString("recordConfigId"));
        param.put("stuUserId", data.getString("stuUserId"));
        param.put("trainingId", data.getString("trainingId"));
        param.put("type", type);

        mPresenter.confirmAnswer(param);
    }

    /**
     * The event name comes from both values: type 0 with flightType 0 logs
     * practicalExercise_cancelFlight, and type 1 with flightType 2 logs
     * practicalTest_confirmFlight. Any flightType other than 0 counts as a test, and other types
     * log nothing.
     */
    private void onUMengEvent(int type, int flightType) {
        switch (type) {
            case 0:
                UMengUtils.onEvent(getApplicationContext(),
                        flightType == 0 ? "practicalExercise_cancelFlight" : "practicalTest_cancelFlight",
                        UMengParams.roleTypeForTeacher());
                break;
            case 1:
                UMengUtils.onEvent(getApplicationContext(),
                        flightType == 0 ? "practicalExercise_confirmFlight" : "practicalTest_confirmFlight",
                        UMengParams.roleTypeForTeacher());
                break;

            default:
                break;
        }
    }

    private void showFlightConfirmPopup(String message) {
        // The raw message is parsed as JSON, and its "data" object supplies both the student name
        // and the ids later posted by either button.
        JSONObject data = JSONObject.parseObject(message).getJSONObject("data");

        if (confirmFlightDialog != null && confirmFlightDialog.isShow()) {
            confirmFlightDialog.dismiss();
        }

        // The student name sits inside a font tag, so it is shown in red inside the question.
        confirmFlightDialog = new GLJKTipsPopup(this, "温馨提示", "确认<font color='#FF4A4A'>" +
                data.getString("stuName") + "</font>可以起飞吗？", true);

        confirmFlightDialog.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void cancel() {
                postConfirmAnswer(0, data);
            }

            @Override
            public void submit() {
                postConfirmAnswer(1, data);
            }
        });

        // Touching outside is disabled, so the popup closes only through one of its buttons.
        new XPopup.Builder(this).
                dismissOnTouchOutside(false).
                asCustom(confirmFlightDialog).show();
    }

    /**
     * End-of-flight notice: only submit acts, starting MainActivity and finishing this activity,
     * while cancel does nothing.
     */
    private void showForceStopPopup() {
        GLJKTipsPopup tipsPopup = new GLJKTipsPopup(activity, "温馨提示", "您的飞行已结束，请点击\"确认\"回到首页", false);
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(tipsPopup).show();

        tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void submit() {
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        });
    }
}
