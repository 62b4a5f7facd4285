/*
 * Shows a paged list of device in/out warehouse records, filterable by warehouse type and approval
 * status. It also opens the scan-in and scan-out screens and each record's detail. pageNo,
 * approvalStatus and warehouseType are shared state: every reload, refresh, load-more, filter
 * confirm and EventBus refresh passes them to InOutInventoryPresenter.appCheckIndex. The result
 * callbacks read pageNo to decide whether to replace or append rows. The first fetch happens in
 * onResume, not onCreate, so the list is refetched from page 1 whenever the screen comes back to
 * the foreground.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityInOutInventoryBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.InOutInventoryAdapter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.DeviceScreenPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InOutInventoryActivity extends BaseActivity<InOutInventoryPresenter> implements View.OnClickListener, InOutInventoryContract.View{

    private ActivityInOutInventoryBinding binding;
    /**
     * The page currently requested: 1 means the next success replaces the list, and higher values
     * append to it.
     */
    private int pageNo = 1;
    /**
     * -1 is the starting and reset value for both filters and is sent to the presenter as it
     * stands.
     */
    private Integer approvalStatus = -1;
    private Integer warehouseType = -1;
    private InOutInventoryAdapter adapter;
    private LoadingPopupView loading;
    private DeviceScreenPopup statisticsScreenPopup;

    @Override
    protected InOutInventoryPresenter createPresenter() {
        return new InOutInventoryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInOutInventoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });
        //加载弹窗
        loading = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        setTitleWithEntranceType();
        setViewOnClick();
        initRecycler();
        loading.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.in_library_tv) {
            Intent intent = new Intent(activity, DeviceInOutInventoryActivity.class);
            // The in-library button passes titleType "1" and the out-library button passes "0" to
            // the same screen.
            intent.putExtra("titleType","1");
            startActivity(intent);
        } else if (v.getId() == R.id.out_library_tv) {
            Intent intent = new Intent(activity, DeviceInOutInventoryActivity.class);
            intent.putExtra("titleType","0");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_filter) {
            //设备统计筛选
            if (statisticsScreenPopup == null) {
                statisticsScreenPopup = new DeviceScreenPopup(activity);
            }
            new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(statisticsScreenPopup)
                    .show();
            statisticsScreenPopup.setOnBtnListener(new DeviceScreenPopup.OnEnterListener() {
                @Override
                public void onEnter(Integer warehouseType1, Integer approvalStatus1) {
                    // Confirming a filter goes back to page 1, so the filtered result replaces the
                    // list instead of being appended.
                    warehouseType = warehouseType1;
                    approvalStatus = approvalStatus1;
                    pageNo = 1;
                    mPresenter.appCheckIndex(approvalStatus, warehouseType, pageNo);
                    loading.show();
                }

                @Override
                public void onReset() {
                    // Reset only clears the filters and the page and fetches nothing. The cleared
                    // values are used by the next confirm, refresh, event or resume.
                    warehouseType = -1;
                    approvalStatus = -1;
                    pageNo = 1;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        if (event.getMsg() != null) {
            // A refresh request posted through EventBus reloads page 1 with the current filters.
            // Unlike the filter confirm, it does not show the loading popup.
            if (event.getMsg().equals("InOutAudioDeviceDetailActivity_FLASH")){
                pageNo = 1;
                mPresenter.appCheckIndex(approvalStatus, warehouseType, pageNo);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus();
        // Resets pageNo to 1 so the list is reloaded rather than appended to.
        pageNo = 1;
        mPresenter.appCheckIndex(approvalStatus, warehouseType, pageNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    private void setTitleWithEntranceType() {
        TextView tv = findViewById(R.id.title_tv);
        tv.setText(R.string.teacher_main_item_in_out_inspection);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new InOutInventoryAdapter(R.layout.adapter_in_out_inventory);
        adapter.setActivity(activity);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(activity, InOutInventoryDetailActivity.class);
            // The detail title is the dictionary label for the row's warehouseType followed by 详情.
            // The id is the record the detail screen fetches.
            intent.putExtra("title", DictUtils.getDictTitle(ConstUser.WAREHOUSETYPE, adapter.getData().get(position).getWarehouseType())+"详情");
            intent.putExtra("id",adapter.getData().get(position).getId());
            startActivity(intent);
        });
        binding.smartRef.setRefreshFooter(new ClassicsFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            mPresenter.appCheckIndex(approvalStatus, warehouseType, pageNo);
        });
        binding.smartRef.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is raised before the request; if that page fails, appCheckIndexOnFailure
            // steps it back.
            pageNo++;
            mPresenter.appCheckIndex(approvalStatus, warehouseType, pageNo);
        });
    }

    private void setViewOnClick() {
        binding.btnFilter.setOnClickListener(this);
        binding.inLibraryTv.setOnClickListener(this);
        binding.outLibraryTv.setOnClickListener(this);
    }

    @Override
    public void appCheckIndexOnSuccess(BaseResultDTO<List<InOutInventoryVO>> result) {
        // Page 1 (first load, refresh, filter or event) replaces the rows, and any later page
        // appends. Both the refresh and load-more indicators are finished, whichever one started
        // the call.
        if (pageNo == 1) {
            adapter.setList(result.getRecords());
        } else {
            adapter.addData(result.getRecords());
        }
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }

    @Override
    public void appCheckIndexOnFailure(String message) {
        // Undoes the load-more increment so the same page is asked for again. A failed page 3
        // leaves pageNo at 2, and the next load-more requests 3 again. A failed page 1 stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(message);
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        loading.smartDismiss();
    }
}
