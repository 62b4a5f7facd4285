/*
 * Fetches paged warehouse-preview lists for one warehouse type, optionally filtered by device
 * serial, brand and type, and passes each page to the view. Callers set filters with updateParams
 * or resetParams, then call refreshData to restart at page 1 or loadMoreData for the next page;
 * both go through getWarehouseList. The presenter keeps the next page number and a refresh
 * counter, and each response is checked against the counter value it was sent with, so a response
 * from before the latest refresh is dropped.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.PageResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehousePreviewPresenter extends BasePresenter<WarehousePreviewContract.View> {

    // 库存中状态
    public static final int STATUS_IN_STOCK_EQUIPMENT = 1;

    //已出库
    public static final int STATUS_OUT_STOCK_EQUIPMENT = 0;

    /**
     * Next page to request. It is 0 until the first refresh and is advanced only by a non-empty
     * response.
     */
    private int pageNo = 0;
    /**
     * Incremented by every refreshData call; a success callback carrying an older value is
     * ignored.
     */
    private int refreshSeq = 0;
    private final int warehouseType;

    private String deviceSerial = "";
    /**
     * -1 means no brand filter, and deviceType uses the same sentinel; an empty deviceSerial
     * likewise sends no serial.
     */
    private int deviceBrand = -1;
    private int deviceType = -1;

    public WarehousePreviewPresenter(WarehousePreviewContract.View view, int warehouseType) {
        super(view);
        resetParams();
        this.warehouseType = warehouseType;
    }

    /**
     * New filters apply only to the next request; this method does not start a fetch.
     */
    public void updateParams(String deviceSerial,int deviceBrand,int deviceType){
        this.deviceSerial = deviceSerial;
        this.deviceBrand = deviceBrand;
        this.deviceType = deviceType;
    }

    public void resetParams() {
        this.deviceSerial = "";
        this.deviceBrand = -1;
        this.deviceType = -1;
    }

    public void refreshData(){
        refreshSeq++;
        pageNo = 1;
        getWarehouseList();
    }

    public void loadMoreData(){
        getWarehouseList();
    }

    public void getWarehouseList(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("warehouseType",warehouseType);
        map.put("pageSize","100");
        if (!StringUtils.isEmpty(deviceSerial)){
            map.put("deviceSerial",deviceSerial);
        }

        if (deviceBrand != -1){
            map.put("deviceBrand",deviceBrand);
        }

        if (deviceType != -1){
            map.put("deviceType",deviceType);
        }
        // These are captured so the callback uses this request's page and refresh generation, not
        // the field values when the response lands. Example: a refresh at seq 1 is followed by
        // another at seq 2; the seq-1 response fails the check and changes nothing.
        final int requestPage = pageNo;
        final int requestSeq = refreshSeq;
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").getWarehousePreviewList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PageResponse<WarehousePreviewEntity>>() {
                    @Override
                    public void onSuccess(PageResponse<WarehousePreviewEntity> warehouseEntityPageResponse) {
                        if (requestSeq != refreshSeq) return;
                        List<WarehousePreviewEntity> list = warehouseEntityPageResponse.getT();
                        // The refresh flag comes from the page this request asked for, so a page 1
                        // response is reported as a refresh.
                        mView.onGetWarehouseListSuccess(list,requestPage == 1);
                        // An empty page leaves pageNo unchanged, so the next load-more asks for
                        // the same page again.
                        if (CollectionUtils.isNotEmpty(list))
                            pageNo = requestPage + 1;
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errorCode) {
                        // Failures are reported whatever the refresh counter holds, and pageNo is
                        // not changed.
                        mView.onGetWarehouseListFailure(msg);
                    }
                });
    }

}
