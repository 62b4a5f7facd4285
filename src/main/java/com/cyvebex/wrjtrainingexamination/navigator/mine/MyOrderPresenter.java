/*
 * Sends the two order requests to StudyPaperService and passes each outcome to the
 * MyOrderContract.View given to the constructor. Each call builds a parameter map, applies
 * SchedulersHelper's shared transformer and binds the subscription to the view's lifecycle with
 * AutoDispose. WRJBaseObserver's onSuccess and onFailure are then mapped to the matching view
 * callback.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderPresenter extends BasePresenter<MyOrderContract.View> {
    public MyOrderPresenter(MyOrderContract.View view) {
        super(view);
    }

    /**
     * Asks for page pageNo with a fixed page size of 10; the callers count pages from 1. Results
     * go to indexByStuSuccess. A failure passes only msg to indexByStuFail, so throwable and code
     * are dropped.
     */
    public void myOrderIndex(int pageNo){
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",10);

        // AndroidLifecycleScopeProvider disposes at the lifecycle event matching the one at
        // subscription. A request made in onCreate is disposed in onDestroy and does not call back
        // into a finished view.
        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040")
                .myOrderIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<JSONObject>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<JSONObject>> result) {
                        ((MyOrderContract.View) mView).indexByStuSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        ((MyOrderContract.View) mView).indexByStuFail(msg);
                    }
                });
    }

    /**
     * Looks up one order by id. The returned JSONObject goes to myOrderDetailSuccess, and a
     * failure's message to myOrderDetailFail.
     */
    public void myOrderDetail(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);

        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040")
                .myOrderDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        ((MyOrderContract.View) mView).myOrderDetailSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        ((MyOrderContract.View) mView).myOrderDetailFail(msg);
                    }
                });
    }
}
