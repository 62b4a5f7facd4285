/*
 * Serves the course material download screen with two requests to the teacher service.
 * materialUploadDetail fetches a class's uploaded materials as raw JSON objects and passes them,
 * or the error message, to the view; this request is bound to the view's lifecycle.
 * recordDownloadTime reports a download of one material and only logs failures, with no view
 * callback and no lifecycle binding.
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
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassDownloadContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassDownloadPresenter extends BasePresenter<ClassDownloadContract.View> {

    public ClassDownloadPresenter(ClassDownloadContract.View mview) {
        super(mview);
    }

    /**
     * 课件下载记录
     * @param materialId
     */
    public void recordDownloadTime(String materialId){
        Map<String,Object> params = new HashMap<>();
        params.put("materialId",materialId);

        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .recordDownloadTime(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {

                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                    }
                });
    }

    /**
     * 资料上传详情接口
     * @param classId
     */
    public void materialUploadDetail(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId",classId);
        // type is fixed at 1 for every call; only classId varies between requests.
        params.put("type",1);

        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .materialUploadDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        mView.materialUploadDetailOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.materialUploadDetailFailure(errorMsg);
                    }
                });

    }
}
