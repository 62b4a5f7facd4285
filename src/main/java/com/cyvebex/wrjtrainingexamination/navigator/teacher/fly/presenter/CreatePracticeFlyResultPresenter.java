/*
 * Loads the monitor devices tied to a flight configuration, reloads that configuration's detail,
 * and ends a flight through either of two finish endpoints. Each method sends a single request and
 * passes its result or error message to a matching view callback, with the subscription tied to
 * mView's lifecycle through AutoDispose. finishFlightRecord posts a fastjson body keyed
 * flightRecordId, while flightRecordConfigFinish sends a map keyed id, so callers must pass the
 * identifier each endpoint expects.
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
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreatePracticeFlyResultContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatePracticeFlyResultPresenter extends BasePresenter<CreatePracticeFlyResultContract.View> {

    public CreatePracticeFlyResultPresenter(CreatePracticeFlyResultContract.View view) {
        super(view);
    }

    public void getRecordMonitor(String flightRecordId) {
        // The map is sized for its single entry. The flight record id travels under the key
        // configId, the same key TeacherFlyPresenter uses for this query.
        Map<String, Object> params = new HashMap<>(1);
        params.put("configId", flightRecordId);
        // There is no subscribeOn here, so threading comes only from the SchedulersHelper
        // transformer.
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
                        // The error is logged before the view is told. The other failure paths in
                        // this class do not log.
                        Logger.e(errorMsg);
                        mView.onRecordMonitorFailure(errorMsg);
                    }
                });
    }

    /**
     * 飞行记录结束
     *
     * @param flightId flightId
     */
    public void finishFlightRecord(String flightId) {
        // The identifier goes in a JSONObject under flightRecordId rather than id, unlike
        // flightRecordConfigFinish below.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("flightRecordId", flightId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .finishFlightRecord(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The response is passed on untyped as Object; whatever the view needs
                        // from it, the view must read itself.
                        mView.finishByFlightConfigOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.finishByFlightConfigOnFailure(errorMsg);
                    }
                });
    }

    public void flightRecordConfigDetail(String flightConfigId) {
        // Same detail request as in CreatePracticeFlyPresenter, reported to this screen's view as
        // an unchanged PracticeVO.
        Map<String, Object> map = new HashMap<>();
        map.put("id", flightConfigId);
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
    public void flightRecordConfigFinish(String id) {
        // This finish call keys the identifier as id and receives a JSONObject result, which the
        // view gets unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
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
                        // Only the message is forwarded; the throwable and the code are dropped.
                        mView.flightRecordConfigFinishOnFailure(errorMsg);
                    }
                });

    }

}
