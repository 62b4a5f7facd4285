/*
 * Shows a paged list of one user's detail records, fetched through the presenter with filters
 * taken from the launching screen's intent extras. Every request builds the same nine arguments
 * from fields plus the two date text views, so the dates shown on screen are the dates queried.
 * Filter, reset, pull-to-refresh and load-more each set pageNo before calling mobileUserDetail.
 * The two callbacks then use pageNo to choose between replacing and appending rows, and they stop
 * every loading indicator.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileUserDetailVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityYesterdayDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.YesterdayStatisticsDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.YesterdayStatisticsDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.YesterdayStatisticsDetailPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 昨日统计明细
 */
public class YesterdayStatisticsDetailActivity extends BaseActivity<YesterdayStatisticsDetailPresenter> implements YesterdayStatisticsDetailContract.View, View.OnClickListener {

    private ActivityYesterdayDetailBinding binding;
    /**
     * Page to request next; 1 means a fresh list. Refresh, filter and reset set it to 1, load-more
     * increments it, and a failed request past page 1 steps it back.
     */
    private int pageNo = 1;
    /**
     * Modal spinner that ignores outside touches and the back key. It is shown for the first load,
     * filter and reset, and both callbacks dismiss it.
     */
    private LoadingPopupView loading;
    /**
     * Values from the intent. startTime and endTime are the bounds of the allowed range and what
     * reset restores; the current selection lives in the date text views.
     */
    private String userId, name, startTime, endTime, contractId;
    /**
     * 学员状态
     */
    private int status;
    /**
     * 1 历史
     */
    private int timeRange;
    /**
     * Either list is null when its extra is absent, and it is passed to the presenter as received.
     */
    private ArrayList<String> classIdList;
    private ArrayList<String> groupIdList;

    @Override
    protected YesterdayStatisticsDetailPresenter createPresenter() {
        return new YesterdayStatisticsDetailPresenter(this);
    }

    private YesterdayStatisticsDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYesterdayDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // Must run before the title and the timeRange check below, which read the fields it fills.
        getUpActivityData();
        TextView title = findViewById(R.id.title_tv);
        title.setText(name);
        searchData();

        initAdapter();
        // Only timeRange 1 shows the date row prefilled. Otherwise the row is hidden, and requests
        // send whatever text the layout gives the two fields.
        if (timeRange == 1) {
            binding.historyLl.setVisibility(View.VISIBLE);
            binding.startTime.setText(startTime);
            binding.endTime.setText(endTime);
        } else {
            binding.historyLl.setVisibility(View.GONE);
        }

        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
        // First load of page 1. The adapter created above must already exist when the success
        // callback sets its list.
        mPresenter.mobileUserDetail(timeRange
                , userId
                , pageNo
                , binding.startTime.getText().toString()
                , binding.endTime.getText().toString()
                , status
                , contractId
                , classIdList
                , groupIdList);
        loading.show();
    }


    /**
     * 查询结果
     */
    private void searchData() {
        //筛选时间
        binding.btnFilterTime.setOnClickListener(v -> {
            searchTime();
        });

        //重置时间
        binding.btnResetTime.setOnClickListener(v -> {
            resetTime();
        });
    }


    /**
     * 重置时间
     */
    private void resetTime() {
        // Restores the intent's range and reloads from page 1. There is no empty-field check here
        // because the intent values are used directly.
        binding.startTime.setText(startTime);
        binding.endTime.setText(endTime);
        pageNo = 1;
        mPresenter.mobileUserDetail(timeRange
                , userId
                , pageNo
                , binding.startTime.getText().toString()
                , binding.endTime.getText().toString()
                , status
                , contractId
                , classIdList
                , groupIdList);
        loading.show();
    }


    /**
     * 根据时间筛选
     */
    private void searchTime() {
        // Both dates are required. Picking a new start clears the end field, so after changing the
        // start the user must pick an end again before filtering.
        if (StringUtils.isEmpty(binding.startTime.getText().toString())) {
            ToastUtils.showShort("开始时间不能为空");
            return;
        } else if (StringUtils.isEmpty(binding.endTime.getText().toString())) {
            ToastUtils.showShort("结束时间不能为空");
            return;
        }
        pageNo = 1;
        loading.show();
        mPresenter.mobileUserDetail(timeRange
                , userId
                , pageNo
                , binding.startTime.getText().toString()
                , binding.endTime.getText().toString()
                , status
                , contractId
                , classIdList
                , groupIdList);
    }

    /**
     * 获得上一个页面的值
     */
    private void getUpActivityData() {
        timeRange = getIntent().getIntExtra("timeRange", 0);
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        status = getIntent().getIntExtra("status", 0);
        contractId = getIntent().getStringExtra("contractId");
        classIdList = getIntent().getStringArrayListExtra("classIdList");
        groupIdList = getIntent().getStringArrayListExtra("groupIdList");
    }

    /**
     * Refresh and load-more do not show the loading popup. The layout's header and footer show
     * progress, and the callbacks stop them.
     */
    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.mobileUserDetail(timeRange
                        , userId
                        , pageNo
                        , binding.startTime.getText().toString()
                        , binding.endTime.getText().toString()
                        , status
                        , contractId
                        , classIdList
                        , groupIdList);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, this asks for page 3, and the
                // success callback appends its rows.
                pageNo++;
                mPresenter.mobileUserDetail(timeRange
                        , userId
                        , pageNo
                        , binding.startTime.getText().toString()
                        , binding.endTime.getText().toString()
                        , status
                        , contractId
                        , classIdList
                        , groupIdList);
            }
        });
    }


    private void initAdapter() {
        initRefresh();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new YesterdayStatisticsDetailAdapter(R.layout.adapter_yesterday_statistics_detail);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
    }

    /**
     * Builds a year-month-day picker limited to start..end with end preselected. Picking a date
     * writes it into text as yyyy-MM-dd.
     */
    private TimePickerView showSelectDate(TextView text, String title, Calendar start, Calendar end) {
        return new TimePickerBuilder(activity, (date, v) -> {
            // A new start date clears the end date, so the end must be picked again against the
            // new lower bound.
            if (text.getId() == R.id.start_time) {
                binding.endTime.setText("");
            }
            text.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            text.setTextColor(getResources().getColor(R.color.black_333333));
        })
                .setTitleText(title)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(end)
                .build();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.end_time) {
            // The end picker ranges from the chosen start date to the intent's end date.
            Calendar start = DateUtils.getStartTimeCalendar(binding.startTime.getText().toString());
            Calendar end = Calendar.getInstance();
            try {
                end.setTimeInMillis(DateUtils.stringToLong(this.endTime, "yyyy-MM-dd"));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            showSelectDate(binding.endTime, "结束时间", start, end).show();
        } else if (v.getId() == R.id.start_time) {
            // The start picker spans the whole intent range, from startTime to endTime.
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            try {
                start.setTimeInMillis(DateUtils.stringToLong(this.startTime, "yyyy-MM-dd"));
                end.setTimeInMillis(DateUtils.stringToLong(this.endTime, "yyyy-MM-dd"));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            showSelectDate(binding.startTime, "开始时间", start, end).show();
        }
    }

    @Override
    public void mobileUserDetailOnSuccess(BaseResultDTO<List<MobileUserDetailVO>> data) {
        // Page 1 replaces the list so refresh and filter results don't pile onto old rows; later
        // pages append.
        if (pageNo == 1) {
            adapter.setList(data.getRecords());
        } else {
            adapter.addData(data.getRecords());
        }

        // Both finish calls run on every result, since this callback doesn't track whether refresh
        // or load-more triggered it.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }

    @Override
    public void mobileUserDetailOnFailure(String msg) {
        ToastUtils.showShort(msg);
        // Stepping back means the next load-more asks for the same page again. If page 3 fails,
        // pageNo returns to 2 and the next load-more requests 3; page 1 stays 1.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }
}
