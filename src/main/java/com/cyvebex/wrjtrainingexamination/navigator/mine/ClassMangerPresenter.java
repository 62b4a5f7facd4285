/*
 * Loads the current user's class list for ClassMangerContract.View, with the subscription bound to
 * the view's lifecycle through AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.List;

public class ClassMangerPresenter extends BasePresenter<ClassMangerContract.View> {
    public ClassMangerPresenter(ClassMangerContract.View view) {
        super(view);
    }

    /**
     * Unlike the class request in AppUpdatePresenter, this one has no visitor check, so it is sent
     * on every call. Success passes the list unchanged to onClassSuccess; failure passes only the
     * error message to onClassFail, dropping the throwable and code.
     */
    public void classListByUser() {
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").classListByUser()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        mView.onClassSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onClassFail(errorMsg);
                    }
                });
    }
}
