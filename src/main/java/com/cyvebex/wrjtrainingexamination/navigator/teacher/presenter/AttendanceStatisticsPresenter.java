/*
 * Presenter for the attendance statistics screen, making three TeacherService requests: a
 * headcount summary and two dropdown lists, one of classes and one of contracts. Each request is
 * subscribed on the IO scheduler, then passed through the shared scheduler transformer, and its
 * result or failure code goes to the view. These subscriptions are not bound to the view's
 * lifecycle by AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ManCountMobileVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AttendanceStatisticsContract;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceStatisticsPresenter extends BasePresenter<AttendanceStatisticsContract.View> {

    public AttendanceStatisticsPresenter(AttendanceStatisticsContract.View mView) {
        super(mView);
    }

    /**
     * timeRange is always sent. contractId is sent only when non-empty, and the class and group id
     * lists only when non-null and non-empty.
     */
    public void manCountMobile(int timeRange, String contractId, List<String> classIds, List<String> groupIds, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("timeRange", timeRange);
        if (!StringUtils.isEmpty(contractId))
            map.put("contractId", contractId);
        if (classIds != null && classIds.size() > 0)
            map.put("classIds", String.join(", ", classIds));
        if (groupIds != null && groupIds.size() > 0)
            map.put("groupIds", String.join(", ", groupIds));
        // Only timeRange 1 uses the caller's start and end times. Any other value sends
        // DateUtils.getLastOneDay() as both start and end, giving a single-day range, and the
        // passed times are ignored.
        if (timeRange == 1) {
            map.put("startTime", startTime);
            map.put("endTime", endTime);
        } else {
            map.put("startTime", DateUtils.getLastOneDay());
            map.put("endTime", DateUtils.getLastOneDay());
        }
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .manCountMobile(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<ManCountMobileVO>() {
                    @Override
                    public void onSuccess(ManCountMobileVO data) {
                        mView.manCountMobileOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.manCountMobileOnFailure(code);
                    }
                });
    }

    /**
     * Sends an empty map, so the class dropdown is requested without filters.
     */
    public void attendanceClassDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .attendanceClassDropDown(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<AttendanceFilterVO>>() {
                    @Override
                    public void onSuccess(List<AttendanceFilterVO> data) {
                        mView.attendanceClassDropDownOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.attendanceClassDropDownOnFailure(code);
                    }
                });
    }

    /**
     * Sends an empty map; each contract is returned as a raw JSON object with no typed model.
     */
    public void contractDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .contractDropDown(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        mView.contractDropDownOnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String code, int statusCode) {
                        mView.contractDropDownOnFailure(code);
                    }
                });
    }
}
