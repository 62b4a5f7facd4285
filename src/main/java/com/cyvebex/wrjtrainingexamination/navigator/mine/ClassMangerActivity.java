/*
 * Shows the current user's classes in a pull-to-refresh list. onCreate builds the views and a
 * blocking loading popup, then asks ClassMangerPresenter for the list, and a pull-down refresh
 * repeats that request. The presenter answers through onClassSuccess or onClassFail. Both close
 * the popup and stop the refresh and load-more indicators, so the screen is not left spinning
 * after either answer.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityClassMangerBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.ClassMangerAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ClassMangerActivity extends BaseActivity<ClassMangerPresenter> implements ClassMangerContract.View {

    private ClassMangerAdapter adapter;
    private ActivityClassMangerBinding binding;
    /**
     * Created once in onCreate and reused by every refresh; the callbacks below dismiss it, so
     * they rely on onCreate having run.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    protected ClassMangerPresenter createPresenter() {
        return new ClassMangerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassMangerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("班级信息");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        initRecycler();

        // The popup ignores outside touches and the back key, so only the presenter callbacks
        // close it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        loadingPopupView.show();

        mPresenter.classListByUser();
    }

    /**
     * Refresh listeners are set first, then the list; the empty view is shown when setList
     * receives an empty list.
     */
    private void initRecycler() {
        initRefresh();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new ClassMangerAdapter(R.layout.adapter_class_manger);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.classListByUser();
                loadingPopupView.show();
            }
        });

        // Load-more requests nothing, since classListByUser takes no page argument; it only ends
        // the indicator.
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    /**
     * Replaces the whole list with the response, so a refresh never duplicates rows.
     */
    @Override
    public void onClassSuccess(List<JSONObject> baseResponse) {
        adapter.setList(baseResponse);
        loadingPopupView.smartDismiss();
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void onClassFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        loadingPopupView.smartDismiss();
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }
}
