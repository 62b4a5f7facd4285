/*
 * Requests one page of per-user detail statistics, ten rows at a time, for the yesterday
 * statistics detail screen. The single method builds a parameter map: fixed paging, a time window
 * chosen by timeRange, class and group ids joined into strings, and an optional contract id. It
 * sends the map through TeacherService on the IO scheduler and passes the result DTO or the error
 * message to the view. Nothing is stored between calls, so each call must carry the full query.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileUserDetailVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.YesterdayStatisticsDetailContract;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YesterdayStatisticsDetailPresenter extends BasePresenter<YesterdayStatisticsDetailContract.View> {
    public YesterdayStatisticsDetailPresenter(YesterdayStatisticsDetailContract.View view) {
        super(view);
    }

    /**
     * pageNo is sent as given, so the caller tracks paging. status is sent as given, with no
     * check.
     */
    public void mobileUserDetail(int timeRange,String userId,int pageNo,String startTime,String endTime,int status,
                                 String contractId, ArrayList<String> classIds, ArrayList<String> groupIds) {
        Map<String, Object> param = new HashMap<>();
        param.put("timeRange", timeRange);
        param.put("userId", userId);
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        param.put("status", status);

        // A timeRange of 1 means a custom window, and each bound is sent only when non-empty. Any
        // other value, such as 0, sends DateUtils.getLastOneDay() as both start and end, which
        // gives a one-day window.
        if (timeRange == 1){
            if (!StringUtils.isEmpty(startTime)){
                param.put("startTime", startTime);
            }
            if (!StringUtils.isEmpty(endTime)){
                param.put("endTime", endTime);
            }
        }else{
            param.put("startTime", DateUtils.getLastOneDay());
            param.put("endTime", DateUtils.getLastOneDay());
        }

        // Ids are joined with a comma and a space, so ["a", "b"] becomes "a, b". An empty list
        // leaves the key out.
        if (classIds.size()>0){
            param.put("classIds", String.join(", ", classIds));
        }
        if (groupIds.size()>0){
            param.put("groupIds", String.join(", ", groupIds));
        }

        // contractId is optional and is left out when StringUtils.isEmpty rejects it.
        if (!StringUtils.isEmpty(contractId)){
            param.put("contractId", contractId);
        }
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .mobileUserDetail(param)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<MobileUserDetailVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<MobileUserDetailVO>> it) {
                        // The full DTO is handed on, so the view reads the list and the wrapper
                        // data together.
                        mView.mobileUserDetailOnSuccess(it);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        // Only the message is forwarded; the error object and code are not passed
                        // on.
                        mView.mobileUserDetailOnFailure(message);
                    }
                });
    }
}
