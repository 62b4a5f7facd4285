/*
 * Presenter for the record detail screen, sending two requests to TeacherService. Each method puts
 * a single id into a parameter map, calls the service, runs it through the shared scheduler
 * transformer, and binds the subscription to the view's lifecycle with AutoDispose. The result, or
 * only the failure code string, is then passed to the matching View callback.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryDetailVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * @classname: InOutInventoryDetailPresenter
 */

public class InOutInventoryDetailPresenter extends BasePresenter<InOutInventoryDetailContract.View> {

    public InOutInventoryDetailPresenter(InOutInventoryDetailContract.View view) {
        super(view);
    }

    /**
     * Sends the record id under "warehouseRecordId" and passes the returned string to the view
     * unchanged.
     */
    public void warPdfDownload(String warehouseRecordId) {
        Map<String, Object> map = new HashMap<>();
        map.put("warehouseRecordId", warehouseRecordId);
        // AutoDispose disposes this subscription when the view's lifecycle ends, so no callback
        // reaches a view that has gone.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .warPdfDownload(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.warPdfDownloadOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        // Only the code string reaches the view; the throwable and HTTP status are
                        // not passed on.
                        mView.warPdfDownloadOnFailure(code);
                    }
                });
    }

    /**
     * Fetches one record's detail by its id, sent under "id", for the detail screen to bind.
     */
    public void appCheckDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .appCheckDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<InOutInventoryDetailVO>() {
                    @Override
                    public void onSuccess(InOutInventoryDetailVO data) {
                        mView.appCheckDetailOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.appCheckDetailOnFailure(code);
                    }
                });
    }
}
