/*
 * Shows a paged, searchable list of exam records for one of three exam types, chosen by tabs, and
 * opens a detail screen for a record. Every trigger (first load, search button, tab click,
 * pull-to-refresh, load-more) sets the shared page counter and asks the presenter for data with
 * the current exam type and search text. The presenter answers through examMobileIndexOnSuccess or
 * examMobileIndexOnFailure. Success replaces the list when page is 1 and appends otherwise, so
 * page must be set before each request. Both outcomes dismiss the loading popup and end any
 * refresh or load-more animation.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityExamRecordsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.ExamRecordsAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ExamRecordsPresenter;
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
import java.util.Map;

public class ExamRecordsActivity extends BaseActivity<ExamRecordsPresenter> implements ExamRecordsContract.View {
    private ActivityExamRecordsBinding binding;
    /**
     * One-based page of the last request. Every trigger except load-more resets it to 1. Load-more
     * increments it, and a failure rolls it back. The success callback reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private ExamRecordsAdapter adapter;
    /**
     * 0, 1 or 2, set by the three tabs. It defaults to 0, so the first load uses the first tab's
     * type. It also picks the analytics label and is passed on to the detail screen.
     */
    private int examType;
    /**
     * The user cannot dismiss this popup by touching outside or pressing back. Only finishRef
     * hides it. The first load and search show it; tab clicks and swipes do not.
     */
    private LoadingPopupView loading;

    @Override
    protected ExamRecordsPresenter createPresenter() {
        return new ExamRecordsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((TextView) findViewById(R.id.title_tv)).setText("考试记录列表");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        initAdapter();
        initTab();
        initRefresh();
        initSearch();
        // Created before the first request so that either callback can dismiss it.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        loading.show();
        // The initial request passes null as the keyword, while later requests pass the search box
        // text.
        mPresenter.examMobileIndex(examType, null, page);
    }

    private void initSearch() {
        binding.searchBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                UMengUtils.onEvent(getApplicationContext(), "examRecord_search", getUMParamsMap());
                // Resets to page 1 so the search result replaces the current list instead of being
                // appended.
                page = 1;
                loading.show();
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, the failure callback steps
                // it back. For example, page 3 fails, page returns to 2, and the next load-more
                // asks for 3 again.
                page++;
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
    }

    private void initAdapter() {
        adapter = new ExamRecordsAdapter(R.layout.adapter_exam_records);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.addChildClickViewIds(R.id.enter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A record with status 0 ignores the enter tap: no detail screen opens and no
                // event is logged.
                if (ExamRecordsActivity.this.adapter.getData().get(position).getStatus() == 0)
                    return;
                UMengUtils.onEvent(getApplicationContext(), "examRecord_viewDetail", getUMParamsMap());
                Intent intent = new Intent(activity, ExamRecordsDetailActivity.class);
                // ExamRecordsDetailActivity reads these two extras in onCreate to load its data.
                intent.putExtra("examId", ExamRecordsActivity.this.adapter.getData().get(position).getExamId());
                intent.putExtra("examType", examType);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Maps examType to an analytics label. Any value other than 0 or 1 gets the chapter label.
     */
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

    private void initTab() {
        binding.imitateTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the search box first means the request below sends an empty keyword.
                // The chosen tab gets the white rounded background and blue text, and the other
                // two are reset to grey text with no background.
                binding.searchEd.setText("");
                binding.imitateTab.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
                binding.imitateTab.setTextColor(getResources().getColor(R.color.blue_text));
                binding.realTab.setBackground(null);
                binding.realTab.setTextColor(getResources().getColor(R.color.gary_666666));
                binding.chapterTab.setBackground(null);
                binding.chapterTab.setTextColor(getResources().getColor(R.color.gary_666666));
                examType = 0;
                page = 1;
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
        binding.realTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEd.setText("");
                binding.realTab.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
                binding.realTab.setTextColor(getResources().getColor(R.color.blue_text));
                binding.imitateTab.setBackground(null);
                binding.imitateTab.setTextColor(getResources().getColor(R.color.gary_666666));
                binding.chapterTab.setBackground(null);
                binding.chapterTab.setTextColor(getResources().getColor(R.color.gary_666666));
                examType = 1;
                page = 1;
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
        binding.chapterTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.searchEd.setText("");
                binding.chapterTab.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
                binding.chapterTab.setTextColor(getResources().getColor(R.color.blue_text));
                binding.imitateTab.setBackground(null);
                binding.imitateTab.setTextColor(getResources().getColor(R.color.gary_666666));
                binding.realTab.setBackground(null);
                binding.realTab.setTextColor(getResources().getColor(R.color.gary_666666));
                examType = 2;
                page = 1;
                mPresenter.examMobileIndex(examType, binding.searchEd.getText().toString(), page);
            }
        });
    }

    @Override
    public void examMobileIndexOnSuccess(BaseResultDTO<List<ExamRecordVO>> data) {
        // Page 1 (first load, search, tab switch or refresh) replaces the list; a higher page
        // appends the new records.
        if (page == 1)
            adapter.setList(data.getRecords());
        else
            adapter.addData(data.getRecords());
        finishRef();
    }

    /**
     * Ends both the refresh and load-more animations whichever one started the request, and hides
     * the loading popup if it is showing.
     */
    private void finishRef() {
        loading.smartDismiss();
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
    }

    @Override
    public void examMobileIndexOnFailure(String error) {
        // Only pages above 1 roll back, so page never drops below 1.
        if (page > 1)
            page--;
        finishRef();
        ToastUtils.showShort(error);
    }
}
