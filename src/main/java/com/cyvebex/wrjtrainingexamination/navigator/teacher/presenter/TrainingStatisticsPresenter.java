/*
 * Sends two teacher-side requests for training statistics: one submits a share password for the
 * given class ids, and the other fetches the groups of a study class. Each method builds a
 * parameter map and gets TeacherService from NetWorkManager. It subscribes on the IO scheduler,
 * applies the shared SchedulersHelper transformer and binds the subscription to the view's
 * lifecycle through AutoDispose. It then forwards either the result or the error message to the
 * matching view callback. No state is kept between calls, so the two methods can be called in any
 * order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingStatisticsContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 培训统计
 */
public class TrainingStatisticsPresenter extends BasePresenter<TrainingStatisticsContract.View> {
    public TrainingStatisticsPresenter(TrainingStatisticsContract.View view) {
        super(view);
    }

    /**
     * The whole classIds string is sent under the single key "classId". The password is added only
     * when StringUtils.isEmpty rejects it as empty, so an empty password yields a request carrying
     * only the class ids.
     */
    public void sharePassword(String classIds,String sharePassword) {
        Map<String, Object> param = new HashMap<>();
        param.put("classId", classIds);
        if (!StringUtils.isEmpty(sharePassword)){
            param.put("sharePassword", sharePassword);
        }
        // AutoDispose ties the subscription to mView's lifecycle scope, so it is disposed when
        // that scope ends and no callback reaches a view that has gone.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .sharePassword(param)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject s) {
                        // The server's JSONObject is passed to the view as received, with no
                        // parsing here.
                        mView.sharePasswordSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        // Only the message reaches the view; the throwable and code are dropped.
                        mView.sharePasswordFailure(message);
                    }
                });
    }

    /**
     * The id is always sent, with no emptiness check, and the reply is expected as a list of raw
     * JSONObjects.
     */
    public void classGroup(String studyClassId) {
        Map<String, Object> param = new HashMap<>();
        param.put("studyClassId", studyClassId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classGroup(param)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> s) {
                        // The list goes to the view unchanged, so any filtering or mapping is the
                        // view's job.
                        mView.classGroupSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        mView.classGroupFailure(message);
                    }
                });
    }
}
