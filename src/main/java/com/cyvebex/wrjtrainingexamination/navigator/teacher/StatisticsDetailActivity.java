/*
 * Shows a per-student detail list for one exam. getIntentData shows the loading popup, sets the
 * header title and chooses the presenter call from the examType extra: 1 loads the theory details,
 * 2 loads the practical details, and any other value sends no request, which leaves the popup
 * showing. initViews sets the screen title for the same two values and builds the adapter. Each
 * success callback loads its list into the adapter, and every callback dismisses the popup.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStatisticsDetailBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.StatisticsDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.StatisticsDetailPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class StatisticsDetailActivity extends BaseActivity<StatisticsDetailPresenter> implements StatisticsDetailContract.View {

    private ActivityStatisticsDetailBinding binding;
    private int examType;
    private LoadingPopupView loadingPopupView;
    private StatisticsDetailAdapter statisticsDetailAdapter;

    @NonNull
    @Override
    protected StatisticsDetailPresenter createPresenter() {
        return new StatisticsDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatisticsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // getIntentData has to run before initViews, because initViews and the adapter read the
        // examType it stores.
        getIntentData();
        initViews();
    }

    private void getIntentData() {
        loadingPopupView.show();
        binding.detailTitleName.setText(getIntent().getStringExtra("title"));
        examType = getIntent().getIntExtra("examType", 0);
        // limit falls back to 5 when the caller sends none.
        int limit = getIntent().getIntExtra("limit", 5);
        String id = getIntent().getStringExtra("id");
        String classId = getIntent().getStringExtra("classId");
        // trainingContent is read as a String, which matches the list screen sending it through
        // String.valueOf.
        String trainingContent = getIntent().getStringExtra("trainingContent");

        if (examType == 1) {
            mPresenter.theoreticalDetailSecond(id, limit, classId, trainingContent);
        } else if (examType == 2) {
            mPresenter.practicalDetailSecond(id, limit, classId, trainingContent);
        }
    }

    private void initViews() {
        if (examType == 1) {
            ((TextView) findViewById(R.id.title_tv)).setText("理论考试详情");
        } else if (examType == 2) {
            ((TextView) findViewById(R.id.title_tv)).setText("实操考试详情");
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        // The adapter is given examType so it can lay out rows for the exam kind.
        statisticsDetailAdapter = new StatisticsDetailAdapter(R.layout.item_statistics_detail_layout, examType);
        binding.recycler.setAdapter(statisticsDetailAdapter);
        // The empty view is set right away, so it shows until a non-empty list arrives.
        statisticsDetailAdapter.setEmptyView(R.layout.empty_data_layout);
    }

    @Override
    public void theoreticalDetailSecondOnSuccess(List<JSONObject> statisticsDetails) {
        statisticsDetailAdapter.setList(statisticsDetails);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void practicalDetailSecondOnSuccess(List<JSONObject> statisticsDetails) {
        statisticsDetailAdapter.setList(statisticsDetails);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void theoreticalDetailSecondOnFailure(String message) {
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void practicalDetailSecondOnFailure(String message) {
        ToastUtils.showShort(message);
        loadingPopupView.smartDismiss();
    }
}
