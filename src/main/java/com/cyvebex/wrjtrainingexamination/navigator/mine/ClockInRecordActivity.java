/*
 * Shows a student's attendance records for one training in a paged list with pull-to-refresh,
 * optionally filtered by start and end dates from day-only pickers. Every request goes through
 * ClockInPresenter.indexMy with the studentTrainingId from the launching intent, the current range
 * and pageNo, and the result comes back in indexMySuccess or indexMyFailure. pageNo is shared
 * state: first load, search, reset and refresh set it to 1, load-more raises it, and the success
 * callback uses it to choose between replacing and appending rows. Tapping a row opens a popup
 * with that row's JSON.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockingRuleVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClockInRecordBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.ClockInRecordAdapter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.PopupClockIn;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 考勤详情
 */
public class ClockInRecordActivity extends BaseActivity<ClockInPresenter> implements ClockInContract.View {

    private ActivityClockInRecordBinding binding;
    /**
     * Page of the request in flight or last loaded; starts at 1 and is put back by one when a
     * later page fails.
     */
    private int pageNo = 1;
    /**
     * Date range of the rows shown; load-more sends it again.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Read from the intent extra "studentTrainingId" in onCreate and sent with every request; null
     * if the extra is missing.
     */
    private String studentTrainingId;
    private ClockInRecordAdapter adapter;
    /**
     * Blocking loader that touching outside and back press cannot close; finishRef is the only
     * place that hides it.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    protected ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClockInRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TextView textView = findViewById(R.id.title_tv);
        textView.setText("考勤详情");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });

        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        initRecycler();
        setSearchClick();


        studentTrainingId = getIntent().getStringExtra("studentTrainingId");

        // First load is page 1 with empty start and end, the same request that pull-to-refresh
        // makes.
        mPresenter.indexMy(studentTrainingId, "", "", pageNo);

        loadingPopupView.show();

    }

    private void setSearchClick() {
        binding.startTimeTv.setOnClickListener(v -> {
            showSelectDate(binding.startTimeTv,"开始时间").show();
        });
        binding.endTimeTv.setOnClickListener(v -> {
            showSelectDate(binding.endTimeTv,"结束时间").show();
        });
        binding.searchBtn.setOnClickListener(v -> {
            UMengUtils.onEvent(getApplicationContext(), "attendanceStatistics_student_search", UMengParams.roleTypeForStu());
            loadingPopupView.show();
            pageNo = 1;
            // The range is read from the picker texts only here, so later load-more pages keep
            // this range even if the texts change afterwards.
            startTime = binding.startTimeTv.getText().toString();
            endTime = binding.endTimeTv.getText().toString();
            mPresenter.indexMy(studentTrainingId, startTime, endTime, pageNo);
        });
        binding.restBtn.setOnClickListener(v -> {
            // Reset clears both the texts and the stored range, so neither a later search nor
            // load-more reuses the old dates.
            binding.startTimeTv.setText("");
            binding.endTimeTv.setText("");
            startTime = "";
            endTime = "";
            loadingPopupView.show();
            pageNo = 1;
            mPresenter.indexMy(studentTrainingId, "", "", pageNo);
        });
    }


    /**
     * Builds but does not show a picker limited to year, month and day; the caller must call
     * show(). The picked date is written into textView as yyyy-MM-dd.
     */
    private TimePickerView showSelectDate(TextView textView, String time){
        return new TimePickerBuilder(activity, (date, v) -> {
            textView.setText("");
            textView.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
        })
                .setTitleText(time)
                .setType(new boolean[]{true, true, true, false, false, false})// 默认全部显示,可自定义显示年月日时分秒
                .build();
    }


    private void initRecycler() {
        initRefresh();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ClockInRecordAdapter(R.layout.adapter_clock_in_record);
        binding.recycler.setAdapter(adapter);

        adapterClick(adapter);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        // Pull-to-refresh requests without a date range; load-more uses the range of the rows shown.
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                startTime = "";
                endTime = "";
                mPresenter.indexMy(studentTrainingId, "", "", pageNo);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; indexMyFailure lowers it again. For example, a failed
                // page 3 leaves pageNo at 2, so the next load-more asks for page 3 again.
                pageNo++;
                mPresenter.indexMy(studentTrainingId, startTime, endTime, pageNo);
            }
        });
    }

    private void adapterClick(ClockInRecordAdapter adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            UMengUtils.onEvent(getApplicationContext(), "attendanceStatistics_student_detail", UMengParams.roleTypeForStu());
            // The tapped row's JSONObject is passed whole to PopupClockIn.
            JSONObject jsonObject = adapter.getData().get(position);
            new XPopup.Builder(activity)
                    .asCustom(new PopupClockIn(activity, jsonObject))
                    .show();
        });
    }

    @Override
    public void indexMySuccess(List<JSONObject> list) {
        // pageNo 1 means first load, search, reset or refresh, so the list is replaced; any higher
        // page is appended to the rows already shown.
        if (pageNo == 1){
            adapter.setList(list);
        }else {
            adapter.addData(list);
        }
        finishRef();
    }

    @Override
    public void indexMyFailure(String err) {
        // Only later pages are rolled back; page 1 stays at 1 and never drops to 0.
        if (pageNo > 1) {
            pageNo--;
        }
        finishRef();
        ToastUtils.showShort(err);
    }


    /**
     * Ends the load-more state, the refresh state and the loader, whichever of them started the
     * request, so success and failure share one exit.
     */
    private void finishRef(){
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
        loadingPopupView.smartDismiss();
    }


    /**
     * Required by ClockInContract.View; this activity only calls indexMy, so these add and
     * mobileDetail callbacks are left empty.
     */
    @Override
    public void addSuccess(String s, boolean b) {

    }

    @Override
    public void addFailure(String s, int i) {

    }

    @Override
    public void mobileDetailSuccess(ClockingRuleVO clockingRuleVO) {

    }

    @Override
    public void mobileDetailFailure(String err) {

    }
}
