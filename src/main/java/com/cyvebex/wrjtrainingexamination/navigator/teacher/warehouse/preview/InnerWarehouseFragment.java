/*
 * Shows the in-stock device list with pull-to-refresh and load-more, driven by a
 * WarehousePreviewPresenter built with the argument 1. Loads start from the automatic refresh on
 * entry, from a pull or a scroll to the end, or from the host activity through the
 * WarehouseFilterListener calls. Those calls update or reset the presenter's filter parameters
 * before refreshing. The presenter answers through the contract callbacks, which replace or append
 * adapter rows and then always stop the loading indicators through finishLoad.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingFragment;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentPreviewWarehouseLayoutBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.decoration.RecycleViewDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

public class InnerWarehouseFragment extends
        AbsLoadingFragment<WarehousePreviewContract.View, WarehousePreviewPresenter>
        implements WarehousePreviewContract.View,
        WarehousePreviewActivity.WarehouseFilterListener {
    private FragmentPreviewWarehouseLayoutBinding binding;

    private InnerWareHouseAdapter wareHouseAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) { }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initRefresh and initRecycler reach into its views.
        binding = FragmentPreviewWarehouseLayoutBinding.inflate(inflater, container, false);

        initRefresh();
        initRecycler();

        return binding.getRoot();
    }

    @Override
    protected WarehousePreviewPresenter createPresenter() {
        return new WarehousePreviewPresenter(this, 1);
    }

    /**
     * The filter values are stored on the presenter before refreshData, so the reload that follows
     * already uses them.
     */
    @Override
    public void onFilterEnter(String inputText, int deviceTypePosition, int deviceBrandPosition) {
        showLoading();
        mPresenter.updateParams(inputText, deviceTypePosition, deviceBrandPosition);
        mPresenter.refreshData();
    }

    @Override
    public void onFilterReset() {
        showLoading();

        mPresenter.resetParams();
        mPresenter.refreshData();
    }

    /**
     * Both arguments are ignored: switching to this tab clears any filter and reloads the list.
     */
    @Override
    public void onPageChange(WarehousePreviewStatus status, int currentPosition) {
        onFilterReset();
    }

    /**
     * A refresh replaces all rows and decides the empty view from the new list, which may be null.
     * A load-more appends, skips a null list and leaves the empty view as it was.
     */
    @Override
    public void onGetWarehouseListSuccess(List<WarehousePreviewEntity> list, boolean isRefresh) {
        if (isRefresh) {
            updateEmptyView(list);
            wareHouseAdapter.setList(list);
        } else if (list != null) {
            wareHouseAdapter.addData(list);
        }
        finishLoad();
    }

    @Override
    public void onGetWarehouseListFailure(String errorMsg) {
        // On failure the rows already shown are kept, so the empty layout appears only when the
        // adapter holds no data.
        ToastUtils.showShort(errorMsg);
        finishLoad();
        updateEmptyView(wareHouseAdapter.getData());
    }

    private void initRefresh() {
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreData());
        // Starts a refresh after a 300 ms delay. This fires the refresh listener above and so
        // sends the first presenter request.
        binding.refreshLayout.autoRefresh(300); // 进入页面自动刷新
    }

    private void initRecycler() {
        int dividerColor = ContextCompat.getColor(requireContext(), R.color.main_bg_color);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_15);

        wareHouseAdapter = new InnerWareHouseAdapter(R.layout.item_preview_inner_warehouse);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.addItemDecoration(new RecycleViewDivider(requireContext(),
                LinearLayout.VERTICAL, dividerHeight, dividerColor));
        binding.recycler.setAdapter(wareHouseAdapter);
    }

    /**
     * Both refresh and load-more are finished, because the callbacks do not track which gesture
     * started the request.
     */
    private void finishLoad() {
        smartDismiss();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * CollectionUtils.isEmpty treats null as empty, so a null list also shows the empty layout.
     */
    private void updateEmptyView(List<WarehousePreviewEntity> data) {
        if (CollectionUtils.isEmpty(data)) {
            wareHouseAdapter.setEmptyView(R.layout.empty_data_layout);
        } else {
            wareHouseAdapter.removeEmptyView();
        }
    }
}
