/*
 * Requests a training analysis for a class and the group leader list for a class, and passes each
 * result to the view. Each method builds a parameter map, calls the teacher service, and sends the
 * outcome to a success or failure callback on the view held by the base presenter. The two
 * requests share no state and can run in any order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.data.entry.TrainingAnalysisTeacherVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InstructorAnalysisContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstructorAnalysisPresenter extends BasePresenter<InstructorAnalysisContract.View> {
    public InstructorAnalysisPresenter(InstructorAnalysisContract.View mView) {
        super(mView);
    }

    /**
     * 老师 分析
     */
    public void trainingAnalysisTeacher(String classId,String trainingId,String groupId){
        // The server sees the keys "coursePlanId" and "userId", not the parameter names trainingId
        // and groupId.
        Map<String, Object> params = new HashMap<>();
        params.put("classId",classId);
        params.put("coursePlanId",trainingId);
        // An empty groupId leaves "userId" out of the map. For example, ("c1", "t1", "") sends
        // only classId and coursePlanId, so the request is not narrowed to one user.
        if (!StringUtils.isEmpty(groupId)){
            params.put("userId",groupId);
        }
        // The subscription runs on RxJava's io scheduler, and the SchedulersHelper transformer is
        // applied before the observer receives the list.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .trainingAnalysisTeacher(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<TrainingAnalysisTeacherVO>>() {
                    @Override
                    public void onSuccess(List<TrainingAnalysisTeacherVO> o) {
                        mView.trainingAnalysisTeacherSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        // Only errorMsg reaches the view; the Throwable and showType are dropped.
                        mView.trainingAnalysisTeacherFailure(errorMsg);
                    }
                });
    }

    /**
     *组项列表 细节
     */
    public void groupLeaderList(String classId){
        Map<String, Object> params = new HashMap<>();
        params.put("classId",classId);
        // Same flow as the analysis request, with classId as the only parameter.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .groupLeaderList(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<GroupLeaderVO>>() {
                    @Override
                    public void onSuccess(List<GroupLeaderVO> o) {
                        mView.groupLeaderListSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        mView.groupLeaderListFailure(errorMsg);
                    }
                });
    }
}
