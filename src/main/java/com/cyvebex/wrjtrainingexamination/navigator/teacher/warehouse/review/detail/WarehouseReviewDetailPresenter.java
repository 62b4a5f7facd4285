/*
 * Sends the two network requests of the review detail page, loading a record and submitting a
 * review. Each result goes back to the view through the contract callbacks. Requests run through
 * the shared scheduler helper and are bound to the view's lifecycle with AutoDispose, so callbacks
 * stop when that lifecycle ends. The constants are the Intent extra keys and the event tag shared
 * by the activities.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.Map;

public class WarehouseReviewDetailPresenter extends BasePresenter<WarehouseReviewDetailContract.View> {

    public static final String DETAIL_ITEM_POSITION = "DETAIL_ITEM_POSITION";
    /**
     * Used both as the Intent extra key and as the request parameter name for the record id.
     */
    public static final String DETAIL_PARAMS_ID = "warehouseRecordId";
    public static final String EVENT_REFRESH_ITEM = "EVENT_REFRESH_ITEM";

    public WarehouseReviewDetailPresenter(WarehouseReviewDetailContract.View mView) {
        super(mView);
    }

    public void getReviewDetail(String id){
        HashMap<String, Object> params = new HashMap<>();
        params.put(DETAIL_PARAMS_ID, id);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .getWarehouseReviewDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<WarehouseReviewEntity>() {
                    @Override
                    public void onSuccess(WarehouseReviewEntity result) {
                        // A null result is reported as a failure with a fixed message rather than
                        // passed on.
                        if (result != null){
                            mView.onGetWarehouseListSuccess(result, result.getDevices());
                        }else{
                            mView.onGetWarehouseListFailure("暂无数据");
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onGetWarehouseListFailure(errorMsg);
                    }
                });
    }

    /**
     * approvalStatus and approvalDesc come straight from the popup and are sent unchanged with the
     * record id.
     */
    public void toReview(String id, Integer approvalStatus, String approvalDesc){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("approvalStatus", approvalStatus);
        params.put("approvalDesc", approvalDesc);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .warehouseReview(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is not used; success only triggers the view's reload.
                        mView.onReviewSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onReviewFailure(errorMsg);
                    }
                });
    }
}
