/*
 * Issues network calls for a screen and passes results back through AppUpdateContract.View. Each
 * method builds a service for the shared base URL and applies the shared scheduler transformer.
 * Each also binds the subscription to the view's lifecycle through AutoDispose, so a response that
 * arrives after that scope ends is disposed of rather than delivered. Login reporting and the
 * login check send their results nowhere, while the version and class-list calls forward results
 * to the view. Visitors are skipped for the class-list and login-check requests.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.AppService;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUpdatePresenter extends BasePresenter<AppUpdateContract.View> {

    public AppUpdatePresenter(AppUpdateContract.View baseView) {
        super(baseView);
    }

    /**
     * Sends a login record only when a TOKEN is cached. A non-empty CLICK_LOGIN value is removed
     * and the request skipped, so the flag suppresses exactly one report and the following call
     * goes through.
     */
    public void loginAdd() {
        String userId = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        String loginSign = AppCache.getInstance().decodeString("CLICK_LOGIN");
        if (!StringUtils.isEmpty(loginSign)) {
            AppCache.getInstance().removeKey("CLICK_LOGIN");
            return;
        }

        // Fixed request body; the response and any failure are ignored by the empty observer
        // below.
        Map<String, Object> map = new HashMap<>();
        map.put("loginType", "2");
        map.put("type", "0");
        NetWorkManager.getService(ChapterService.class, "https://training-api.example:8040").loginAdd(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {

                    }
                });
    }

    /**
     * Fetches the latest version and hands it to checkAppBean. Only onSuccess is overridden, so
     * this method never calls the view on failure.
     */
    public void getLatestVersion() {
        NetWorkManager.getService(AppService.class, "https://training-api.example:8040").getLatestVersion()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<AppVersionBean>() {
                    @Override
                    public void onSuccess(AppVersionBean bean) {
                        mView.checkAppBean(bean);
                    }
                });
    }

    /**
     * Visitors return before any request, so the view gets neither onClassSuccess nor onClassFail
     * for them.
     */
    public void classDropDown() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").classDropDown()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ClockInCLassVO>>() {
                    @Override
                    public void onSuccess(List<ClockInCLassVO> data) {
                        mView.onClassSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onClassFail(errorMsg);
                    }
                });
    }

    /**
     * Pings the login-check endpoint for non-visitors; the empty observer means the response body
     * is never read and the view is never told the outcome.
     */
    public void checkLogin() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").checkLogin()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {});
    }
}
