/*
 * Lists sites in a paged list with pull-to-refresh and load-more, and offers edit, view and delete
 * buttons on each row. pageNo is the shared paging state: refresh, successful deletes and the
 * "SiteManagementFragment" event reset it to 1, load-more raises it, and a failed load lowers it
 * again. Viewing a site needs a locator device, so the device list is fetched once and cached. It
 * is then shown as a bottom menu, and the chosen device's serial is passed with the site's id and
 * center to TakeDotActivity. The screen stays registered on EventBus from onCreate until
 * onDestroy.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.LocatorDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentSiteManagementBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.SiteManagementAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.SiteManagementContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.SiteManagementPresenter;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SiteManagementActivity extends BaseActivity<SiteManagementPresenter> implements SiteManagementContract.View, View.OnClickListener {

    private FragmentSiteManagementBinding binding;
    /**
     * The 1-based number of the page most recently requested.
     */
    private int pageNo = 1;
    private SiteManagementAdapter siteManagementAdapter;//适配器

    /**
     * Written by the menu's selection listener just before jump2SiteViewer reads it.
     */
    private String selectLocatorDeviceSerial;

    /**
     * Cache of locator devices. When it is null or empty, the next view click fetches again; an
     * index out of range resets it to null.
     */
    private List<LocatorDevice> locatorDevices = null;

    /**
     * One loading popup shared by the device fetch and the delete, each hidden in its own success
     * or failure callback.
     */
    private LoadingPopupView loadingPopupView;

    @Override
    protected SiteManagementPresenter createPresenter() {
        return new SiteManagementPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second registration if onCreate runs while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentSiteManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(v->finish());
        loadingPopupView = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        // 下拉刷新控件
        initRefresh();
        // adapter
        siteManagementAdapter = new SiteManagementAdapter(R.layout.adapter_site_management);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.recycler.setAdapter(siteManagementAdapter);
        // 添加空布局
        siteManagementAdapter.setEmptyView(R.layout.empty_data_layout);
        // 添加按钮监听
        siteManagementAdapter.addChildClickViewIds(R.id.edit_btn, R.id.detail_btn, R.id.delete_btn);

        // Each button's tag holds the permission string that is checked first; a click without
        // permission is ignored.
        siteManagementAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                SiteIndexVO siteIndexVO = siteManagementAdapter.getItem(position);
                if (!ButtonPermissionsUtils.checkPermission((String) view.getTag())){
                    return;
                }
                if (view.getId() == R.id.edit_btn) {
                    // 跳转至编辑页面 携带标志位及场地id到下页面
                    Intent intent = new Intent(SiteManagementActivity.this, AddSiteActivity.class);
                    intent.putExtra("detail", true);
                    intent.putExtra("placeId", siteIndexVO.getId());
                    startActivity(intent);
                } else if (view.getId() == R.id.detail_btn) {
                    // 查看场地
                    UMengUtils.onEvent(getApplicationContext(), "siteManage_lookSite", UMengParams.roleTypeForTeacher());
                    // A cached non-empty list is reused without a request; an empty list left by
                    // an earlier fetch causes a new fetch.
                    if (CollectionUtils.isNotEmpty(locatorDevices)){
                        showLocatorDeviceSelectMenu(locatorDevices, siteIndexVO);
                    }else {
                        loadingPopupView.show();
                        mPresenter.getLocatorDevices(siteIndexVO);
                    }

                } else if (view.getId() == R.id.delete_btn) {
                    if (!ButtonPermissionsUtils.checkPermission((String) view.getTag())) {
                        return;
                    }
                    // 删除当前数据
                    GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(activity,
                            "温馨提示",
                            "是否要删除场地？",
                            true);
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(gljkTipsPopup)
                            .show();
                    gljkTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                        @Override
                        public void submit() {
                            UMengUtils.onEvent(getApplicationContext(), "siteManage_delete", UMengParams.roleTypeForTeacher());
                            // The id is read from the adapter data at the position captured when
                            // the row was clicked, and the loading popup is shown after the
                            // request is sent.
                            mPresenter.siteDelete(siteManagementAdapter.getData().get(position).getId());
                            loadingPopupView.show();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });

        // 新增按钮
        binding.add.setOnClickListener(this);
        // The first page loads only with the "m:Place:index" permission; otherwise the list shows
        // the empty layout.
        if (ButtonPermissionsUtils.checkPermission("m:Place:index")){
            mPresenter.siteIndex(pageNo);
        }
    }

    private void initRefresh() {
        // 下拉刷新
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(activity));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(activity));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes siteIndexOnSuccess replace the list instead of
                // appending to it.
                pageNo = 1;
                mPresenter.siteIndex(pageNo);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request, and siteIndexOnFailure lowers it if the
                // request fails.
                pageNo++;
                mPresenter.siteIndex(pageNo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The add button's tag carries its permission, checked before AddSiteActivity opens.
        if (v.getId() == R.id.add) {
            // 跳转至添加场地界面
            if (!ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                return;
            }
            Intent intent = new Intent(activity, AddSiteActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 查询列表返回数据
     *
     * @param data 返回数据
     */
    @Override
    public void siteIndexOnSuccess(BaseResultDTO<List<SiteIndexVO>> data) {
        List<SiteIndexVO> records = data.getRecords();
        // Page 1 replaces the list and later pages are appended: a refresh sets pageNo to 1 and
        // calls setList, and a load-more from 1 sets it to 2 and calls addData.
        if (pageNo == 1) {
            siteManagementAdapter.setList(records);
        } else {
            siteManagementAdapter.addData(records);
        }
        finishFlash();
    }

    @Override
    public void onLocatorDeviceSuccess(List<LocatorDevice> data, SiteIndexVO siteIndexVO) {
        loadingPopupView.smartDismiss();
        // A null or empty result becomes an empty list, so the menu opens with no entries and the
        // next view click fetches again.
        if (CollectionUtils.isEmpty(data)){
            data = new ArrayList<>();
        }
        locatorDevices = data;
        showLocatorDeviceSelectMenu(data, siteIndexVO);
    }

    @Override
    public void onLocatorDeviceFailure(String message) {
        // On failure the cache is left as it was and the message is shown.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(SiteManagementActivity.this)) {
            EventBus.getDefault().unregister(SiteManagementActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData logEvent) {
        // Only the exact "SiteManagementFragment" message reloads the first page; a null message
        // is skipped.
        if (logEvent.getMsg() != null && logEvent.getMsg().equals("SiteManagementFragment")) {
            pageNo = 1;
            mPresenter.siteIndex(pageNo);
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever gesture started the request.
     */
    private void finishFlash() {
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
    }

    @Override
    public void siteIndexOnFailure(String data) {
        ToastUtils.showShort(data);
        // Steps back only above page 1, so the next load-more retries the same page: a failure at
        // 3 sets pageNo to 2, and the next load-more asks for 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        finishFlash();
    }

    @Override
    public void siteDeleteOnSuccess(Object data) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除成功");
        //重新获取
        pageNo = 1;
        // Reloads from the first page after a delete so the removed row disappears.
        mPresenter.siteIndex(pageNo);
    }

    @Override
    public void siteDeleteOnFailure(String data) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("删除失败" + ":" + data);
    }

    /**
     * The menu closes itself after a choice.
     */
    private void showLocatorDeviceSelectMenu(List<LocatorDevice> data, SiteIndexVO siteIndexVO) {
        new XPopup.Builder(this)
                .isViewMode(true)
                .autoDismiss(true)
                .asBottomList("请选择定位设备", transDevices(data), onMonitorDeviceSelectListener(siteIndexVO))
                .show();
    }

    @NonNull
    private String[] transDevices(List<LocatorDevice> data){
        // The names keep the list's order, so a menu position is also an index into the list.
        String [] deviceNames = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            deviceNames[i] = data.get(i).getName();
        }
        return deviceNames;
    }

    @NonNull
    private OnSelectListener onMonitorDeviceSelectListener(SiteIndexVO siteIndexVO){
        // Reads the locatorDevices field when an item is selected, not the list that was shown. An
        // index out of range clears the cache and shows a toast instead of navigating.
        return (position, text) -> {
            if (locatorDevices == null || locatorDevices.size() <= position){
                locatorDevices = null;
                ToastUtils.showShort("定位设备数据异常，请重新进入场地管理");
                return;
            }
            selectLocatorDeviceSerial = locatorDevices.get(position).getDeviceSerial();
            jump2SiteViewer(siteIndexVO);
        };
    }

    private void jump2SiteViewer(SiteIndexVO siteIndexVO){
        Intent intent = new Intent(this, TakeDotActivity.class);
        intent.putExtra("placeId", siteIndexVO.getId());
        // 场地中心点
        String center = siteIndexVO.getC0();
        if (center != null) {
            // getC0 is split on commas, and the first piece is sent as "lat" and the second as
            // "lon": for example, "30.5,114.3" gives lat "30.5" and lon "114.3". If c0 is null,
            // neither extra is sent.
            String[] locations = center.split(",");
            if (locations.length > 0) {
                intent.putExtra("lat", locations[0]);
            }
            if (locations.length > 1) {
                intent.putExtra("lon", locations[1]);
            }
        }
        intent.putExtra("footprintingWay", siteIndexVO.getFootprintingWay());
        intent.putExtra("deviceId", selectLocatorDeviceSerial);
        // The type is passed as the string "0", not as an int.
        intent.putExtra("type", String.valueOf(0));
        startActivity(intent);
    }
}
