/*
 * Presenter for the site-management screen. It sends three requests: delete a site, fetch one page
 * of sites, and fetch locator devices. Each outcome goes back to the view through a paired success
 * or failure callback. Every request is built as a parameter map, sent through a service from
 * NetWorkManager and passed through the shared scheduler transformer. It is bound with AutoDispose
 * to the view's lifecycle, so a response that arrives after that lifecycle scope ends is disposed
 * and not delivered. Only the error message of a failure reaches the view; the throwable and errno
 * are not forwarded.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.LocatorDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.SiteManagementContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteManagementPresenter extends BasePresenter<SiteManagementContract.View> {
    public SiteManagementPresenter(SiteManagementContract.View view) {
        super(view);
    }

    /**
     * Sends the site id as the only parameter. The view receives the raw response object on
     * success and decides how to refresh itself.
     */
    public void siteDelete(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .siteDelete(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.siteDeleteOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        mView.siteDeleteOnFailure(errorMsg);
                    }
                });
    }

    public void siteIndex(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Page size is fixed at 10, so a caller loads more by calling again with the next pageNo.
        // The whole BaseResultDTO goes to the view, so it can read paging data as well as the
        // list.
        map.put("pageSize", 10);

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .siteIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<SiteIndexVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<SiteIndexVO>> dto) {
                        mView.siteIndexOnSuccess(dto);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        mView.siteIndexOnFailure(errorMsg);
                    }
                });
    }

    /**
     * The request map is empty. The site argument is not sent but is captured by the observer and
     * handed back with the device list, so the view knows which site the devices were fetched for.
     */
    public void getLocatorDevices(SiteIndexVO site) {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .getLocatorDevices(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<LocatorDevice>>() {
                    @Override
                    public void onSuccess(List<LocatorDevice> data) {
                        Logger.d(data.toString());
                        mView.onLocatorDeviceSuccess(data,site);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.onLocatorDeviceFailure(errorMsg);
                    }
                });
    }


}
