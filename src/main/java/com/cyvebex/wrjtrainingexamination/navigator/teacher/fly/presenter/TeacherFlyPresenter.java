/*
 * Reads the monitor devices attached to a flight configuration, reloads the configuration detail
 * and finishes the flight. Each is a separate request reported back through a success and failure
 * pair on the view. Every subscription is disposed with mView's lifecycle through AutoDispose. The
 * three requests share no state, so a view that refreshes detail and monitors together must accept
 * their callbacks arriving in either order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.TeacherFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherFlyPresenter extends BasePresenter<TeacherFlyContract.View> {

    public TeacherFlyPresenter(TeacherFlyContract.View view) {
        super(view);
    }

    public void getRecordMonitor(String PracticeFlyId) {
        // PracticeFlyId is sent as configId in a one-entry map. Unlike the other two methods there
        // is no subscribeOn, so threading depends only on SchedulersHelper's transformer.
        Map<String, Object> params = new HashMap<>(1);
        params.put("configId", PracticeFlyId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .queryDeviceMonitor(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DevicesMonitorEntry>>() {
                    @Override
                    public void onSuccess(List<DevicesMonitorEntry> devicesMonitorEntries) {
                        mView.onRecordMonitorSuccess(devicesMonitorEntries);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // The message is logged before the failure callback. The other two methods
                        // do not log.
                        Logger.e(errorMsg);
                        mView.onRecordMonitorFailure(errorMsg);
                    }
                });
    }

    public void flightRecordConfigDetail(String id) {
        // The detail lookup sends only the id, and the PracticeVO result reaches the view
        // unchanged.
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
                        mView.flightRecordConfigDetailOnFailure(errorMsg);
                    }
                });

    }

    // 飞行结束
    public void flightRecordConfigFinish(String currentFlightId) {
        // Ends the flight by sending currentFlightId under the key id, not flightRecordId. The
        // JSONObject response is passed to the view as is, so reading its fields is left to the
        // view.
        Map<String, Object> map = new HashMap<>();
        map.put("id", currentFlightId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigFinish(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.flightRecordConfigFinishOnSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // On failure only the message is forwarded; the throwable and the code are
                        // discarded.
                        mView.flightRecordConfigFinishOnFailure(errorMsg);
                    }
                });

    }
}
