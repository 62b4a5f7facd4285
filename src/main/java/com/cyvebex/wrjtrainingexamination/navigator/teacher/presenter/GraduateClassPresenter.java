/*
 * Serves the class list and the class-sharing action. graduateIndex fetches the classes within a
 * start and end time, with an optional name filter. sharePassword sends a class id and an optional
 * share password and returns the server's JSON reply. Both build a map, call TeacherService
 * through NetWorkManager at the fixed base address, and pass the result or only the failure
 * message to the view. Only sharePassword's subscription is tied to the view's lifecycle through
 * AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.GraduateClassContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 研和所班级列表
 */
public class GraduateClassPresenter extends BasePresenter<GraduateClassContract.View> {

    public GraduateClassPresenter(GraduateClassContract.View mView) {
        super(mView);
    }

    /**
     * 班级分享
     *
     */
    public void sharePassword(String classId,String sharePassword){
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // An empty or null sharePassword is left out of the map rather than sent empty, so that
        // request carries classId alone.
        if(!StringUtils.isEmpty(sharePassword))
        map.put("sharePassword", sharePassword);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").sharePassword(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject o) {
                        mView.sharePasswordSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.sharePasswordFailure(msg);
                    }
                });
    }

    /**
     * 首页班级列表
     *
     */
    public void graduateIndex(String startTime,String endTime,String className){
        Map<String, Object> map = new HashMap<>();
        // startTime and endTime are sent as given, even when null; className is the only optional
        // filter.
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        if(!StringUtils.isEmpty(className))
        map.put("className", className);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").graduateIndex(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<GraduateClassVO>>() {
                    @Override
                    public void onSuccess(List<GraduateClassVO> o) {
                        mView.graduateIndexSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.graduateIndexFailure(msg);
                    }
                });
    }
}
