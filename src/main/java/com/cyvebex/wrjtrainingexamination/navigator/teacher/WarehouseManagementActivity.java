/*
 * Shows a paged warehouse equipment list filtered by stock status (1 in stock, 0 out, as the field
 * comment says) and by optional device serial, brand and type. Every load goes through
 * mPresenter.index. indexOnSuccess and indexFailure read the current pageNo to decide whether to
 * replace or append rows and whether to roll the page back. Pull-to-refresh, the filter popup, the
 * two status buttons, the reset button and an EventBus message all change the shared page and
 * filter fields before they query. The filter popup is created lazily. A reset drops it, so the
 * next filter click builds a new one.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityWarehouseManagementBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.WareHouseAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.WareHouseManagementContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.WareHouseManagementPresenter;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.WareHouseFilterPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 仓库管理
 */
public class WarehouseManagementActivity extends BaseActivity<WareHouseManagementPresenter> implements WareHouseManagementContract.View, View.OnClickListener {

    private ActivityWarehouseManagementBinding binding;

    private WareHouseFilterPopup payCasePopup;
    private LoadingPopupView loadingPopupView;

    private WareHouseAdapter wareHouseAdapter;
    /**
     * One-based page counter shared by every query path. The result handlers read it after the
     * response returns, so it must already hold the requested page.
     */
    private int pageNo = 1;
    //状态  1库存    0出库
    private int status = 1;
    /**
     * null here and -1 in the next two fields are the values resetFilterParams restores. They are
     * passed to the presenter unchanged.
     */
    private String deviceSerial = null;
    private int deviceBrand = -1;
    private int deviceType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWarehouseManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cannot be closed by an outside touch or the back key. finishRefresh closes it with
        // smartDismiss.
        loadingPopupView = new XPopup.Builder(getBaseContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // EventBus throws if the same subscriber registers twice, so the check guards any repeat
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRefresh();
        // The adapter starts with the same status as the activity. The status buttons later update
        // both together.
        wareHouseAdapter = new WareHouseAdapter(R.layout.adapter_ware_house, status);
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setEmptyView(R.layout.empty_data_layout);
        binding.screenTv.setOnClickListener(this);
        binding.inStockEquipmentBtn.setOnClickListener(this);
        binding.outStockEquipmentBtn.setOnClickListener(this);
        binding.inLibraryTv.setOnClickListener(this);
        binding.outLibraryTv.setOnClickListener(this);
        binding.resetBtn.setOnClickListener(this);
        // The first load uses the overload without filter arguments, since no filter has been
        // chosen yet.
        mPresenter.index(pageNo, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getBaseContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes indexOnSuccess replace the list instead of appending.
                pageNo = 1;
                mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If it fails, indexFailure lowers it
                // again, so the next load-more asks for the same page.
                pageNo++;
                mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
            }
        });
    }

    @Override
    protected WareHouseManagementPresenter createPresenter() {
        return new WareHouseManagementPresenter(WarehouseManagementActivity.this, 1);
    }



    @Override
    public void onGetWarehouseListSuccess(List<WarehousePreviewEntity> remoteWarehouseList, boolean hasReachLimit) {

    }

    @Override
    public void onGetWarehouseListFailure(String msg) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.screen_tv) {
            // The popup is built and shown once and reused on later clicks until resetFilterParams
            // sets it to null.
            if (payCasePopup == null) {
                payCasePopup = new WareHouseFilterPopup(activity, false);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(payCasePopup)
                        .show();
                payCasePopup.setOnBtnListener(new WareHouseFilterPopup.OnBtnListener() {
                    @Override
                    public void onEnter(String deviceSerial, int deviceBrand, int deviceType) {
                        // A new filter restarts from page 1, and the chosen values are stored so
                        // that later refreshes and page loads keep them.
                        pageNo = 1;
                        WarehouseManagementActivity.this.deviceSerial = deviceSerial;
                        WarehouseManagementActivity.this.deviceBrand = deviceBrand;
                        WarehouseManagementActivity.this.deviceType = deviceType;
                        mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
                    }

                    @Override
                    public void onReset() {

                    }
                });
            } else {
                payCasePopup.show();
            }

        } else if (v.getId() == R.id.in_stock_equipment_btn) {
            // Switching to in stock highlights this button, greys the other, and updates the
            // status in both the activity and the adapter. It then reloads page 1 with the current
            // filters kept.
            binding.inStockEquipmentBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
            binding.inStockEquipmentBtn.setTextColor(getResources().getColor(R.color.blue_text));
            binding.outStockEquipmentBtn.setBackground(null);
            binding.outStockEquipmentBtn.setTextColor(getResources().getColor(R.color.gary_666666));
            status = 1;
            wareHouseAdapter.setStatus(1);
            pageNo = 1;
            mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
        } else if (v.getId() == R.id.out_stock_equipment_btn) {
            binding.outStockEquipmentBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
            binding.outStockEquipmentBtn.setTextColor(getResources().getColor(R.color.blue_text));
            binding.inStockEquipmentBtn.setBackground(null);
            binding.inStockEquipmentBtn.setTextColor(getResources().getColor(R.color.gary_666666));
            status = 0;
            wareHouseAdapter.setStatus(0);
            pageNo = 1;
            mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
        } else if (v.getId() == R.id.in_library_tv) {
            // The view's tag holds the key that ButtonPermissionsUtils checks. A non-String tag
            // throws ClassCastException, while a null tag casts to null.
            if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                Intent intent = new Intent(activity, InLibraryActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.out_library_tv) {
            if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                Intent intent = new Intent(activity, OutInLibraryActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.reset_btn) {
            // Reloads only if a filter popup exists, that is, if the filter was opened since the
            // last reset.
            if (payCasePopup != null) {
                resetFilterParams();
                mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
            }

        }
    }

    @Override
    public void indexOnSuccess(BaseResultDTO<List<HouseVO>> t) {
        finishRefresh();
        // pageNo 1, from a refresh, filter or status change, replaces the rows. pageNo 3, from a
        // load-more, appends that page's records.
        if (pageNo == 1) {
            wareHouseAdapter.setList(t.getRecords());
        } else {
            wareHouseAdapter.addData(t.getRecords());
        }
    }

    @Override
    public void indexFailure(String msg) {
        finishRefresh();
        // A failed load-more from page 2 to 3 sets the counter back to 2. A failed page-1 load
        // leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Delivered on the main thread, because the handler touches the popup field and starts a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        // The null check comes first, so a message without text is ignored instead of throwing.
        if (event.getMsg() != null && event.getMsg().equals("WarehouseManagementFragment")) {
            resetFilterParams();
            mPresenter.index(pageNo, status, deviceSerial, deviceBrand, deviceType);
        }
    }


    private void finishRefresh() {
        // Ends both the refresh and the load-more animation, because this handler does not know
        // which one started the request.
        binding.smartRef.finishLoadMore();
        binding.smartRef.finishRefresh();
        loadingPopupView.smartDismiss();
    }

    private void resetFilterParams() {
        pageNo = 1;
        // Dropping the popup makes the next screen_tv click build a new instance instead of
        // showing the old one.
        payCasePopup = null;
        deviceSerial = null;
        deviceBrand = -1;
        deviceType = -1;
    }

}
