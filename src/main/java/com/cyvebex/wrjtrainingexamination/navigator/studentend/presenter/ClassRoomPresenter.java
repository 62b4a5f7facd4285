/*
 * Loads the accommodation arrangement for a class and hands it to the view. The request sends
 * classId with type fixed at 1 and is bound to the view's lifecycle. The response is parsed into a
 * TrainingArrangementVO. On failure the message is logged and passed to the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ClassRoomContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementVO;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.View> {
    public ClassRoomPresenter(ClassRoomContract.View mview) {
        super(mview);
    }

    /**
     * 住宿安排
     * @param classId
     */
    public void accommodationArrangementDetail(String classId){
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("type", 1);
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040")
                .accommodationArrangementDetail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<TrainingArrangementVO>() {
                    @Override
                    public void onSuccess(TrainingArrangementVO result) {
                        mView.accommodationArrangementDetailOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e(errorMsg);
                        mView.accommodationArrangementDetailFailure(errorMsg);
                    }
                });
    }

}
