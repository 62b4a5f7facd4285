/*
 * Presenter for the paged list of in/out warehouse records. It builds filter and paging
 * parameters, sends them to TeacherService's appCheckIndex with lifecycle-bound disposal, and
 * passes the paged result or failure code to the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @classname: InOutInventoryPresenter
 */

public class InOutInventoryPresenter extends BasePresenter<InOutInventoryContract.View> {

    public InOutInventoryPresenter(InOutInventoryContract.View view) {
        super(view);
    }

    /**
     * A null or -1 filter leaves its key out of the request. For example, approvalStatus -1,
     * warehouseType 2 and pageNo 3 send {warehouseType: 2, pageNo: 3, pageSize: 10}.
     */
    public void appCheckIndex(Integer approvalStatus, Integer warehouseType, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        if (approvalStatus != null && approvalStatus != -1)
            map.put("approvalStatus", approvalStatus);//审核状态
        if (warehouseType != null && warehouseType != -1)
            map.put("warehouseType", warehouseType);//入库类型
        map.put("pageNo", pageNo);
        // The page size is fixed at 10, so callers advance only pageNo.
        map.put("pageSize", 10);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .appCheckIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<InOutInventoryVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<InOutInventoryVO>> data) {
                        mView.appCheckIndexOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        // The failure code string is the only error detail passed to the view.
                        mView.appCheckIndexOnFailure(code);
                    }
                });
    }
}
