/*
 * Shows a running flight timer to a student and lets them end their practice flight. On creation
 * it asks the presenter for the flight config detail by the intent's id. The reply supplies the
 * record id and starts the timer from the reported flight duration. The close button asks for
 * confirmation, then finishes the record by that record id, and the screen closes when finishing
 * succeeds. The screen also closes when an EventBus message tells it the flight was stopped
 * elsewhere.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStudentFlyingBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.StudentFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.TimerUtils;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.StudentFlyPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentFlyingActivity extends BaseActivity<StudentFlyPresenter> implements StudentFlyContract.View {

    private ActivityStudentFlyingBinding binding;


    private TimerUtils timerUtils;

    private String id;
    private String classId;
    private String trainingId;
    /**
     * Null until flightRecordConfigDetailOnSuccess stores it; the close handler depends on it.
     */
    private String recordId;

    @Override
    protected StudentFlyPresenter createPresenter() {
        return new StudentFlyPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentFlyingBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.title_tv)).setText("飞行中");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // Registration is paired with unRegisterEventBus in onDestroy, so onMessageEvent only
        // receives events while this screen exists.
        registerEventBus();
        id = getIntent().getStringExtra("id");

        // The reply to this request is what starts the timer and fills recordId.
        mPresenter.flightRecordConfigDetail(id);
        timerUtils = new TimerUtils();

        binding.closeFlyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing happens only after the user confirms in this dialog; cancel does
                // nothing.
                GLJKTipsPopup tipsPopup = new GLJKTipsPopup(activity, "结束实操飞行", "确认要结束飞行吗", true);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(tipsPopup).show();
                tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                    @Override
                    public void submit() {
                        // recordId comes from the detail response. It stays null until
                        // flightRecordConfigDetailOnSuccess has run, so the detail is requested again.
                        if (recordId == null) {
                            mPresenter.flightRecordConfigDetail(id);
                            return;
                        }
                        // On success flightRecordConfigFinishOnSuccess closes the screen; on
                        // failure only a toast is shown and the screen stays open.
                        mPresenter.finishFlightRecord(recordId);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @Override
    public void flightRecordConfigDetailOnSuccess(PracticeVO result) {
        recordId = result.getRecordId();
        classId = result.getClassId();
        trainingId = result.getTrainingId();
        long flightDuration = result.getFlightDuration();
        // The timer is seeded with the duration the server reports, not with zero, and is drawn
        // into timeTv.
        timerUtils.initTimer(flightDuration, binding.timeTv);
        timerUtils.startTimer();
    }

    @Override
    public void flightRecordConfigDetailOnFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void flightRecordConfigFinishOnSuccess(Object dto) {
        finish();
    }

    @Override
    public void flightRecordConfigFinishOnFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        // A switch on a null String throws NullPointerException, so events without a message are
        // dropped first.
        if (eventData == null || eventData.getMsg() == null) {
            return;
        }
        switch (eventData.getMsg()) {
            // This is the only message handled; any other message leaves the screen as it is.
            case "PracticalFlightActivity_stopFlight":
                finish();
                break;
        }

    }
}
