/*
 * Fetches the student analysis data through PagerService and forwards each result to the view. The
 * three public methods share one pattern: build a request map, call the service and apply the
 * shared schedulers. Each then binds the subscription to the view's lifecycle with AutoDispose and
 * routes the observer's success or failure to the matching contract callback. The methods never
 * call one another; the activity chains them itself.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisStudentPresenter extends BasePresenter<AnalysisStudentContract.View> {
    public AnalysisStudentPresenter(AnalysisStudentContract.View baseView) {
        super(baseView);
    }

    public void overview(){

        // The map is sent empty, so this call carries no parameters.
        HashMap<String, Object> request = new HashMap<>();

        // AutoDispose takes the lifecycle from mView, so the view must be a lifecycle owner such
        // as an activity. The subscription is disposed when that lifecycle ends, so no callback
        // reaches a finished screen.
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .overview(request)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
        .subscribe(new WRJBaseObserver<AnalysisStudentOverviewVO>() {

            @Override
            public void onSuccess(AnalysisStudentOverviewVO t) {
                mView.onOverviewSuccess(t);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {
                // Only errorMsg is passed on; the Throwable and code are dropped, so the view can
                // show the text but cannot tell kinds of error apart.
                mView.onOverviewFailure(errorMsg);
            }
        });

    }

    public void weakChapter(){

        HashMap<String, Object> request = new HashMap<>();

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .weakChapter(request)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<AnalysisStudentWeakChapterVO>>() {

                    @Override
                    public void onSuccess(List<AnalysisStudentWeakChapterVO> t) {
                        mView.onWeakChapterSuccess(t);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onWeakChapterFailure(errorMsg);
                    }
                });

    }

    public void learnTrends(String days){

        Map<String, Object> request = new HashMap<>();
        // days is forwarded as a string; the activity passes "7" for the last week and another
        // value for the longer range.
        request.put("days", days);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .learnTrends(request)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<LearnTrendsVO>() {

                    @Override
                    public void onSuccess(LearnTrendsVO t) {
                        mView.onLearnTrendsSuccess(t);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.onLearnTrendsFailure(errorMsg);
                    }
                });

    }

}
