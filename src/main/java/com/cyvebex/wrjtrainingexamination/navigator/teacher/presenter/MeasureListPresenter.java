/*
 * Loads one student's measurement entries for a course plan and deletes a measurement entry by id,
 * forwarding each outcome to the view. Both methods build a parameter map, subscribe on RxJava's
 * io scheduler, apply the SchedulersHelper transformer, and call a matching success or failure
 * method on the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.MeasureListContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasureListPresenter extends BasePresenter<MeasureListContract.View> {
    public MeasureListPresenter(MeasureListContract.View mView) {
        super(mView);
    }

    /**
     *  获取测量数据单个用户细节
     */
    public void userIndex(String trainingPlan,String memberId){
        Map<String, Object> params = new HashMap<>();
        // trainingPlan is sent as "coursePlanId" and memberId as "studentTrainingId". Both are
        // added with no emptiness check.
        params.put("coursePlanId",trainingPlan);
        params.put("studentTrainingId",memberId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .userIndex(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<UserIndexVO>>() {
                    @Override
                    public void onSuccess(List<UserIndexVO> o) {
                        // The list is passed on as received, with no sorting or filtering here.
                        mView.userIndexSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        mView.userIndexFailure(errorMsg);
                    }
                });
    }

    /**
     *   删除测量项
     */
    public void delete(String nId){
        Map<String, Object> params = new HashMap<>();
        // The entry's id is sent under "id". The presenter does not reload userIndex afterwards,
        // so any refresh after deleteSuccess is up to the view.
        params.put("id",nId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .delete(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.deleteSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        // Only errorMsg reaches the view; the Throwable and showType are dropped.
                        mView.deleteFailure(errorMsg);
                    }
                });
    }
}
