/*
 * Shows one warehouse review record and lets the teacher review it. onCreate reads the record id
 * and list position from the launching Intent, sets up the title, review button and device list
 * with its header, then asks the presenter for the record. The presenter answers through
 * onGetWarehouseListSuccess or onGetWarehouseListFailure, and both close the loading indicator. A
 * review submitted from the popup goes to the presenter's toReview. On success, notifyChanged is
 * set and the record is reloaded, so the next successful load also reports the updated record
 * through notifyDetailItemChanged. Subclasses supply the title, the header binding and that
 * notification.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityWarehouseReviewDetailLayoutBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.ReviewPopupView;
import com.cyvebex.wrjtrainingexamination.widget.decoration.RecycleViewDivider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 抽象业务页面
 * 审核错误处理：显示Toast
 * 审核成功：重新刷新当前页面数据
 * 更新列表数据
 */
public abstract class AbsReviewDetailActivity extends AbsLoadingActivity<WarehouseReviewDetailContract.View, WarehouseReviewDetailPresenter>
        implements WarehouseReviewDetailContract.View {

    private ActivityWarehouseReviewDetailLayoutBinding binding;

    private ReviewDetailAdapter reviewDetailAdapter;
    private String reviewOrderId;
    /**
     * Null when customHeaderView returns null, in which case updateHeader receives null.
     */
    private View headerView;
    /**
     * Built lazily on the first button click and then reused for every later click.
     */
    private BasePopupView reviewPopup;

    /**
     * 刷新状态
     */
    private boolean notifyChanged = false;

    /**
     * 通过Item的位置，审核完毕后通知列表页面刷新对应Item数据
     */
    private int itemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWarehouseReviewDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //query params
        Intent intent = getIntent();
        reviewOrderId = intent.getStringExtra(WarehouseReviewDetailPresenter.DETAIL_PARAMS_ID);
        // Defaults to -1 when the extra is absent; the shown subclasses skip the notification for
        // negative positions.
        itemPosition = intent.getIntExtra(WarehouseReviewDetailPresenter.DETAIL_ITEM_POSITION, -1);

        // initRecycler must run before queryDetail, because the success callback uses
        // reviewDetailAdapter and headerView.
        initViews();

        initRecycler();

        queryDetail(reviewOrderId);

    }

    @Override
    protected WarehouseReviewDetailPresenter createPresenter() {
        return new WarehouseReviewDetailPresenter(this);
    }

    /**
     * 处理头部信息，以及待审核按钮是否显示
     *
     * @param detail 详情
     * @param devices 设备列表
     */
    @Override
    public void onGetWarehouseListSuccess(WarehouseReviewEntity detail, List<WarehouseDevice> devices) {
        // The id returned by the server replaces the Intent value, and later reviews use it.
        this.reviewOrderId = detail.getId();

        updateHeader(headerView, detail);

        updateReviewButtonVisible(detail.isPendingReview());

        // A null or empty device list leaves the rows already shown in place.
        if (CollectionUtils.isNotEmpty(devices)){
            reviewDetailAdapter.setList(devices);
        }

        // Only true after a successful review; it is cleared first so a later plain reload does
        // not report the row again.
        if(notifyChanged){
            notifyChanged = false;
            notifyDetailItemChanged(itemPosition, detail);
        }

        smartDismiss();
    }


    @Override
    public void onGetWarehouseListFailure(String msg) {
        smartDismiss();
    }


    @Override
    public void onReviewSuccess() {
        // The flag must be set before the reload so that its success callback sees it.
        notifyChanged = true;
        queryDetail(reviewOrderId);
    }

    @Override
    public void onReviewFailure(String msg) {
        // The review request opened no loading indicator, so only a toast is shown here.
        ToastUtils.showShort(msg);
    }

    /**
     * 自定义Header
     *
     * @return View
     */
    protected View customHeaderView(){
        // With a null parent, the layout params on the header layout's root are not applied.
        return getLayoutInflater().inflate(R.layout.item_review_warehouse_header, null);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        binding.titleTv.setText(title());

        binding.btnReview.setOnClickListener(v -> {
            // The listener is attached once. It reads reviewOrderId when a button is pressed, so
            // it always sends the latest id. Taps outside the popup do not close it.
            if (reviewPopup == null) {
                ReviewPopupView reviewPopupView = new ReviewPopupView(AbsReviewDetailActivity.this);
                reviewPopup = new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(reviewPopupView);

                reviewPopupView.setButtonClickListener((approvalStatus, reason) -> {
                    //请求网络
                    mPresenter.toReview(reviewOrderId, approvalStatus, reason);
                });
            }
            reviewPopup.show();
        });

    }

    /**
     * 设置Recycler
     */
    private void initRecycler() {
        int color = ContextCompat.getColor(this, R.color.main_bg_color);
        int dpHeight = getResources().getDimensionPixelSize(R.dimen.dp_15);
        reviewDetailAdapter = new ReviewDetailAdapter(R.layout.item_review_detail_device);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a dp_15-high divider in main_bg_color.
        binding.recycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, dpHeight, color));
        // The header is added before the adapter is attached, so it appears above the device rows.
        addHeaderView();
        binding.recycler.setAdapter(reviewDetailAdapter);
    }

    /**
     * 添加头部
     */
    private void addHeaderView() {
        headerView = customHeaderView();
        if (headerView != null){
            reviewDetailAdapter.addHeaderView(headerView);
        }
    }

    /**
     * 查询详情，同时开启Loading（自带）
     *
     * @param id 档案ID
     */
    private void queryDetail(String id) {
        // Paired with smartDismiss, which is called in both detail callbacks.
        showLoading();
        mPresenter.getReviewDetail(id);
    }

    private void updateReviewButtonVisible(boolean pendingReview) {
        binding.btnReview.setVisibility(pendingReview ? View.VISIBLE : View.GONE);
    }

    /**
     * 页面Title
     *
     * @return 出库，入库详情
     */
    protected abstract CharSequence title();

    /**
     * 更新头部数据
     *
     * @param header header
     * @param detailEntity header support
     */
    protected abstract void updateHeader(View header, WarehouseReviewEntity detailEntity);

    /**
     * 更新某个Item位置
     *
     * @param detailItemPosition Item位置
     * @param detailEntity 详情
     */
    protected abstract void notifyDetailItemChanged(int detailItemPosition, WarehouseReviewEntity detailEntity);

}
