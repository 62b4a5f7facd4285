/*
 * Lists per-student results for one class and one exam section, with reset and keyword-filter
 * buttons. The class, exam type, limit and training content arrive as extras from
 * StatisticsActivity. Creation shows the loading popup and calls byUser; for practical exams
 * (examType 2) it also fetches the subject column names, which are passed to the adapter. Tapping
 * a row's next button opens StatisticsDetailActivity with the same values plus the row id.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStatisticsListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.StatisticsSubAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsListContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.StatisticsListPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.StatisticsScreenPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class StatisticsListActivity extends BaseActivity<StatisticsListPresenter> implements View.OnClickListener, StatisticsListContract.View {

    private ActivityStatisticsListBinding binding;
    private String classId;
    private String className;
    private int examType;
    private int limit;
    private int trainingContent;
    private LoadingPopupView loadingPopupView;
    private StatisticsSubAdapter statisticsSubAdapter;

    @NonNull
    @Override
    protected StatisticsListPresenter createPresenter() {
        return new StatisticsListPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatisticsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // getIntentData must come first, because initRecycler builds the adapter with examType and
        // sends requests using the stored extras.
        getIntentData();
        initRecycler();
        initBtnListener();
    }

    private void getIntentData() {
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");

        examType = getIntent().getIntExtra("examType", 0);
        if (examType == 1) {
            ((TextView) findViewById(R.id.title_tv)).setText("理论考试统计");
        } else if (examType == 2) {
            ((TextView) findViewById(R.id.title_tv)).setText("实操考试统计");
        }

        // Unlike the detail screen, a missing limit defaults to 0 here.
        limit = getIntent().getIntExtra("limit", 0);
        trainingContent = getIntent().getIntExtra("trainingContent", 0);
    }

    private void initBtnListener() {
        binding.btnReset.setOnClickListener(this);
        binding.btnFilter.setOnClickListener(this);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        statisticsSubAdapter = new StatisticsSubAdapter(R.layout.item_statistics_sub_layout, examType);
        binding.recycler.setAdapter(statisticsSubAdapter);
        // Only clicks on next_btn reach the child-click listener below.
        statisticsSubAdapter.addChildClickViewIds(R.id.next_btn);
        statisticsSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UMengUtils.onEvent(getApplicationContext(), "studentStatistic_student_check");
                Intent intent = new Intent(activity, StatisticsDetailActivity.class);
                // Builds the title as "className/dict title", with the title looked up by 100004
                // and trainingContent; for example, class "A" with title "B" gives "A/B".
                intent.putExtra("title", String.format("%s/%s", className, DictUtils.getDictTitle(100004, trainingContent)));
                intent.putExtra("examType", examType);
                intent.putExtra("limit", limit);
                intent.putExtra("classId", classId);
                // Sent as a String because StatisticsDetailActivity reads it with getStringExtra.
                intent.putExtra("trainingContent", String.valueOf(trainingContent));
                // The row's own id is read from its JSON record at the clicked position.
                intent.putExtra("id", statisticsSubAdapter.getData().get(position).getString("id"));
                activity.startActivity(intent);
            }
        });
        loadingPopupView.show();
        if (examType == 2) {//如果是实操则获取实操科目展示列
            mPresenter.getSubjectColumn(limit);
        }
        // The popup is dismissed in the byUser callbacks; getSubjectColumnSuccess leaves it alone.
        mPresenter.byUser(classId, examType, limit, trainingContent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reset) {
            // Reset repeats the unfiltered request without showing the loading popup.
            mPresenter.byUser(classId, examType, limit, trainingContent);
        } else if (v.getId() == R.id.btn_filter) {
            // A new filter popup is created on each click, and its listener is attached after it
            // is shown.
            StatisticsScreenPopup screenPopup = new StatisticsScreenPopup(activity);
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.dismissOnTouchOutside(false)
                    .asCustom(screenPopup)
                    .show();

            screenPopup.setOnBtnListener((keyword, isSuit) -> {
                UMengUtils.onEvent(getApplicationContext(), "studentStatistic_class_sarch");
                // Uses the byUser overload that adds the entered keyword and the isSuit flag to
                // the same class, exam and limit values.
                mPresenter.byUser(classId, examType, limit, trainingContent, keyword, isSuit);
            });
        }
    }

    @Override
    public void getSubjectColumnSuccess(List<JSONObject> result) {
        // Only the first entry is used; a null or empty result leaves the adapter's column names
        // unchanged.
        if (result != null && result.size() > 0) {
            JSONObject jsonObject = result.get(0);
            String ordinaryColumn = jsonObject.getString("name");//普通科目列名
            String specialColumn = jsonObject.getString("fieldName");//特殊科目列名
            statisticsSubAdapter.setSubjectNameAndKey(ordinaryColumn, specialColumn);
            // Existing rows are rebound so they pick up the column names if the user list arrived
            // first.
            statisticsSubAdapter.notifyItemRangeChanged(0, statisticsSubAdapter.getItemCount());
        }

    }

    @Override
    public void getSubjectColumnFailure(String message) {
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void byUserSuccess(BaseResultDTO<List<JSONObject>> statisticsDetails) {
        // setList replaces the whole list with the records of this response.
        List<JSONObject> records = statisticsDetails.getRecords();
        statisticsSubAdapter.setList(records);
        // The empty view is added after the first response rather than in initRecycler, so it does
        // not show during the initial load.
        if (!statisticsSubAdapter.hasEmptyView())
            statisticsSubAdapter.setEmptyView(R.layout.empty_data_layout);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void byUserFailure(String message) {
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
    }
}
