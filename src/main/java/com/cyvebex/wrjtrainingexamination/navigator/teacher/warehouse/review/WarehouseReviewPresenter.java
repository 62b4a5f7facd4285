/*
 * Loads paged warehouse review records for one warehouse type and passes each page to the view.
 * refreshData resets to page 1, and loadMoreData requests the current page number. Both build the
 * query in getWarehouseList, which is bound to the view's lifecycle through AutoDispose. The
 * refresh flag sent to the view comes from pageNo at the moment the response arrives.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.PageResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseReviewPresenter extends BasePresenter<WarehouseReviewContract.View> {

    // 库存中状态
    public static final int STATUS_IN_STOCK_EQUIPMENT = 1;

    //已出库
    public static final int STATUS_OUT_STOCK_EQUIPMENT = 0;

    /**
     * Starts at 0, and that value is sent as is if getWarehouseList runs before any refresh.
     */
    private int pageNo = 0;
    private final int warehouseType;

    public WarehouseReviewPresenter(WarehouseReviewContract.View view, int warehouseType) {
        super(view);
        this.warehouseType = warehouseType;
    }

    public void refreshData() {
        pageNo = 1;
        getWarehouseList();
    }

    public void loadMoreData() {
        getWarehouseList();
    }

    public void getWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", "100");
        map.put("warehouseType", warehouseType);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").getWarehouseReviewList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PageResponse<WarehouseReviewEntity>>() {
                    @Override
                    public void onSuccess(PageResponse<WarehouseReviewEntity> warehouseReviewEntityPageResponse) {
                        List<WarehouseReviewEntity> list = warehouseReviewEntityPageResponse.getT();
                        mView.onGetWarehouseListSuccess(list, isRefresh());
                        // pageNo moves only after a non-empty page. Example: a refresh asks for
                        // page 1, ten rows come back, the view gets refresh=true and pageNo
                        // becomes 2. If page 2 then comes back empty, pageNo stays at 2 and the
                        // next load-more asks for page 2 again.
                        if (CollectionUtils.isNotEmpty(list))
                            pageNo++;
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errorCode) {
                        // A failure leaves pageNo as it was, so the next call retries the same
                        // page.
                        mView.onGetWarehouseListFailure(msg);
                    }
                });
    }

    /**
     * Checked in onSuccess before pageNo is incremented, so it is true for the response to a
     * page-1 request.
     */
    private boolean isRefresh() {
        return pageNo == 1;
    }

}
