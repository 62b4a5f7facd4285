/*
 * Loads the group details returned by the imGroupDetail endpoint for a class, sending classId with
 * type fixed at 1. It passes the resulting JSON object, or the error message, to the view. The
 * request is bound to the view's lifecycle through AutoDispose, so its callbacks stop once that
 * lifecycle ends.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassErCodeContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ClassErCodePresenter extends BasePresenter<ClassErCodeContract.View> {

    public ClassErCodePresenter(ClassErCodeContract.View mview) { super(mview); }

    public void imGroupDetail(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("type",1);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .imGroupDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.imGroupDetailOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.imGroupDetailFailure(errorMsg);
                    }
                });
    }

}
