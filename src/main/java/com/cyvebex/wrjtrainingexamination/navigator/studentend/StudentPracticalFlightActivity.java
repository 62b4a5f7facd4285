/*
 * Runs one practical flight for a student: it loads the configuration details, asks to start a
 * flight, waits for the answer and sends the finish request. onCreate splits the comma-separated
 * "result" extra into a configuration id and flightType and parses the training JSON. It then
 * builds a fixed nine-row list and asks the presenter for the details, which go to the adapter.
 * startPlay sends the start request, and the answer arrives later as an EventBus message. An
 * approval stores the new record id in the field and in AppCache and marks the last row. stopPlay
 * asks for confirmation before the finish request, and a successful finish closes the screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.LimitDiskLogAdapter;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityPracticalFlinghtBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.PracticalPeopleAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.PracticalContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.PracticalPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentPracticalFlightActivity extends BaseActivity<PracticalPresenter> implements PracticalContract.View {

    /**
     * Parsed from the "trainingJson" extra: its id and classId go into the start and finish
     * requests, and categoryGrade into the details request.
     */
    private JSONObject trainingJson;
    private ActivityPracticalFlinghtBinding binding;
    /**
     * Shown by startPlay and closed only by the confirmSend success or failure callback, because
     * the user can't dismiss it.
     */
    private LoadingPopupView loadingPopupView;
    private PracticalPeopleAdapter adapter;
    /**
     * Raw "result" extra of the form "<configId>,<flightType>": field 0 is sent as the config id
     * and field 1 becomes flightType.
     */
    private String resultJson;
    /**
     * Id of the flight record being flown, read from AppCache on create and replaced when a start
     * request is approved; toRecordReplay passes it on.
     */
    private String recordId;
    private int flightType;// 0:练习  1: 考试
    /**
     * Waiting popup from confirmSendOnSuccess, kept so that onMessageEvent can close it when the
     * answer arrives.
     */
    private GLJKTipsPopup payCasePopup;

    @Override
    protected PracticalPresenter createPresenter() {
        return new PracticalPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPracticalFlinghtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither a touch outside nor the back key closes this popup, so it stays up until the
        // presenter answers.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // GreenRobot EventBus refuses to register the same subscriber twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        resultJson = getIntent().getStringExtra("result");
        // For "abc,1" flightType is 1; a missing extra, a missing comma or a non-number here
        // throws before the screen is built. This must run before initRecycler, which reads
        // flightType.
        flightType = Integer.parseInt(resultJson.split(",")[1]);
        trainingJson =JSONObject.parseObject( getIntent().getStringExtra("trainingJson"));
        setToolbar();
        initRecycler();
        initSubMit();
        // The configuration id and the grade from the training JSON select the details shown;
        // peopleDetailOnSuccess hands them to the adapter.
        mPresenter.peopleDetail(resultJson.split(",")[0], trainingJson.getIntValue("categoryGrade"));

        // A record id cached by an earlier approval lets the replay screen open again without a
        // new start request.
        recordId = AppCache.getInstance().decodeString("STUDENT_RECORD_ID_ING");
    }


    private void initSubMit() {

    }

    private void setToolbar(){
        TextView tvTitle = findViewById(R.id.title_tv);
        tvTitle.setText("实操飞行");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toolbar's all_select view is reused as a right-hand button that opens the student's
        // flight record list.
        TextView tvRight = findViewById(R.id.all_select);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("飞行记录");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event name is chosen by flightType, as in every onUMengEvent call
                // on this screen.
                onUMengEvent(flightType == 0 ? "practicalExercise_student_flightRecord" : "practicalTest_student_flightRecord");
                Intent intent=new Intent(activity, TrainingRecordActivity.class);
                intent.putExtra("activity", "stu");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void stopPlay() {
        // The true argument differs from the waiting popup's false; the finish request is sent
        // only from submit.
        GLJKTipsPopup   popup = new GLJKTipsPopup(activity, "温馨提示", "确定要结束飞行吗？", true);
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(popup).show();
        popup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
            @Override
            public void submit() {
                onUMengEvent(flightType == 0 ? "practicalExercise_student_finish" : "practicalTest_student_finish");
                JSONObject jo = new JSONObject();
                jo.put("recordConfigId", resultJson.split(",")[0]);
                jo.put("trainingId", trainingJson.getString("id"));
                jo.put("classId", trainingJson.getString("classId"));
                // The request is written to the disk log under a step-numbered tag, matching the
                // "1_" tag in confirmSendOnSuccess and the "3_" tag in onMessageEvent.
                LimitDiskLogAdapter.log2Disk("4_STU_REQ_STOP_FLIGHT", jo.toJSONString());
                mPresenter.finishFlight(jo);
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Rows are added in a fixed order, and row index 8 is later looked up by position in
     * onMessageEvent, so inserting or removing a row shifts that index.
     */
    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PracticalPeopleAdapter(R.layout.adapter_practical_flight_people, this);
        adapter.setFlightType(flightType);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        // flightType 0 picks the first label and any other value the second; the label prefixes
        // the last six rows.
        String practiceTypeStr = flightType == 0 ? "练习" : "考试";
        adapter.addData(new ByTeacherPeopleVO("无人机"));
        adapter.addData(new ByTeacherPeopleVO("监控设备"));
        adapter.addData(new ByTeacherPeopleVO("定位设备"));
        adapter.addData(new ByTeacherPeopleVO(practiceTypeStr + "机型"));
        adapter.addData(new ByTeacherPeopleVO(practiceTypeStr + "科目"));
        adapter.addData(new ByTeacherPeopleVO(practiceTypeStr + "班级"));
        adapter.addData(new ByTeacherPeopleVO(practiceTypeStr + "场地"));
        adapter.addData(new ByTeacherPeopleVO(practiceTypeStr + "类型"));
        // Ninth row at index 8: it reuses the site label but starts as type 1 with isPass 0; an
        // approval switches it to type 2 with isPass 1.
        ByTeacherPeopleVO item = new ByTeacherPeopleVO(practiceTypeStr + "场地");
        item.setIsPass(0);
        item.setType(1);
        adapter.addData(item);
    }

    @Override
    public void peopleDetailOnSuccess(ByTeacherPeopleVO result) {
        adapter.setOldData(result);
    }

    @Override
    public void peopleDetailFailure(String error) {
        // Without the details the screen can't be filled, so a failure shows the error and closes
        // it.
        ToastUtils.showShort(error);
        finish();
    }

    @Override
    public void confirmSendOnSuccess(Object result) {
        // The loading popup is swapped for a waiting popup that stays until onMessageEvent gets
        // the answer.
        loadingPopupView.smartDismiss();
        payCasePopup = new GLJKTipsPopup(this, "温馨提示", "教员正在确认，请等待...", false);
        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(payCasePopup).show();
        LimitDiskLogAdapter.log2Disk("1_STU_REQUEST_FLIGHT", recordId);
    }

    @Override
    public void confirmSendFailure(String error) {
        ToastUtils.showShort(error);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void finishByFlightConfigOnSuccess(Object result) {
        ToastUtils.showShort("结束成功");
        finish();
    }

    @Override
    public void finishByFlightConfigFailure(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void toRecordReplay() {
        onUMengEvent(flightType == 0 ? "practicalExercise_student_realTimeFlightClick" : "practicalTest_student_realTimeFlightClick");
        Intent intent = new Intent(this, RecordReplayActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("flightType", flightType);
        intent.putExtra("configId", "");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        if (event.getMsg() != null && "PracticalFlightActivity_confirmAnswer".equalsIgnoreCase(event.getMsg())) {
            if (payCasePopup != null && payCasePopup.isShow()) {
                payCasePopup.smartDismiss();
            }
            // The event data is a JSON string whose "data" object carries answer, content and,
            // when approved, flightRecordId.
            com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject((String) event.getData());
            int answer = jo.getJSONObject("data").getIntValue("answer");
            LimitDiskLogAdapter.log2Disk("3_STU_RESPONSE_FLIGHT", "教员是否允许飞行:" + answer);
            ToastUtils.showShort(jo.getJSONObject("data").getString("content"));
            // An answer of 0 leaves the row and recordId unchanged, so the student can send
            // another start request.
            if (answer == 0) {
                return;
            }
            recordId = jo.getJSONObject("data").getString("flightRecordId");
            // Cached so that onCreate can restore the running record id when this screen is opened
            // again.
            AppCache.getInstance().encode("STUDENT_RECORD_ID_ING", recordId);//记录当前学生正在飞行的recordID
            ByTeacherPeopleVO item = adapter.getData().get(8);
            item.setType(2);
            item.setIsPass(1);
            // The adapter's details object is marked passed as well as row 8, and only that row is
            // redrawn.
            adapter.getByTeacherVOData().setIsPass(1);
            adapter.notifyItemChanged(8);
        } else if (event.getMsg() != null && event.getMsg().equals("TrainingRecordActivity_closeActivity")) {
            finish();
        }
    }

    /**
     * Sends the start request with the configuration id as "id" and shows the loading popup, which
     * blocks the screen until confirmSendOnSuccess or confirmSendFailure.
     */
    public void startPlay() {
        onUMengEvent(flightType == 0 ? "practicalExercise_student_submit" : "practicalTest_student_submit");
        JSONObject jo = new JSONObject();
        jo.put("id", resultJson.split(",")[0]);
        jo.put("classId", trainingJson.getString("classId"));
        jo.put("trainingId", trainingJson.getString("id"));
        mPresenter.confirmSend(jo);
        loadingPopupView.show();
    }

    private void onUMengEvent(String event) {
        // Each event is sent with the student role parameters from UMengParams.
        UMengUtils.onEvent(getApplicationContext(), event, UMengParams.roleTypeForStu());
    }
}
