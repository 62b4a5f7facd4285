/*
 * Lists a student's practical-exam flight records and lets the student replay a record or comment
 * on it with text and voice clips. onCreate requests page 1 of the records for the intent id, and
 * only a page-1 response replaces the adapter list. Commenting opens a CommentPopup, loads the
 * record's existing comments into it, and on submit runs sendComment. sendComment uploads local
 * clips and sends one commentAdd once every clip has a server URL. recordId, recordStr,
 * postCommentCount and voiceCommentList are shared between sendComment and the upload and comment
 * callbacks, which reset them on success or failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexDetailVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExamDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter.ExamDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ExamDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.ExamDetailPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.CommentPopup;
import com.cyvebex.wrjtrainingexamination.widget.sound.bean.VoiceMsg;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExamDetailActivity extends BaseActivity<ExamDetailPresenter> implements View.OnClickListener, ExamDetailContract.View {

    private ActivityExamDetailBinding binding;
    /**
     * Never changed from 1 in this class, so every records response is treated as a refresh.
     */
    private int pageNo = 1;
    private LoadingPopupView loadingPopupView;
    private ExamDetailAdapter examDetailAdapter;
    private String recordId;
    /**
     * Recreated on each comment tap; the comment callbacks act on the latest instance.
     */
    private CommentPopup commentPopup;
    /**
     * Voice entries gathered for the pending comment, each holding voiceUrl and duration, filled
     * from already-hosted clips and from upload results.
     */
    private final List<JSONObject> voiceCommentList = new ArrayList<>();
    /**
     * Number of voice clips the pending comment expects. It is -1 when none is pending; no list
     * size can equal -1, so a late upload result cannot trigger commentAdd.
     */
    private int postCommentCount = -1;
    private String recordStr;

    @Override
    protected ExamDetailPresenter createPresenter() {
        return new ExamDetailPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding = ActivityExamDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("考试详情");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        initRecycler();
        //获取考试详情
        loadingPopupView.show();
        mPresenter.practicalRecordDetail(pageNo, getIntent().getStringExtra("id"));
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        examDetailAdapter = new ExamDetailAdapter(R.layout.adapter_exam_detail);
        binding.recycler.setAdapter(examDetailAdapter);
        examDetailAdapter.setEmptyView(R.layout.empty_data_layout);
        examDetailAdapter.addChildClickViewIds(R.id.cancel_btn, R.id.sub_mit);
        examDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both buttons act on the clicked row, so its id is stored before branching.
            recordId = examDetailAdapter.getItem(position).getId();
            if (view.getId() == R.id.sub_mit) {
                // Existing comments are requested first; commentListOnSuccess fills them into the
                // popup created next.
                mPresenter.commentList(recordId);
                commentPopup = new CommentPopup(activity);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(commentPopup).show();
                commentPopup.setOnBtnListener((recordStr, voiceMsgList) -> {
                    UMengUtils.onEvent(getApplicationContext(), "flightRecord_commentSubmit", UMengParams.tabType("实操考试"));
                    this.sendComment(recordStr, voiceMsgList);
                });


            } else if (view.getId() == R.id.cancel_btn) {
                UMengUtils.onEvent(getApplicationContext(), "flightRecord_click", UMengParams.tabType("实操考试"));
                Intent intent = new Intent(activity, RecordReplayActivity.class);
                intent.putExtra("recordId", recordId);
                // The replay screen gets flightType 1 and an empty configId for these exam
                // records.
                intent.putExtra("flightType", 1);
                intent.putExtra("configId", "");
                activity.startActivity(intent);
            }
        });

    }

    private void lookComment() {

    }

    private void sendComment(String content, List<VoiceMsg> voiceMsgList) {
        loadingPopupView.show();
        recordStr = content;
        // Example: three clips, one already hosted and two recorded locally, set the target to 3.
        // The hosted clip is added in the loop (size 1), and each upload result adds one more, so
        // the third arrival reaches 3 and submits.
        postCommentCount = voiceMsgList.size();
        // With no clips the text comment is sent at once, and voiceCommentList is not touched.
        if (postCommentCount == 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("flightRecordComment", recordStr);
            jsonObject.put("id", recordId);
            mPresenter.commentAdd(jsonObject);
            return;
        }
        for (int i = 0; i < voiceMsgList.size(); i++) {
            VoiceMsg msg = voiceMsgList.get(i);
            String path = msg.getPath();
            // A path without "http" is treated as a local recording and uploaded; its duration is
            // passed along and comes back in upLoadSuccess.
            if (!path.contains("http")) {
                File file = new File(path);
                mPresenter.uploadSync(file, msg.getDuration());
            } else {
                JSONObject jsonObject = new JSONObject();
                // A hosted clip's URL has the HOST_FILE prefix removed before it is stored.
                jsonObject.put("voiceUrl", path.replace(HttpHostConfig.HOST_FILE, ""));
                jsonObject.put("duration", msg.getDuration());
                voiceCommentList.add(jsonObject);
                // If every clip was already hosted, the last one in the loop completes the count
                // and submits here with no upload at all.
                if (postCommentCount == voiceCommentList.size()) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("flightRecordComment", recordStr);
                    jsonObject1.put("id", recordId);
                    jsonObject1.put("voiceCommentList", voiceCommentList);
                    mPresenter.commentAdd(jsonObject1);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void practicalRecordDetailOnSuccess(BaseResultDTO<List<ExamIndexDetailVO>> list) {
        loadingPopupView.smartDismiss();
        //刷新
        if (pageNo == 1) {
            examDetailAdapter.setList(list.getRecords());
        }
    }

    @Override
    public void practicalRecordDetailFailure(String s) {
        loadingPopupView.smartDismiss();

    }

    @Override
    public void upLoadSuccess(Object o, int duration) {
        JSONObject jsonObject = JSONObject.parseObject(new Gson().toJson(o));
        String webPath = jsonObject.getString("webPath");
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("voiceUrl", webPath);
        jsonObject1.put("duration", duration);
        voiceCommentList.add(jsonObject1);
        // Uploads may finish in any order; submission waits only on the count, so list order
        // follows completion order.
        if (postCommentCount == voiceCommentList.size()) {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("flightRecordComment", recordStr);
            jsonObject2.put("id", recordId);
            jsonObject2.put("voiceCommentList", voiceCommentList);
            mPresenter.commentAdd(jsonObject2);
        }
    }

    @Override
    public void upLoadFailure(String s) {
        ToastUtils.showShort(s);
        // One failed upload abandons the whole comment: collected entries are dropped and the
        // count is reset to -1, so other pending uploads cannot complete it.
        voiceCommentList.clear();
        postCommentCount = -1;
        loadingPopupView.smartDismiss();
    }

    @Override
    public void commentAddOnSuccess(Object o) {
        ToastUtils.showShort("评论成功");
        voiceCommentList.clear();
        // Clearing recordId and recordStr prepares for the next comment; postCommentCount keeps
        // its old value until the next sendComment sets it.
        recordStr = "";
        recordId = "";
        commentPopup.smartDismiss();
        loadingPopupView.smartDismiss();


    }

    @Override
    public void commentAddFailure(String s) {
        ToastUtils.showShort(s);
        // 清空已收集的语音，重新提交时重新计数
        voiceCommentList.clear();
        loadingPopupView.smartDismiss();

    }

    @Override
    public void commentListOnSuccess(CommentVO data) {
        // Fills the popup with the record's existing text comment and voice comments.
        commentPopup.setFlightRecordComment(data);
        commentPopup.setRecordVoiceComments(data.getRecordVoiceComments());


    }

    @Override
    public void commentListFailure(String s) {

    }
}
