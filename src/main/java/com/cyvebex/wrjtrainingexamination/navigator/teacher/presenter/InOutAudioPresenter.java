/*
 * Loads one page of intake or outbound approval records for the InOutAudioContract view.
 * indexApproval builds the filter map and calls TeacherService with the shared scheduler
 * transform. It ties the subscription to the view's lifecycle through AutoDispose and passes the
 * BaseResultDTO page or the failure message to the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutAudioVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InOutAudioContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InOutAudioPresenter extends BasePresenter<InOutAudioContract.View> {

    public InOutAudioPresenter(InOutAudioContract.View mView) {
        super(mView);
    }

    /**
     * 入库/出库列表
     *
     */
    public void indexApproval(int type,int pageNum,int entranceType,int warehouseType,int listStatus){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // type and entranceType have no sentinel value and are always sent.
        map.put("entranceType", entranceType);
        // warehouseType and listStatus use -1 as their "no filter" value and are left out of the
        // map in that case. For example type 1, pageNum 2, entranceType 0, warehouseType -1 and
        // listStatus 3 send type 1, entranceType 0, listStatus 3, pageNo 2 and pageSize 10, with
        // no warehouseType key.
        if(warehouseType!=-1)// -1: no filter
            map.put("warehouseType", warehouseType);
        if(listStatus!=-1)// -1: no filter
            map.put("listStatus", listStatus);
        map.put("pageNo", pageNum);
        // Page size is fixed at 10, so the caller controls only which page is fetched.
        map.put("pageSize", 10);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").indexApproval(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<InOutAudioVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<InOutAudioVO>> o) {
                        mView.indexApprovalOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only msg reaches the view; the throwable and code are dropped.
                        mView.indexApprovalOnFailure(msg);
                    }
                });
    }

}
