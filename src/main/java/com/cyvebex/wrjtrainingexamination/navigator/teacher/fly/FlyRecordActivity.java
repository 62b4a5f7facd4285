/*
 * Shows a paged list of flight practice records for one class, with pull-to-refresh, load-more and
 * a name search. Every request goes through the presenter with the class id, practice type, the
 * current name filter and the page number. The presenter answers through flMobileIndexOnSuccess or
 * flMobileIndexFailure. Two fields hold state that the refresh, load-more and search paths share:
 * pageNo and userName. The success callback uses pageNo to decide whether to replace the list or
 * append to it. The failure callback rolls pageNo back so that a failed page can be requested
 * again.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityFlyRecordBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.FlyRecordAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.FlyRecordContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.FlyRecordPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.dp2pxUtils;
import com.cyvebex.wrjtrainingexamination.widget.CurriculumBottomSearchPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FlyRecordActivity extends BaseActivity<FlyRecordPresenter> implements FlyRecordContract.View {

    private ActivityFlyRecordBinding binding;
    private FlyRecordAdapter adapter;
    private String classId;
    /**
     * Page to request next, counted from 1; refresh and search set it back to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int pageNo = 1;

    private LoadingPopupView loading;
    private CurriculumBottomSearchPopup searchPopup;


    /**
     * Name filter sent with every request, including refresh and load-more, so a search stays in
     * effect until another search replaces it; empty until the first search.
     */
    private String userName = "";

    /**
     * Read once from the intent in onCreate; it is passed to the adapter and to the first request.
     */
    private int practiceType;


    @Override
    protected FlyRecordPresenter createPresenter() {
        return new FlyRecordPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlyRecordBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Falls back to 1 when the launching intent carries no practiceType extra.
        practiceType = getIntent().getIntExtra("practiceType", 1);
        // Must run before the loading.show() call below, because initView is what creates the
        // loading popup.
        initView();
        initSmartRef();
        // The adapter has to exist before any reply arrives, since both callbacks write into it.
        initTrainingRecycler();
        VisRightBtn();
        classId = getIntent().getStringExtra("classId");
        // First request always asks for page 1 with an empty name filter.
        mPresenter.flightRecordByClassId(classId, practiceType, userName, pageNo);
        loading.show();
    }


    private void showPopupWindow(View v) {
        View contentView = getLayoutInflater().inflate(R.layout.popup_menu_layout, null);
        contentView.findViewById(R.id.filter_btn).setVisibility(View.GONE);
        // The popup is 187dp wide, as tall as its content, and focusable, so it takes touches and
        // back presses while open.
        PopupWindow popupWindow = new PopupWindow(contentView, dp2pxUtils.dp2px(getBaseContext(), 187), ViewGroup.LayoutParams.WRAP_CONTENT, true);


        // Only the search entry is left visible in the shared menu layout.
        contentView.findViewById(R.id.date_btn).setVisibility(View.GONE);
        contentView.findViewById(R.id.filter_btn).setVisibility(View.GONE);

        clickSearch(contentView, popupWindow);


        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(v);

        // Dims the screen to half opacity while the menu is open; the dismiss listener below sets
        // it back to full.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
            attributes1.alpha = 1f;
            getWindow().setAttributes(attributes1);
        });

    }


    private void clickSearch(View contentView, PopupWindow popupWindow) {
        contentView.findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The search popup is built on the first search and reused on later ones.
                if (searchPopup == null) {
                    searchPopup = new CurriculumBottomSearchPopup(activity,0);
                }
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(searchPopup).show();

                // The enter listener is assigned again on every menu click, and each time it
                // writes the current filter and page into the shared fields.
                searchPopup.setOnBtnListener(new CurriculumBottomSearchPopup.OnEnterListener() {
                    @Override
                    public void onEnter(String etSearch) {
                        userName = etSearch;
                        // Resetting to page 1 makes the success callback replace the list instead
                        // of appending the filtered results to the old ones.
                        pageNo = 1;
                        mPresenter.flightRecordByClassId(classId, practiceType, userName, pageNo);
                        loading.show();
                    }
                });
            }
        });
    }


    private void VisRightBtn() {
        TextView rightBtn = findViewById(R.id.all_select);
        rightBtn.setText("更多");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(rightBtn);
            }
        });
    }


    private void initView() {
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }


    private void initTrainingRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlyRecordAdapter(R.layout.adapter_fly_record, practiceType);
        adapter.setActivityType(getIntent().getStringExtra("activityType"));
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.addChildClickViewIds(R.id.look_btn);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(FlyRecordActivity.this.activity, RecordReplayActivity.class);
                // The position indexes the adapter's own data list, so the id is the record shown
                // in the tapped row.
                intent.putExtra("recordId", FlyRecordActivity.this.adapter.getData().get(position).getId());
                // The replay screen always gets practice type 2 and an empty config id here,
                // whatever this list's practiceType is.
                intent.putExtra("practiceType", 2);
                intent.putExtra("configId", "");
                startActivity(intent);
            }
        });

    }


    private void initSmartRef() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(activity));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(activity));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // Re-reads the intent extra with the same default as onCreate, so it yields the
                // same value as the practiceType field.
                mPresenter.flightRecordByClassId(classId, getIntent().getIntExtra("practiceType", 1), userName, pageNo);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                mPresenter.flightRecordByClassId(classId, getIntent().getIntExtra("practiceType", 1), userName, pageNo);
            }
        });
    }


    @Override
    public void flMobileIndexOnSuccess(BaseResultDTO<List<PracRecordVO>> result) {
        // Page 1 replaces the list and later pages append to it: a refresh sets pageNo to 1 and
        // replaces everything, while a load-more from page 2 sets pageNo to 3 and adds those
        // records at the end.
        if (pageNo == 1) {
            adapter.setList(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }
        // Both finish calls are made whichever gesture started the request, so neither indicator
        // is left spinning.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }


    @Override
    public void flMobileIndexFailure(String errorMessage) {
        ToastUtils.showShort(errorMessage);
        // Undoes the load-more increment, so a failure while fetching page 3 leaves pageNo at 2
        // and the next load-more asks for page 3 again; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }


}
