/*
 * Sends a class's share password to the teacher service on behalf of a view implementing
 * NFCContract.View. The request is subscribed on the io scheduler, passed through the shared
 * scheduler transformer and bound by AutoDispose to the view's lifecycle, so it is disposed when
 * that lifecycle ends. Results come back through a WRJBaseObserver.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class NFCPresenter extends BasePresenter<NFCContract.View> {
    public NFCPresenter(NFCContract.View mView) {
        super(mView);
    }


    public void sharePassword(String classId, String sharePassword){

        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // When StringUtils.isEmpty reports the password empty, the key is left out rather than
        // sent blank, so the body then carries only classId.
        if (!StringUtils.isEmpty(sharePassword)){
            map.put("sharePassword", sharePassword);
        }
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040").sharePassword(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {

                    }
                });

    }

}
