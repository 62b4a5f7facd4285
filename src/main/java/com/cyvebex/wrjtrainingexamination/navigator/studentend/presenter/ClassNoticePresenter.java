/*
 * Fetches two notice documents for one class from the teacher service. Both methods send classId
 * with type given as the string "1" and bind the request to the view's lifecycle through
 * AutoDispose. On failure they log the message before passing it to the view. Results arrive as
 * raw JSON objects, leaving the view to read their fields.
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
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassNoticeContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ClassNoticePresenter extends BasePresenter<ClassNoticeContract.View> {

    public ClassNoticePresenter(ClassNoticeContract.View mview) {
        super(mview);
    }

    /**
     * 学员守则
     * @param classId
     */
    public void studentRegulationsDetail(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId",classId);
        params.put("type","1");
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .studentRegulationsDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                       mView.enrollmentNoticeDetailOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.enrollmentNoticeDetailFailure(errorMsg);
                    }
                });
    }

    /**
     * 报到须知
     * @param classId
     */
    public void enrollmentNoticeDetail(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("type","1");
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .enrollmentNoticeDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.enrollmentNoticeDetailOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // The error is logged before it is forwarded, so it is recorded whatever
                        // the view does with the message.
                        Logger.e(errorMsg);
                        mView.enrollmentNoticeDetailFailure(errorMsg);
                    }
                });
    }
}
