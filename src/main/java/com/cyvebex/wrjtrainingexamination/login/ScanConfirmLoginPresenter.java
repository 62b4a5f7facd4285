/*
 * Sends a scanned QR code and a confirm-or-cancel type to the login service and hands the outcome
 * back to the view. The request is built as a parameter map and run through SchedulersHelper, so
 * the network call happens off the main thread and the callbacks arrive on it. AutoDispose ties
 * the subscription to the view's lifecycle, so no callback reaches a destroyed screen.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.Map;

public class ScanConfirmLoginPresenter extends BasePresenter<ScanConfirmLoginContract.View> {


    private String uuid;

    public ScanConfirmLoginPresenter(ScanConfirmLoginContract.View view) {
        super(view);
    }

    /**
     * 扫一扫确认登录
     * @param code
     */
    public void scanConfirmLogin(String code,String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);//二维码
        map.put("type", type);//确认/取消类型
        // Every call in this presenter uses this fixed host rather than a shared constant, so
        // changing the server means editing each call site.
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").scanConfirmLogin(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())//切换子线程为后台运行;切换主线程刷新UI
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The server's string goes to the view unchanged; this class neither
                        // parses nor stores it.
                        mView.onScanConfirmLoginSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {
                        // The throwable, message and code all pass to the view, so the screen
                        // decides how to show each failure.
                        mView.onScanConfirmLoginFailure(e, errorMessage, code);
                    }
                });
    }


}
