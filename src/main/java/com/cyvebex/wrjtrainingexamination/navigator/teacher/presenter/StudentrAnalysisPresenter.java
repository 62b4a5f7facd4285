/*
 * Presenter for a student training analysis screen with two TeacherService requests. One fetches
 * per-student analysis rows for a class, course plan, time range and user; the other fetches the
 * group leaders of a class. Both subscribe on the IO scheduler, then apply the shared scheduler
 * transformer, and neither is wrapped with AutoDispose. Each outcome goes to a matching success or
 * failure callback on the view, and only the error message is forwarded on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.StudentAnalysisVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StudentContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentrAnalysisPresenter extends BasePresenter<StudentContract.View> {
    public StudentrAnalysisPresenter(StudentContract.View view) {
        super(view);
    }

    /**
     * Sorting is optional: field and order are sent together only when field is non-empty, so an
     * order given without a field is dropped. The other five values are always put into the map as
     * given.
     */
    public void trainingAnalysisStudent(String classId,String coursePlanId,String startTime,String endTime,
                                        String userId,String field,String order){
        Map<String, Object> strings = new HashMap<>();
        strings.put("classId", classId);
        strings.put("coursePlanId", coursePlanId);
        strings.put("startTime", startTime);
        strings.put("endTime", endTime);
        strings.put("userId", userId);
        if(!StringUtils.isEmpty(field)){
            strings.put("field", field);
            strings.put("order", order);
        }
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .trainingAnalysisStudent(strings)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<StudentAnalysisVO>>() {
                    @Override
                    public void onSuccess(List<StudentAnalysisVO> studentAnalysisVOS) {
                        // When mView is null the result is dropped instead of delivered.
                        if(mView != null) {
                            mView.trainingAnalysisStudentSuccess(studentAnalysisVOS);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        if(mView != null) {
                            mView.trainingAnalysisStudentFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Sends only classId and passes the returned group leader list to groupLeaderListSuccess.
     */
    public void groupLeaderList(String classId) {
        Map<String, Object> strings = new HashMap<>();
        strings.put("classId", classId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .groupLeaderList(strings)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<GroupLeaderVO>>() {
                    @Override
                    public void onSuccess(List<GroupLeaderVO> studentAnalysisVOS) {
                        mView.groupLeaderListSuccess(studentAnalysisVOS);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        mView.groupLeaderListFailure(errorMsg);
                    }
                });
    }
}
