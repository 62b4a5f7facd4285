/*
 * Fetches the graduation course-plan list for a date range, class and group, with an optional name
 * filter and sort, and hands it to the training process view. graduateCoursePlan builds the query
 * map, always including the range, class and group. It adds the filter and sort keys only when
 * they are non-empty. The reply list or the failure message then goes to the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateCoursePlanVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingProcessContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingProcessPresenter extends BasePresenter<TrainingProcessContract.View> {
    public TrainingProcessPresenter(TrainingProcessContract.View View) {
        super(View);
    }

    /**
     * startTime, endTime, classId and groupId are always put in, even when null or empty.
     */
    public void graduateCoursePlan(String startTime,String endTime,String userName,String classId,String groupId,String field,String order){
        Map<String,Object> param = new HashMap<>();
        param.put("startTime",startTime);
        param.put("endTime",endTime);
        param.put("classId",classId);
        param.put("groupId",groupId);
        // An empty or null userName is left out of the request entirely rather than sent as a
        // blank filter.
        if (!StringUtils.isEmpty(userName)){
            param.put("userName",userName);
        }
        // order is sent only together with a non-empty field. For example, field "" with order
        // "asc" sends neither key, while field "name" with order null sends field and a null
        // order.
        if (!StringUtils.isEmpty(field)) {
            param.put("field",field);
            param.put("order",order);
        }
        // Bound to the view's lifecycle: a reply that comes after the view is destroyed is dropped.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .graduateCoursePlan(param)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new WRJBaseObserver<List<GraduateCoursePlanVO>>() {
                    @Override
                    public void onSuccess(List<GraduateCoursePlanVO> graduateCoursePlanVOS) {
                        mView.graduateCoursePlanSuccess(graduateCoursePlanVOS);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // Only the message reaches the view; code and throwable are dropped.
                        mView.graduateCoursePlanFailure(msg);
                    }
                });
    }
}
