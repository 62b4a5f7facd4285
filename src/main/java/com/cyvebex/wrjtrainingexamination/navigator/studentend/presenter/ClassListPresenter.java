/*
 * Supports the class list screen: it logs module visits and fetches the classes for a given type.
 * The class query is bound to the view's lifecycle and delivers a list of ClassVO or an error
 * message to the view. The access log sends its report and ignores every outcome. The two methods
 * share no state and can be called in either order.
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
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassListContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.ClassVO;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassListPresenter extends BasePresenter<ClassListContract.View> {

    public ClassListPresenter(ClassListContract.View mview) {
        super(mview);
    }

    /**
     * userId is the device id when the user is not logged in and the cached USER_ID otherwise.
     * moduleType depends only on whether the cached TOKEN is empty.
     */
    public void moduleAccessLog(Context context, String moduleName){
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // Example: a logged-in user with an empty cached token sends the cached user id with
        // moduleType 0, because the two checks do not consult each other.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1); 
        }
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
     * 查询课表拥有班级
     */
    public void getCoursePlanStudyClass(String type){
        Map<String,Object> params = new HashMap<>();
        params.put("type",type);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .getCoursePlanStudyClass(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ClassVO>>() {
                    @Override
                    public void onSuccess(List<ClassVO> result) {
                        mView.getCoursePlanStudyClassOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.getCoursePlanStudyClassFailure(errorMsg);
                    }
                });
    }

}
