/*
 * Reads and updates one training course plan for the schedule screen. coursePlanDetail asks for a
 * plan by id, and coursePlanUpdate sends a changed day. Both replies are a CoursePlanVO that goes
 * straight to the view, so after an update the view can redraw from the returned plan without a
 * second detail call. Both requests are tied to the view's lifecycle with AutoDispose and use the
 * shared scheduler transformer.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.CoursePlanVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingCourseScheduleContract;

import java.util.HashMap;
import java.util.Map;

public class TrainingCourseSchedulePresenter extends BasePresenter<TrainingCourseScheduleContract.View> {
    public TrainingCourseSchedulePresenter(TrainingCourseScheduleContract.View view) {
        super(view);
    }

    /**
     * The DayVO object itself is passed to the service call; it is not copied into a parameter map
     * like the other requests in this package.
     */
    public void coursePlanUpdate(CoursePlanVO.DayVO dayVO){
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .coursePlanUpdate(dayVO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<CoursePlanVO>() {
                    @Override
                    public void onSuccess(CoursePlanVO coursePlanVO) {
                        mView.coursePlanUpdateSuccess(coursePlanVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // Only the message reaches the view; code and throwable are dropped.
                        mView.coursePlanUpdateFailure(msg);
                    }
                });
    }

    public void coursePlanDetail(String id){
        Map<String,Object> param = new HashMap<>();
        // The id is put in as given, and a null id is still added, since HashMap accepts null
        // values.
        param.put("id",id);
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .coursePlanDetail(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<CoursePlanVO>() {
                    @Override
                    public void onSuccess(CoursePlanVO coursePlanVO) {
                        mView.coursePlanDetailSuccess(coursePlanVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.coursePlanDetailFailure(msg);
                    }
                });
    }
}
