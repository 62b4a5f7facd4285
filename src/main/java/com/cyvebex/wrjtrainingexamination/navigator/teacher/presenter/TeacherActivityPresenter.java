/*
 * Sends a teacher's confirmation for a training to the server and passes the outcome to the
 * teacher activity view. The request carries type, confirmation and trainingId. The status
 * argument never leaves the device: it is handed back to the view with the reply, so the view
 * knows which state the confirmation was made for. The subscription is tied to the view's
 * lifecycle through AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherActivityContract;

import java.util.HashMap;
import java.util.Map;

public class TeacherActivityPresenter extends BasePresenter<TeacherActivityContract.View> {
    public TeacherActivityPresenter(TeacherActivityContract.View mView) {
        super(mView);
    }
    /**
     * status is not put into the request map. It is only captured by the observer below and passed
     * on to specialConfirmationSuccess.
     */
    public void specialConfirmation(int type,int confirmation,String status,String trainingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("confirmation", confirmation);
        map.put("trainingId",trainingId);
        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040").specialConfirmation(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.specialConfirmationSuccess(jsonObject,status);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // Only the message reaches the view; code and throwable are dropped, and
                        // status is not passed on.
                        mView.specialConfirmationFailure(msg);
                    }
                });
    }
}
