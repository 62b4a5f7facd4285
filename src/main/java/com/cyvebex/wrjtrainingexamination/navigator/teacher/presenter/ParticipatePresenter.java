/*
 * Sends three requests to the teacher service and passes each outcome to the view: sharing a class
 * password, reminding a teacher, and looking up training status by class and date. Each method
 * builds a parameter map, gets the service for one fixed base URL, subscribes on the io scheduler,
 * applies the shared scheduler transformer and binds the subscription to the view's lifecycle.
 * sharePassword and manCountMobile use WRJBaseObserver, which splits results into onSuccess and
 * onFailure. warnTeacher uses a plain RxJava Observer and handles the response and the error
 * itself. The only state used is the view taken in by the constructor.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.TrainingIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ParticipateContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the participation screen; each request reports back through a paired success or
 * failure callback on the view.
 */
public class ParticipatePresenter extends BasePresenter<ParticipateContract.View> {
    /**
     * Passes the view to BasePresenter. The methods below reach it as mView, both for their result
     * callbacks and as the lifecycle scope handed to AutoDispose.
     */
    public ParticipatePresenter(ParticipateContract.View mView) {
        super(mView);
    }

    //分享账号与密码
    public void sharePassword(String classId, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // The password key is left out entirely when the password is null or empty, so the request
        // then carries only classId.
        if (!StringUtils.isEmpty(password)) {
            map.put("sharePassword", password);
        }
        // AndroidLifecycleScopeProvider.from needs a LifecycleOwner, so the view must be one for
        // this chain to compile. The subscription is disposed when that lifecycle scope ends, and
        // after that no callback reaches the view.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").sharePassword(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.sharePasswordSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only the message reaches the view; the Throwable and the code are
                        // dropped here.
                        mView.sharePasswordFailure(errorMsg);
                    }
                });

    }

    //提醒教员
    public void warnTeacher(String coursePlanId, String date, String groupId) {
        // All three keys are always sent, even when a value is null.
        Map<String, Object> map = new HashMap<>();
        map.put("coursePlanId", coursePlanId);
        map.put("date", date);
        map.put("groupId", groupId);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").warnTeacher(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new Observer<BaseResultResponse>() {
                    // The Disposable is not kept, because disposal rests with the AutoDispose
                    // scope set above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Any response that arrives is sent to the success callback; its code and
                    // status are not examined here.
                    @Override
                    public void onNext(BaseResultResponse baseResultResponse) {
                        // onNext passes on just the response message, not its data.
                        mView.warnTeacherSuccess(baseResultResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its kind, reaches the view as this one fixed
                        // message.
                        mView.warnTeacherFailure("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据班级名称和日期查询培训情况
     */
    public void manCountMobile(String classCode, String date) {
        Map<String, Object> map = new HashMap<>();
        // Each filter is sent only when non-empty; with both empty the request goes out with no
        // parameters.
        if (!StringUtils.isEmpty(classCode)) {
            // The classCode argument is sent under the key className.
            map.put("className", classCode);
        }
        if (!StringUtils.isEmpty(date)) {
            map.put("date", date);
        }

        // The endpoint is trainingIndex, so results come back through the trainingIndex callbacks
        // rather than through callbacks named after this method.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").trainingIndex(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<TrainingIndexVO>>() {
                               @Override
                               public void onSuccess(List<TrainingIndexVO> classInfoVOS) {
                                   mView.trainingIndexSuccess(classInfoVOS);
                               }

                               @Override
                               public void onFailure(Throwable e, String errorMsg, int code) {
                                   mView.trainingIndexFailure(errorMsg);
                               }
                           }
                );
    }


}
