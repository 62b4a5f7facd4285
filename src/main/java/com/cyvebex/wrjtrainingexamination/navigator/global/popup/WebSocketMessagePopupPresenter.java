/*
 * Sends the teacher's take-off answer to the server and passes the outcome back to the view
 * through its two callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.global.popup;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.orhanobut.logger.Logger;

/**
 * WebSocket消息显示
 */
public class WebSocketMessagePopupPresenter extends BasePresenter<WebSocketMessagePopupContract.View> {

    public WebSocketMessagePopupPresenter(WebSocketMessagePopupContract.View mView) {
        super(mView);
    }

    /**
     * Runs the request on the schedulers from SchedulersHelper and binds it to the view's
     * lifecycle through AutoDispose, which disposes it at the matching end event, so neither
     * callback runs after that. The success value is a String, the record id the view caches.
     */
    public void confirmAnswer(JSONObject param) {
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .confirmAnswer(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mView.confirmAnswerOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // The failure message is logged and then passed on to the view unchanged.
                        Logger.e(msg);
                        mView.confirmAnswerFailure(msg);
                    }
                });
    }

}
