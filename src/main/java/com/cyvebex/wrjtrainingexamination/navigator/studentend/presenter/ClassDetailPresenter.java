/*
 * Backs the class detail screen: it logs a module visit and loads two lists for one class id, the
 * class information display entries and the course plan. Each request builds a parameter map and
 * calls the service on the fixed training server. It then passes the parsed result or the error
 * message to the view through paired success and failure callbacks. The two list requests are
 * bound to the view's lifecycle, while the access log is fire-and-forget with every outcome
 * ignored. The methods share no state beyond the view, so they can be called in any order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassDetailContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.DetailDisplayVO;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassDetailPresenter extends BasePresenter<ClassDetailContract.View> {

    public ClassDetailPresenter(ClassDetailContract.View mview) {
        super(mview);
    }

    /**
     * Reports that the user opened moduleName. userId and moduleType come from two independent
     * checks. A logged-in user whose cached TOKEN is empty still sends moduleType 0, and a
     * logged-out user with a non-empty cached token sends the device id with moduleType 1.
     */
    public void moduleAccessLog(Context context, String moduleName){
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        // Logged-out visits are attributed to the device id taken from the context rather than to
        // a user id.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }

        // This request is not bound to the view lifecycle and every callback is empty, so it is
        // not cancelled when the screen closes and its result and errors are discarded.
        NetWorkManager.getService(LoginService.class, "https://training-server.example:8040")
                .moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                    }

                    @Override
                    public void onAuthFailed(String errorCode) {
                    }
                });
    }
    /**
     * Loads the display entries for classId. AutoDispose ties the subscription to the view's
     * lifecycle, so the view callbacks are not invoked once that lifecycle has ended.
     */
    public void getStudyClassInfoDisplay(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId", classId);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                        .getStudyClassInfoDisplay(params)
                        .compose(SchedulersHelper.getInstance().applySchedulers())
                        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                        .subscribe(new WRJBaseObserver<List<DetailDisplayVO>>() {
                            @Override
                            public void onSuccess(List<DetailDisplayVO> result) {
                                mView.getStudyClassInfoDisplayOnSuccess(result);
                            }
                            @Override
                            public void onFailure(Throwable e, String errorMsg, int errorCode) {
                                // The message is both written to the log and forwarded to the
                                // view, so a failure is recorded whatever the view does with it.
                                Logger.e(errorMsg);
                                mView.getStudyClassInfoDisplayFailure(errorMsg);
                            }
                        });
    }

    /**
     * 课程安排
     * @param classId
     */
    public void getTeacherCoursePlan(String classId){
        Map<String,Object> params = new HashMap<>();
        params.put("classId",classId);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .getTeacherCoursePlan(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DateCourse>>() {
                    @Override
                    public void onSuccess(List<DateCourse> result) {
                        mView.getTeacherCoursePlanOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.getTeacherCoursePlanFailure(errorMsg);
                    }
                });
    }

}
