/*
 * Issues the study-paper screen's requests and forwards their results to the view. getMajorType
 * and getStudyPaperList each get a service from NetWorkManager and apply the schedulers from
 * SchedulersHelper. They bind the subscription to the view's lifecycle with AutoDispose, then call
 * the matching success or failure callback. moduleAccessLog posts a usage record and ignores every
 * outcome. getConnect sends no request and hands the view fixed connection details at once.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyPaperPresenter extends BasePresenter<StudyPaperContract.View> {
    public StudyPaperPresenter(StudyPaperContract.View mView) {
        super(mView);
    }

    /**
     * 模块访问统计日志
     *
     * @param context
     */
    public void moduleAccessLog(Context context, String moduleName) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleName", moduleName);
        // A logged-out user is identified by the device id. A logged-in user is identified by the
        // cached USER_ID value.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            params.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            params.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }

        // moduleType is 0 when no token is cached (null or empty per StringUtils.isEmpty) and 1
        // otherwise. This check reads the cache directly and does not depend on the login check
        // above.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            params.put("moduleType", 0);
        } else {
            params.put("moduleType", 1);
        }
        // Unlike the two list requests, this subscription is not bound to the view's lifecycle, so
        // it runs to completion even after the screen goes away. All three callbacks are empty, so
        // success, failure and auth failure have no visible effect.
        NetWorkManager.getService(LoginService.class, "https://training-server.example:8040")
                .moduleAccessLog(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onAuthFailed(String message) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {

                    }

                    @Override
                    public void onSuccess(JSONObject result) {

                    }
                });
    }

    public void getMajorType() {
        // On success the list is passed to the view as received. On failure only errorMsg reaches
        // the view; the throwable and code are dropped.
        NetWorkManager.getService(ChapterService.class, "https://training-server.example:8040")
                .getMajorType()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<MajorTypeData>>() {

                    @Override
                    public void onSuccess(List<MajorTypeData> majorTypeData) {
                        mView.onGetMajorTypeListSuccess(majorTypeData);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onGetMajorTypeListFailed(errorMsg);
                    }
                });
    }

    public void getStudyPaperList(String id, String currentSelectedMajorSearchContent) {
        // Both arguments go into the request map as given, including null or empty values. The
        // search text filters within the selected major.
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", id);
        params.put("search", currentSelectedMajorSearchContent);

        NetWorkManager.getService(StudyPaperService.class, "https://training-server.example:8040").
                getStudyPaperList(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<StudyPaperData>>() {
                    @Override
                    public void onSuccess(List<StudyPaperData> studyPaperData) {
                        mView.onGetStudyPaperListSuccess(studyPaperData);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onGetStudyPaperListFailed(errorMsg);
                    }
                });
    }


    public void authFailed() {

    }

    /**
     * Builds the connection details synchronously on the caller's thread and passes them straight
     * to getConnectSuccess. Nothing in this class ever calls getConnectFailed.
     */
    public void getConnect() {
        JSONObject object = new JSONObject();
        object.put("ip", "training-server.example");
        object.put("port", "8040");
        object.put("protocol", "https");
        object.put("requestUrl", "https://training-server.example/pflight");
        mView.getConnectSuccess(object);
    }
}
