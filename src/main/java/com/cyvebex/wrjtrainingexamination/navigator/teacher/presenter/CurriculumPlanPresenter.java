/*
 * Fetches course-plan tracking statistics for a class and hands them to the course-plan view. Two
 * methods build the same filter map and differ only in the TeacherService endpoint they call,
 * graduateLearnStat or trackDetailLearnStat. Both deliver to the same view callbacks, so if both
 * are in flight, the view receives results in arrival order with no mark of which request produced
 * them. Each chain is bound to the view's lifecycle with AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumPlanContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumPlanPresenter extends BasePresenter<CurriculumPlanContract.View> {
    public CurriculumPlanPresenter(CurriculumPlanContract.View mView) {
        super(mView);
    }

    /**
     * 毕业跟踪(课程计划)
     */
    public void graduateLearnStat(String classId, String key, String name, String field, String order, List<String> groupId) {
        // Optional filters are added only when present: groupIdList when the list is non-empty
        // (the list must not be null), and userName when name is non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("date", key);
        if (!groupId.isEmpty()) {
            map.put("groupIdList", groupId);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("userName", name);
        }
        // order is added whenever field is non-empty, even if order itself is empty or null;
        // without a field, neither key is sent.
        if(!StringUtils.isEmpty(field)){
            map.put("field",field);
            map.put("order",order);

        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .graduateLearnStat(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<StudentTrainingVO>>() {
                    @Override
                    public void onSuccess(List<StudentTrainingVO> o) {
                        mView.trackDetailCoursePlanSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.trackDetailCoursePlanFailure(msg);
                    }
                });
    }

    /**
     * 加载 课程计划
     */
    public void trackDetailLearnStat( String key, String value, String name, String field, String order, List<String> groupId) {
        // Here key carries the class id and value carries the date, so callers must pass them in
        // that order. The rest of the map matches graduateLearnStat.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", key);
        map.put("date", value);
        if (!groupId.isEmpty()) {
            map.put("groupIdList", groupId);
        }
        if (!StringUtils.isEmpty(name)) {
            map.put("userName", name);
        }
        if(!StringUtils.isEmpty(field)){
            map.put("field",field);
            map.put("order",order);

        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .trackDetailLearnStat(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<StudentTrainingVO>>() {
                    @Override
                    public void onSuccess(List<StudentTrainingVO> o) {
                        // Shares its success callback with graduateLearnStat, so both responses
                        // land in the same view list.
                        mView.trackDetailCoursePlanSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.trackDetailCoursePlanFailure(msg);
                    }
                });
    }


}
