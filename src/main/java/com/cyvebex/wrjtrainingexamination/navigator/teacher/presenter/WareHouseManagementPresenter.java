/*
 * Pages through the warehouse preview list for one fixed warehouse type, with optional filters on
 * serial number, brand and device type. It also offers a separate device query by stock status
 * through index. The filters and pageNo are shared state: updateParams and resetParams set the
 * filters, refreshData restarts at page 1, and loadMoreData requests the current page. Only a
 * successful, non-empty response moves pageNo forward. index takes every filter as an argument and
 * neither reads nor changes that state.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.PageResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.WareHouseManagementContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareHouseManagementPresenter extends BasePresenter<WareHouseManagementContract.View> {
    /**
     * 页码
     */
    private int pageNo = 0;
    /**
     * 设备序列号
     */
    private String deviceSerial = "";
    /**
     * 设备品牌
     */
    private int deviceBrand = -1;
    /**
     * 设备类型
     */
    private int deviceType = -1;

    /**
     * 仓库类型
     */
    private final int warehouseType;

    /**
     * 入库设备
     */
    public static final int STATUS_IN_STOCK_EQUIPMENT = 1;

    /**
     * 已出库设备
     */
    public static final int STATUS_OUT_STOCK_EQUIPMENT = 0;


    /**
     * resetParams touches only the three filter fields, so calling it before warehouseType is
     * assigned does not matter; it reapplies the field defaults.
     */
    public WareHouseManagementPresenter(WareHouseManagementContract.View view, int warehouseType) {
        super(view);
        resetParams();
        this.warehouseType = warehouseType;
    }

    /**
     * 更新筛选条件
     *
     * @param deviceSerial 设备序列号
     * @param deviceBrand  设备品牌
     * @param deviceType   设备类型
     */
    public void updateParams(String deviceSerial, int deviceBrand, int deviceType) {
        // Storing the filters sends no request; call refreshData afterwards so the filtered list
        // starts again from page 1.
        this.deviceSerial = deviceSerial;
        this.deviceBrand = deviceBrand;
        this.deviceType = deviceType;
    }

    /**
     * 重置筛选条件
     */
    public void resetParams() {
        this.deviceSerial = "";
        this.deviceBrand = -1;
        this.deviceType = -1;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Restarting at 1 is what makes isRefresh true for this request, and it stays true until a
        // non-empty result advances pageNo.
        pageNo = 1;
        getWarehouseList();
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        // The page is whatever the last success left; if that page came back empty, pageNo was not
        // advanced and the same page is requested again.
        getWarehouseList();
    }

    /**
     * 请求仓库预览列表
     */
    public void getWarehouseList() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNo", pageNo);
        map.put("warehouseType", warehouseType);
        // pageSize is sent as the string "100", while pageNo and warehouseType go as ints.
        map.put("pageSize", "100");
        // Each filter is sent only when it differs from its reset value: an empty serial, or -1
        // for brand and type.
        if (!StringUtils.isEmpty(deviceSerial)) {
            map.put("deviceSerial", deviceSerial);
        }
        if (deviceBrand != -1) {
            map.put("deviceBrand", deviceBrand);
        }
        if (deviceType != -1) {
            map.put("deviceType", deviceType);
        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .getWarehousePreviewList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PageResponse<WarehousePreviewEntity>>() {
                    @Override
                    public void onSuccess(PageResponse<WarehousePreviewEntity> data) {
                        List<WarehousePreviewEntity> warehouserecords = data.getT();
                        // isRefresh is read before pageNo++, so the view can tell a first page
                        // from an appended one. For example, refreshData sets pageNo to 1 and 100
                        // records come back: the view gets true and pageNo becomes 2. The next
                        // loadMoreData requests page 2 and the view gets false.
                        mView.onGetWarehouseListSuccess(warehouserecords, isRefresh());
                        //返回列表非空，页码才加1
                        if (CollectionUtils.isNotEmpty(warehouserecords)) {
                            // An empty page leaves pageNo where it is, so paging stops advancing
                            // at the end of the data.
                            pageNo++;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        // pageNo is untouched on failure, so the next call retries the same page.
                        mView.onGetWarehouseListFailure(message);
                    }
                });
    }


    /**
     * Passes null as the serial and -1 as brand and type; the -1 values keep brand and type out of
     * the request.
     */
    public void index(int pageNo, int queryStatus) {
        index(pageNo, queryStatus, null, -1, -1);
    }

    /**
     * 根据页码和状态查询设备
     *
     * @param pageNo      页码
     * @param queryStatus 查询状态
     */
    public void index(int pageNo, int queryStatus, String deviceSerial, int deviceBrand, int deviceType) {
        // Results are sorted by warehouseTime in descending order, 100 per page. The page and
        // filters come only from the arguments, not from the presenter's fields.
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNo", pageNo);
        map.put("status", queryStatus);
        map.put("pageSize", "100");
        map.put("field", "warehouseTime");
        map.put("order", "desc");
        if (!StringUtils.isEmpty(deviceSerial)) {
            map.put("deviceSerial", deviceSerial);
        }
        if (deviceBrand != -1) {
            map.put("deviceBrand", deviceBrand);
        }
        if (deviceType != -1) {
            map.put("deviceType", deviceType);
        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .index(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<HouseVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<HouseVO>> it) {
                        Logger.d("WareHouseManagementPresenter onSuccess!");
                        Logger.d(it.toString());
                        // The whole BaseResultDTO is handed on, so the view reads both the list
                        // and any wrapper data.
                        mView.indexOnSuccess(it);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        Logger.e(message);
                        mView.indexFailure(message);
                    }

                    @Override
                    public void onComplete() {
                        // The base observer's onComplete still runs before the extra log line.
                        super.onComplete();
                        Logger.d("WareHouseManagementPresenter onComplete!");
                    }
                });
    }


    /**
     * 判断是否为刷新状态
     *
     * @return true/false
     */
    private boolean isRefresh() {
        // True only while pageNo is exactly 1, that is, after refreshData and before a non-empty
        // page has been received.
        return pageNo == 1;
    }
}
