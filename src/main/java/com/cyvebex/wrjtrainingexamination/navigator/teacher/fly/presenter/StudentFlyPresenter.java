/*
 * Ends a flight record and reloads a flight configuration's detail for StudentFlyContract's view.
 * Each is one request whose result or error message goes to a view callback. Both subscriptions
 * are bound to mView's lifecycle through AutoDispose, and both are subscribed on the IO scheduler
 * before SchedulersHelper's transformer is applied.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.StudentFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StudentFlyPresenter extends BasePresenter<StudentFlyContract.View> {

    public StudentFlyPresenter(StudentFlyContract.View view) {
        super(view);
    }

    public void finishFlightRecord(String id) {
        // Posts the id in a JSONObject under flightRecordId, the same body that
        // CreatePracticeFlyResultPresenter.finishFlightRecord sends.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("flightRecordId", id);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .finishFlightRecord(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Although this method calls finishFlightRecord, success and failure go to
                        // the view's flightRecordConfigFinish callbacks. The response arrives as a
                        // plain Object.
                        mView.flightRecordConfigFinishOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigFinishOnFailure(errorMsg);
                    }
                });
    }

    public void flightRecordConfigDetail(String id) {
        // The detail lookup sends only the id, and the PracticeVO is passed to the view unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigDetail(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PracticeVO>() {
                    @Override
                    public void onSuccess(PracticeVO response) {
                        mView.flightRecordConfigDetailOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only errorMsg reaches the view; the throwable and the code are dropped.
                        mView.flightRecordConfigDetailOnFailure(errorMsg);
                    }
                });
    }
}
