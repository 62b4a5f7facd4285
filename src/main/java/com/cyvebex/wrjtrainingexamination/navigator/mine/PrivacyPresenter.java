/*
 * Fetches a policy text from AppService and hands it to a PrivacyContract.View.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.AppService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * description:隐私政策显示
 */
public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> {
    public PrivacyPresenter(PrivacyContract.View view) {
        super(view);
    }

    /**
     * Sends clientType and policyType as given, plus a fixed appType of 1. The response string
     * goes to indexSuccess, and a failure's message to indexFailure, without its throwable or
     * code. AutoDispose binds the request to the view's lifecycle, so the request is disposed when
     * that scope ends instead of calling back into a finished view.
     */
    public void mobileIndex(String clientType,String policyType) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("policyType", policyType);
        map.put("appType", 1);
        NetWorkManager.getService(AppService.class, "https://api.example:8040")
                .mobileIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ((PrivacyContract.View) mView).indexSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        ((PrivacyContract.View) mView).indexFailure(msg);
                    }
                });
    }
}
