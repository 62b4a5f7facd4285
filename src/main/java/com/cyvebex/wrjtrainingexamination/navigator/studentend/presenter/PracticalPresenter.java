/*
 * Presenter for a practical-flight screen that sends three requests for the attached view:
 * submitting a flight-configuration binding, looking up instructors for a licence holder and
 * category, and confirming a finished teaching flight. Each call gets a TeacherService proxy,
 * applies the shared scheduler transformer, and ties the subscription to the view's lifecycle
 * through AutoDispose. Each one reports to a matching pair of success and failure methods on the
 * view. The two JSON submissions pass the caller's object through untouched, while the lookup
 * builds a two-entry parameter map. No state is kept between calls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.PracticalContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class PracticalPresenter extends BasePresenter<PracticalContract.View> {
    public PracticalPresenter(PracticalContract.View view) {
        super(view);
    }

    /**
     * 教官端提交的实训航班考场绑定
     */
    public void finishFlight(JSONObject byTeacherFinishFlightDTO) {
        // finishFlight calls the finishByFlightConfig endpoint and reports through the view's
        // finishByFlightConfig callbacks, so search for that name, not finishFlight, when you
        // trace the response.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .finishByFlightConfig(byTeacherFinishFlightDTO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // The server's response is passed on as an untyped Object; its shape is
                        // not checked here.
                        mView.finishByFlightConfigOnSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        // The message is logged before the view is told, so the failure still
                        // shows in the log even if the view ignores it.
                        Logger.e(errorMessage);
                        mView.finishByFlightConfigFailure(errorMessage);
                    }
                });
    }



    /**
     * 根据执照人员编号、执照分类，获取相关教官列表
     */
    public void peopleDetail(String id,int categoryGrade) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // id is put as a String and categoryGrade as an Integer, so each key is serialized with
        // its own type.
        map.put("categoryGrade", categoryGrade);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .peopleDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ByTeacherPeopleVO>() {
                    @Override
                    public void onSuccess(ByTeacherPeopleVO companyUnitVO) {
                        // The lookup result is handed straight to the view; any instructor list
                        // inside it is read there, not here.
                        mView.peopleDetailOnSuccess(companyUnitVO);
                    }
                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.peopleDetailFailure(errorMessage);
                    }
                });
    }

    /**
     * 教官端执照人员提交完成教学飞行
     */
    public void confirmSend(JSONObject commitFlightFinishDTO) {
        // As with finishFlight, the caller's JSON object is sent unchanged, so the caller must
        // fill every field the endpoint expects.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .confirmSend(commitFlightFinishDTO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        mView.confirmSendOnSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.confirmSendFailure(errorMessage);
                    }
                });
    }
}
