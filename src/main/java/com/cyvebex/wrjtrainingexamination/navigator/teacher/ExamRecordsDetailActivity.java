/*
 * Shows the per-person results of one exam, identified by the examId and examType extras of the
 * launching intent, as a paged list. The list can be filtered by class, group and name through a
 * search popup and sorted by grade in either order. The filters, sort order and page are shared
 * fields, and each request passes all of them to mobileDetail, so any change must be stored in the
 * fields before a request. The class list is fetched at startup; its success builds the popup and
 * fills its classes, and picking a class in the popup fetches that class's groups back into it.
 * Tapping a row sends the row, serialized to JSON, to a per-person screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExamRecordsDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ExamRecordsDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ExamRecordsDetailPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.ExamRecordsSearchPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ExamRecordsDetailActivity extends BaseActivity<ExamRecordsDetailPresenter> implements ExamRecordsDetailContract.View {
    private ActivityExamRecordsDetailBinding binding;
    private int page = 1;
    private ExamRecordsDetailAdapter adapter;
    private String examId;
    private int examType;
    private LoadingPopupView loading;
    private ExamRecordsSearchPopup searchPopup;
    /**
     * The filters start as null and become empty strings after a reset. gradeOdr starts as "asc"
     * and the sort button toggles it between "asc" and "desc".
     */
    private String studyClassId, groupId, name, gradeOdr = "asc";
    /**
     * The last class list received, kept so that reset can rebuild the popup without fetching it
     * again.
     */
    private List<JSONObject> classData;

    @Override
    protected ExamRecordsDetailPresenter createPresenter() {
        return new ExamRecordsDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamRecordsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.title_tv)).setText("详情");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        initAdapter();
        initSearch();
        initRefresh();
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // The class list request is independent of the detail request and does not need examId.
        mPresenter.studyClassList();
        loading.show();
        // Both extras must be read before the first mobileDetail call below. If the examType extra
        // is absent, it defaults to 0.
        examId = getIntent().getStringExtra("examId");
        examType = getIntent().getIntExtra("examType", 0);
        // The first request sends null for class, group and name and sorts in ascending order.
        mPresenter.mobileDetail(page, examId, examType, studyClassId, groupId, name, gradeOdr);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.mobileDetail(page, examId, examType, studyClassId, groupId, name, gradeOdr);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.mobileDetail(page, examId, examType, studyClassId, groupId, name, gradeOdr);
            }
        });
    }

    private void initAdapter() {
        adapter = new ExamRecordsDetailAdapter(R.layout.adapter_exam_records_detail);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.addChildClickViewIds(R.id.enter_detail);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UMengUtils.onEvent(getApplicationContext(), "examRecord_detail_viewDetail", getUMParamsMap());
                Intent intent = new Intent(activity, ExamRecordsDetailPeopleActivity.class);
                // The row's name becomes the next screen's title, and the whole row is passed as a
                // Gson JSON string.
                intent.putExtra("title", ExamRecordsDetailActivity.this.adapter.getData().get(position).getName());
                Gson gson = new Gson();
                intent.putExtra("json", gson.toJson(ExamRecordsDetailActivity.this.adapter.getData().get(position)));
                startActivity(intent);
            }
        });
    }

    private void initSearch() {
        binding.searchBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The popup exists only after the class list has arrived. Until then the button
                // requests the list again and shows nothing, so a later tap opens the popup.
                if (searchPopup == null) {
                    mPresenter.studyClassList();
                    return;
                }
                new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(searchPopup).show();
            }
        });
        binding.restBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Drops the old popup so that studyClassListOnSuccess builds a fresh one from the
                // cached classData, discarding the selections made in it. The filters are then
                // cleared and page 1 is reloaded.
                searchPopup = null;
                studyClassListOnSuccess(classData);
                studyClassId = "";
                groupId = "";
                name = "";
                page = 1;
                loading.show();
                mPresenter.mobileDetail(page, examId, examType, studyClassId, groupId, name, gradeOdr);
            }
        });
        binding.rankBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Toggles the order and updates the label to match, then reloads from page 1 so
                // the re-sorted result replaces the list.
                if (gradeOdr.equals("asc")) {
                    gradeOdr = "desc";
                    binding.rankTv.setText("成绩排序（倒序）");
                } else {
                    gradeOdr = "asc";
                    binding.rankTv.setText("成绩排序（正序）");
                }
                UMengUtils.onEvent(getApplicationContext(), "examRecord_detail_changeSort", getUMParamsMap());
                page = 1;
                loading.show();
                mPresenter.mobileDetail(page, examId, examType, studyClassId, groupId, name, gradeOdr);
            }
        });
    }

    @Override
    public void studyClassListOnSuccess(List<JSONObject> data) {
        // Creates the popup on first use, or after a reset, before handing it the class data; an
        // existing popup is reused.
        initSearchPopup();
        classData = data;
        searchPopup.setClassData(data);
    }

    private void initSearchPopup() {
        if (searchPopup == null) {
            searchPopup = new ExamRecordsSearchPopup(activity);
            searchPopup.setOnBtnListener(new ExamRecordsSearchPopup.OnEnterListener() {
                @Override
                public void selectClass(String studyClassId) {
                    // The group list for the chosen class comes back through
                    // selectClassGroupIndexOnSuccess, which passes it into this popup.
                    mPresenter.selectClassGroupIndex(studyClassId);
                }

                @Override
                public void search(String studyClassId, String groupId, String name) {
                    UMengUtils.onEvent(getApplicationContext(), "examRecord_detail_search", getUMParamsMap());
                    // Stored in fields so that later refreshes, load-mores and sort changes keep
                    // applying the same filters.
                    ExamRecordsDetailActivity.this.studyClassId = studyClassId;
                    ExamRecordsDetailActivity.this.groupId = groupId;
                    ExamRecordsDetailActivity.this.name = name;
                    page = 1;
                    loading.show();
                    mPresenter.mobileDetail(page, examId, examType, ExamRecordsDetailActivity.this.studyClassId,
                            ExamRecordsDetailActivity.this.groupId, ExamRecordsDetailActivity.this.name, gradeOdr);
                }
            });
        }
    }

    private Map<String, String> getUMParamsMap() {
        Map<String, String> umParamsMap = null;
        if (examType == 0)
            umParamsMap = UMengParams.tabAndTeacherType("模拟考试");
        else if (examType == 1)
            umParamsMap = UMengParams.tabAndTeacherType("摸底考试");
        else
            umParamsMap = UMengParams.tabAndTeacherType("章节考试");
        return umParamsMap;
    }

    /**
     * A failed class list leaves searchPopup null, so the next search button tap retries the
     * request.
     */
    @Override
    public void studyClassListonFailure(String error) {

    }

    @Override
    public void selectClassGroupIndexOnSuccess(List<JSONObject> data) {
        // The popup is set here, because this request is sent only from the popup's own
        // class-selection callback.
        searchPopup.setGroupData(data);
    }

    @Override
    public void selectClassGroupIndexOnFailure(String error) {

    }

    @Override
    public void mobileDetailOnSuccess(BaseResultDTO<List<ExamRecordDetailVO>> data) {
        // Page 1 replaces the list; a higher page appends to it.
        if (page == 1)
            adapter.setList(data.getRecords());
        else
            adapter.addData(data.getRecords());
        finishRef();
    }

    /**
     * Hides the loading popup and ends both swipe animations, whichever one started the request.
     */
    private void finishRef() {
        loading.smartDismiss();
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
    }

    @Override
    public void mobileDetailOnFailure(String error) {
        // Rolls back a failed load-more so that it is retried, while keeping page at 1 or above.
        if (page > 1)
            page--;
        finishRef();
        ToastUtils.showShort(error);
    }
}
