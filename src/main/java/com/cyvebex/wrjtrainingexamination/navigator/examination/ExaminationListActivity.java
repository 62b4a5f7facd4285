/*
 * Lists the user's exams of one type, either as open exams that can be started or as a paged
 * history of past attempts, chosen by the isRecord and type extras. onCreate reads those extras
 * first because the title, background, adapter choice and first query all depend on them. The
 * presenter answers through the ExaminationContract.View callbacks, which fill or extend the
 * adapter and close the loading popup and refresh indicators. Tapping an item starts a chapter
 * paper, a formal paper or an analysis screen. JumpFlag allows one launch until the screen resumes
 * or ExamQuestionError runs, and a bus event reloads from page 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExaminationListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.ExaminationListAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.examination.adapter.ExaminationRecordListAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.ChapterPaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.FormalPaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperAnalysisActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExaminationListActivity extends BaseActivity<ExaminationListPresenter> implements ExaminationContract.View {

    /**
     * Position of the item whose start button was last tapped; ExamQuestionSuccess reads it later
     * to find that item.
     */
    private int myPosition;
    /**
     * Defaults to true when the extra is absent. It selects the record adapter, the white
     * background, the record titles and the paged record query.
     */
    private boolean isRecord;
    /**
     * 0：模拟考试
     * 1：摸底考试
     * 2：章节考试
     */
    private int examType;

    /**
     * Only the record query sends it; refresh and the bus event reset it to 1, and load-more
     * increments it.
     */
    private int pageNo = 1;

    private LoadingPopupView loadingPopupView;

    private ActivityExaminationListBinding binding;

    private BaseQuickAdapter examAdapter;
    /**
     * Cleared when an exam screen is launched and set again in onResume or ExamQuestionError, so
     * repeated taps before leaving this screen start only one launch.
     */
    public boolean JumpFlag = true;

    @Override
    protected ExaminationListPresenter createPresenter() {
        return new ExaminationListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExaminationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        loadingPopupView.show();
        // Must precede the next three calls, which all branch on isRecord or examType.
        getIntentData();
        setMainBackgroundColor();
        initRecycler();
        queryIndexList();
        registerEventBus();
    }

    private void queryIndexList() {
        // The open list is fetched whole by exam type; only the record list is paged.
        if (isRecord) {
            mPresenter.indexMyRecord(examType, pageNo);
        } else {
            mPresenter.indexMy(examType);
        }
    }

    private void getIntentData() {
        isRecord = getIntent().getBooleanExtra("isRecord",true);
        examType = getIntent().getIntExtra("type",0);
        if (isRecord){
            // Any type other than 0 or 1 gets the chapter title.
            if (examType == 0 ){
                ((TextView) findViewById(R.id.title_tv)).setText("模拟考试记录列表");
            }else if (examType == 1){
                ((TextView) findViewById(R.id.title_tv)).setText("摸底考试记录列表");
            }else {
                ((TextView) findViewById(R.id.title_tv)).setText("章节考试记录列表");
            }
        }else{
            if (examType == 0 ){
                ((TextView) findViewById(R.id.title_tv)).setText("模拟考试列表");
            }else if (examType == 1){
                ((TextView) findViewById(R.id.title_tv)).setText("摸底考试列表");
            }else {
                ((TextView) findViewById(R.id.title_tv)).setText("章节考试列表");
            }
        }

        findViewById(R.id.back_btn).setOnClickListener(view -> {
            finish();
        });
    }

    private void setMainBackgroundColor() {
        if (isRecord){
            binding.mainLl.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            binding.mainLl.setBackgroundColor(getResources().getColor(R.color.main_bg_color));
        }
    }

    private void initRecycler() {
        initRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isRecord){
            examAdapter = new ExaminationRecordListAdapter(R.layout.adapter_exam_record);
        }else {
            examAdapter = new ExaminationListAdapter(R.layout.adapter_examination_list);
        }
        binding.recyclerView.setAdapter(examAdapter);

        // Both ids are registered on either adapter; start_exam is handled as an open-list item
        // and item_click as a record item.
        examAdapter.addChildClickViewIds(R.id.start_exam, R.id.item_click);
        examAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.start_exam) {
                    // getToExam is a numeric string, and Integer.valueOf throws
                    // NumberFormatException if it is not. Values 0 and 2 make the tap do nothing,
                    // so for example "1" proceeds.
                    int type = Integer.valueOf(((IndexMyData) examAdapter.getData().get(position)).getToExam());
                    //0 或 2 时不可开始
                    if (type == 0 || type == 2) {

                    } else {
                        if (JumpFlag) {
                            // Chapter exams go to ChapterPaperActivity with the EXAM_CHAPTER id as
                            // examType; types 0 and 1 go to FormalPaperActivity with the raw
                            // examType.
                            if (examType == 2){
                                JumpFlag = false;
                                myPosition = position;
                                IndexMyData item = ((ExaminationListAdapter) examAdapter).getData().get(myPosition);
                                UMengUtils.onEvent(getApplicationContext(),"home_chapterExamination_click");
                                Intent intent = new Intent(ExaminationListActivity.this, ChapterPaperActivity.class);
                                intent.putExtra("title", item.getExamTitle());
                                intent.putExtra("examType", PaperPageTypeEnum.EXAM_CHAPTER.getId());
                                intent.putExtra("examManageConfigId", item.getId());
                                intent.putExtra("classId", item.getClassId());
                                intent.putExtra("groupId", item.getGroupId());
                                // The item id is sent both as examManageConfigId and as
                                // formalexamPram.
                                intent.putExtra("formalexamPram", item.getId());
                                startActivity(intent);
                            }else{
                                JumpFlag = false;
                                myPosition = position;
                                // Only the analytics event differs between type 0 and type 1.
                                if (examType == 0){
                                    UMengUtils.onEvent(getApplicationContext(),"home_practiceTest_click");
                                }else {
                                    UMengUtils.onEvent(getApplicationContext(),"home_placementTest_click");
                                }

                                IndexMyData indexMyData = ((ExaminationListAdapter) examAdapter).getData().get(myPosition);
                                if (indexMyData.getToExam().equals("0")) {
                                    return;
                                }
                                String examManageConfigId = indexMyData.getId();
                                Intent intent = new Intent(ExaminationListActivity.this, FormalPaperActivity.class);
                                intent.putExtra("examManageConfigId", examManageConfigId);
                                intent.putExtra("examType", examType);
                                intent.putExtra("title", indexMyData.getExamTitle());
                                intent.putExtra("classId", indexMyData.getClassId());
                                intent.putExtra("groupId", indexMyData.getGroupId());
                                intent.putExtra("formalexamPram", indexMyData.getId());
                                startActivity(intent);
                            }
                        }

                    }
                } else {
                    // The cast assumes the record adapter, that is, isRecord is true.
                    IndexMyData data = ((ExaminationRecordListAdapter) examAdapter).getData().get(position);
                    Intent record = new Intent(ExaminationListActivity.this, PaperAnalysisActivity.class);
                    record.putExtra("HISTORY_ID", data.getId());
                    // Here the exam type is passed as a string, unlike the int extras used to
                    // start exams.
                    record.putExtra("HISTORY_EXAM_TYPE", String.valueOf(examType));
                    record.putExtra("HISTORY_TITLE", data.getExamTitle());
                    startActivity(record);
                }
            }
        });
    }

    private void initRefresh() {
        //设置 Header 为 贝塞尔雷达 样式
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        //设置 Footer 为 球脉冲
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only pull-to-refresh shows the popup; load-more relies on the footer indicator.
                loadingPopupView.show();
                pageNo = 1;
                queryIndexList();
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // In non-record mode the page is not sent, so load-more fetches the same full list
                // and indexMySuccess replaces the rows with it.
                pageNo++;
                queryIndexList();
            }
        });
    }

    @Override
    public void indexMySuccess(List<IndexMyData> resultResponse) {
        // Replaces the whole list; this response is never paged.
        examAdapter.setList(resultResponse);
        loadingPopupView.smartDismiss();
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        examAdapter.setEmptyView(R.layout.empty_data_layout);
    }

    /**
     * The current list is kept and both indicators are stopped so the user can pull again; pageNo
     * is not rolled back after a failed load-more.
     */
    @Override
    public void indexMyFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        loadingPopupView.smartDismiss();
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void indexRecordMySuccess(BaseResultDTO<List<IndexMyData>> resultResponse) {
        // Page 1 replaces the list and later pages append. For example, a refresh sets pageNo to 1
        // and replaces the rows, then one load-more makes it 2 and adds those records below.
        if (pageNo == 1){
            examAdapter.setList(resultResponse.getRecords());
        }else{
            examAdapter.addData(resultResponse.getRecords());
        }
        loadingPopupView.smartDismiss();
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        examAdapter.setEmptyView(R.layout.empty_data_layout);
    }

    @Override
    public void ExamQuestionSuccess() {
        // Uses the myPosition saved at the start tap, so it assumes the open-list adapter and a
        // list unchanged since then.
        IndexMyData indexMyData = ((ExaminationListAdapter) examAdapter).getData().get(myPosition);
        if (indexMyData.getToExam().equals("0")) {
            return;
        }
        String examManageConfigId = indexMyData.getId();
        Intent intent = new Intent(ExaminationListActivity.this, AnswerActivity.class);
        intent.putExtra("examManageConfigId", examManageConfigId);
        // AnswerActivity receives the exam type under the key type rather than examType.
        intent.putExtra("type", examType);

        intent.putExtra("classId", indexMyData.getClassId());
        intent.putExtra("groupId", indexMyData.getGroupId());

        intent.putExtra("formalexamPram", indexMyData.getId());
        intent.putExtra("title", indexMyData.getExamTitle());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen re-enables launches.
        JumpFlag = true;
    }

    @Override
    public void ExamQuestionError() {
        // An error re-enables launches without waiting for a resume.
        JumpFlag = true;
        loadingPopupView.smartDismiss();

    }

    /**
     * Runs on the main thread; the message flash_examinationListActivity reloads from page 1
     * without showing the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        if (event.getMsg() != null ) {
            if (event.getMsg().equals("flash_examinationListActivity")) {
                pageNo = 1;
                queryIndexList();
            }
        }

    }

}
