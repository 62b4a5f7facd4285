/*
 * Shows the inbound (入库) application review list in a pull-to-refresh RecyclerView and keeps its
 * rows in sync through EventBus. initView wires the refresh layout to WarehouseReviewPresenter,
 * created with warehouse type 1, which answers through onGetWarehouseListSuccess or
 * onGetWarehouseListFailure. Tapping a row opens InApplyDetailActivity. An EVENT_REFRESH_ITEM
 * event replaces the row at the index carried by its entity. The fragment is registered on
 * EventBus from initData until onDestroy.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingFragment;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentPreviewWarehouseLayoutBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail.InApplyDetailActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.decoration.RecycleViewDivider;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InApplyWarehouseFragment extends AbsLoadingFragment<WarehouseReviewContract.View, WarehouseReviewPresenter> implements WarehouseReviewContract.View {

    private FragmentPreviewWarehouseLayoutBinding binding;
    private InApplyWareHouseAdapter warehouseAdapter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPreviewWarehouseLayoutBinding.inflate(inflater,container,false);
        initRefresh();
        initRecycler();
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The guard stops a repeated call from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event){
        String msg = event.getMsg();
        Object data = event.getData();
        // Events with no message are ignored, and other messages or payload types pass through
        // untouched.
        if (StringUtils.isEmpty(msg)) return;
        if ("EVENT_REFRESH_ITEM".contentEquals(msg) && (data instanceof WarehouseReviewEntity)){
            WarehouseReviewEntity dataEntity = (WarehouseReviewEntity) data;
            List<WarehouseReviewEntity> list = warehouseAdapter.getData();
            int position = dataEntity.position();
            // Only an index inside the loaded list is replaced; for example, position 5 with 3
            // rows loaded is dropped. notifyItemChanged redraws just that row.
            if (CollectionUtils.isNotEmpty(list) && list.size() > position){
                list.set(position,dataEntity);
                warehouseAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected WarehouseReviewPresenter createPresenter() {
        // Type 1 selects this tab's list; the out-application fragment passes 0.
        return new WarehouseReviewPresenter(this, 1);
    }

    @Override
    public void onGetWarehouseListSuccess(List<WarehouseReviewEntity> list, boolean isRefresh) {
        // A refresh replaces all rows and re-evaluates the empty view after setList. A later page
        // is appended, and a null page is skipped.
        if (isRefresh){
            warehouseAdapter.setList(list);
            updateEmptyView(list);
        } else if (list != null) {
            warehouseAdapter.addData(list);
        }
        // Both refresh and load-more indicators are ended, since either one may have started this
        // request.
        finishLoad();
    }

    @Override
    public void onGetWarehouseListFailure(String err) {
        ToastUtils.showShort(err);
        finishLoad();
        // The empty view follows the rows already shown, so a failed load-more keeps earlier rows
        // visible.
        updateEmptyView(warehouseAdapter.getData());
    }

    private void initRefresh(){
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreData());
        // Starts the first refresh after 300 ms; by then initRecycler has created the adapter that
        // the results fill.
        binding.refreshLayout.autoRefresh(300);
    }

    private void initRecycler(){
        int color = ContextCompat.getColor(requireContext(), R.color.main_bg_color);
        int divWidth = getResources().getDimensionPixelSize(R.dimen.dp_15);
        warehouseAdapter = new InApplyWareHouseAdapter(R.layout.item_review_in_warehouse);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.VERTICAL, divWidth,  color));

        warehouseAdapter.setOnItemClickListener(((adapter, view, position) -> {
            WarehouseReviewEntity entity = warehouseAdapter.getItem(position);
            Intent intent = new Intent(requireActivity(), InApplyDetailActivity.class);
            intent.putExtra("warehouseRecordId",entity.getId());
            // The row index goes along with the record id, and onMessageEvent replaces rows by an
            // index read from the entity, not by id.
            intent.putExtra("DETAIL_ITEM_POSITION",position);
            ActivityUtils.startActivity(intent);
        }));
        binding.recycler.setAdapter(warehouseAdapter);
    }

    private void finishLoad() {
        smartDismiss();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void updateEmptyView(List<WarehouseReviewEntity> list) {
        // CollectionUtils.isEmpty treats null as empty, so a null page also shows the placeholder
        // layout.
        if (CollectionUtils.isEmpty(list)) {
            warehouseAdapter.setEmptyView(R.layout.empty_data_layout);
        } else {
            warehouseAdapter.removeEmptyView();
        }
    }
}
