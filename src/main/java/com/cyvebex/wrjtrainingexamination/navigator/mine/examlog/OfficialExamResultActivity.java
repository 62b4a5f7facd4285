/*
 * Screen listing official exam results. On creation it builds a loading popup, inflates its
 * layout, wires a pull-to-refresh list to OfficialExamAdapter, requests page 1 through
 * OfficialExamPresenter and sets the title bar. The presenter answers through the contract
 * callbacks. Both callbacks call hideLoading, which closes the popup and any refresh or load-more
 * animation before the list is replaced or a toast is shown.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityOfficialExamResultBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OfficialExamResultActivity extends BaseActivity<OfficialExamPresenter> implements OfficialExamContract.View {

    private ActivityOfficialExamResultBinding resultBinding;

    private LoadingPopupView loadingPopupView;

    /**
     * Created with the row layout when the field is initialised, so it exists before initRv
     * attaches it.
     */
    private OfficialExamAdapter adapter = new OfficialExamAdapter(R.layout.item_official_exam_result);

    @Override
    protected OfficialExamPresenter createPresenter() {
        return new OfficialExamPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup must exist before getData calls showLoading. Neither touching outside nor
        // pressing back dismisses it, so only hideLoading closes it.
        loadingPopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        resultBinding = ActivityOfficialExamResultBinding.inflate(getLayoutInflater());
        setContentView(resultBinding.getRoot());
        // initRv uses resultBinding, and initTitle finds back_btn and title_tv in the content
        // view, so both must run after setContentView.
        initRv();
        getData();
        initTitle();
    }

    private int currentPageNo = 1;
    private boolean isLoadMore = false;

    public void initRv() {
        resultBinding.srlOfficial.setRefreshHeader(new BezierRadarHeader(this));
        resultBinding.srlOfficial.setRefreshFooter(new BallPulseFooter(this));
        resultBinding.srlOfficial.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Pull-to-refresh always reloads page 1 with an empty title filter and no popup.
                // The header animation stops when a callback runs hideLoading.
                mPresenter.queryOfficialResult("", 1);
            }
        });
        resultBinding.srlOfficial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more ends the footer animation at once without requesting another page.
                resultBinding.srlOfficial.finishLoadMore();
            }
        });
        resultBinding.rvOfficialExamResultList.setLayoutManager(new LinearLayoutManager(this));
        resultBinding.rvOfficialExamResultList.setAdapter(adapter);
        // The adapter shows this layout whenever the bound list is empty, for example after the
        // server returns zero rows.
        adapter.setEmptyView(R.layout.empty_data_layout);
    }

    private void getData() {
        // Only the first load shows the popup; hideLoading in either callback closes it.
        showLoading();
        mPresenter.queryOfficialResult("", 1);
    }

    private void initTitle() {
        ImageView backBtn = findViewById(R.id.back_btn);
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("官方考试成绩");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        // Ending both refresh and load-more here lets each result path stop whatever indicator was
        // active, whether the popup from getData or a pull-refresh header.
        loadingPopupView.smartDismiss();
        resultBinding.srlOfficial.finishRefresh();
        resultBinding.srlOfficial.finishLoadMore();
    }

    @Override
    public void onGetOfficialResultSuccess(List<OfficialExamResultData> data) {
        hideLoading();
        // setList replaces the whole list rather than appending, which matches every request
        // asking for page 1.
        adapter.setList(data);
    }

    @Override
    public void onGetOfficialResultFailed(String msg) {
        hideLoading();
        // The presenter's msg is ignored. A fixed message is shown, and the current list is left
        // as it was.
        ToastUtils.showLong("加载官方考试成绩失败");
    }
}
