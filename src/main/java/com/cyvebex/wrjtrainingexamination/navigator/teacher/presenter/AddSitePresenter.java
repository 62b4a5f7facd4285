/*
 * Presenter for adding or editing a site and for loading its form data. Add, edit and detail go
 * through LoginService, while the locator device dropdown goes through TeacherService. Each
 * request runs through the shared scheduler transformer and is bound to the view's lifecycle with
 * AutoDispose before its result or failure code is passed to the view. Add and edit report through
 * the same pair of view callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AddSiteContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSitePresenter extends BasePresenter<AddSiteContract.View> {

    public AddSitePresenter(AddSiteContract.View mView) {
        super(mView);
    }

    /**
     * Posts the caller's JSON object as the request body without changing it; the response is
     * passed to the view as an untyped Object.
     */
    public void add(JSONObject jsonObject) {
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .siteAdd(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.siteAddOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.siteAddOnFailure(code);
                    }
                });
    }

    /**
     * Reports through the siteAdd callbacks, so the view cannot tell an edit result from an add
     * result by which method is called.
     */
    public void siteEdit(JSONObject jsonObject) {
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .siteEdit(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.siteAddOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.siteAddOnFailure(code);
                    }
                });
    }

    /**
     * Loads one site by id, sent under "id", so the form can be filled for editing.
     */
    public void siteDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .siteDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<SiteIndexVO>() {
                    @Override
                    public void onSuccess(SiteIndexVO data) {
                        mView.siteDetailOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.siteDetailOnFailure(code);
                    }
                });
    }

    /**
     * Sends an empty parameter map, so the dropdown request has no filters.
     */
    public void locatorDeviceDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .locatorDeviceDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        Logger.t(data.toString());
                        mView.locatorDeviceDropDownOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        // The failure code is logged at error level before it is passed to the
                        // view.
                        Logger.e(code);
                        mView.locatorDeviceDropDownFailure(code);
                    }
                });
    }
}
