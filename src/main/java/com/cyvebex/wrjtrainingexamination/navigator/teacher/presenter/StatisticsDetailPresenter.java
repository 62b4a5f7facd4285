/*
 * Presenter for a statistics detail screen with two parallel queries, one for theory results and
 * one for practical results. Both build the same four parameters: id, limit, classId and
 * trainingContent. They differ only in the TeacherService endpoint and the view callbacks they
 * use. Each delivers the response as a list of untyped fastjson JSONObject rows, so the view reads
 * fields by key. Requests are bound to the view's lifecycle through AutoDispose, and failures are
 * logged and passed on as a message only.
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
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsDetailContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsDetailPresenter extends BasePresenter<StatisticsDetailContract.View> {
    public StatisticsDetailPresenter(StatisticsDetailContract.View view) {
        super(view);
    }

    /**
     * Theory variant. The view gets the rows through theoreticalDetailSecondOnSuccess, or the
     * error text through theoreticalDetailSecondOnFailure.
     */
    public void theoreticalDetailSecond(String id,int limit,String classId,String trainingContent){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("limit", limit);
        map.put("classId", classId);
        map.put("trainingContent", trainingContent);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .theoreticalDetailSecond(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        Logger.t(data.toString());
                        mView.theoreticalDetailSecondOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.theoreticalDetailSecondOnFailure(errorMsg);
                    }
                });
    }

    /**
     * Practical variant, built from exactly the same map as theoreticalDetailSecond, so a change
     * to the parameter set belongs in both methods.
     */
    public void practicalDetailSecond(String id,int limit,String classId,String trainingContent){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("limit", limit);
        map.put("classId", classId);
        map.put("trainingContent", trainingContent);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .practicalDetailSecond(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        Logger.t(data.toString());
                        mView.practicalDetailSecondOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.practicalDetailSecondOnFailure(errorMsg);
                    }
                });
    }






}
