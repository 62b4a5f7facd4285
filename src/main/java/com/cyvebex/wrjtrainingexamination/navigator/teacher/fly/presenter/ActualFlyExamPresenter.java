/*
 * Asks the server for the in-progress flight entries with practiceType 2. The resulting
 * FlyListData list, or the error message, goes to the ActualFlyExamContract view. The presenter
 * keeps no state beyond the view it was built with, so inProgressIndex can be called again to
 * refresh.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.ActualFlyExamContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActualFlyExamPresenter extends BasePresenter<ActualFlyExamContract.View> {

    public ActualFlyExamPresenter(ActualFlyExamContract.View view) {
        super(view);
    }

    public void inProgressIndex(){
        Map<String, Object> params = new HashMap<>();
        // practiceType 2 is the only difference from ActualFlyPracticePresenter, which sends 1 to
        // the same inProgressIndex endpoint.
        params.put("practiceType",2);
        // The request starts on an RxJava io thread. AutoDispose binds the subscription to mView's
        // lifecycle, so mView must be a LifecycleOwner and no callback runs once the subscription
        // is disposed.
        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .inProgressIndex(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<FlyListData>>() {
                    @Override
                    public void onSuccess(List<FlyListData> studyProjectTabClasses) {
                        mView.inProgressIndexOnSuccess(studyProjectTabClasses);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only errorMsg reaches the view; the throwable and code are not passed
                        // on.
                        mView.inProgressIndexonFailure(errorMsg);
                    }
                });
    }
}
