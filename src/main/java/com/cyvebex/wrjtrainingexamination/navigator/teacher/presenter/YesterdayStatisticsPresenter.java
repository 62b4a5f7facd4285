/*
 * Requests one page of per-student detail statistics, ten rows at a time, sorted in descending
 * order by a caller-chosen field. The single method gathers fixed paging and sort settings,
 * optional class, group, contract and name filters, and a time window chosen by timeRange into one
 * map. It sends the map through TeacherService on the IO scheduler and passes the result DTO or
 * the error message to the view. No state is kept, so every call repeats the whole query.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileStuDetailVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.YesterdayStatisticsContract;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YesterdayStatisticsPresenter extends BasePresenter<YesterdayStatisticsContract.View> {
    public YesterdayStatisticsPresenter(YesterdayStatisticsContract.View view) {
        super(view);
    }

    /**
     * field names the sort column and order is always "desc". pageNo comes from the caller, who
     * tracks paging.
     */
    public void mobileStuDetail(int timeRange,int status, int pageNo, String name,String startTime,String endTime,
                                String field, String contractId, ArrayList<String> classIds, ArrayList<String> groupIds) {
        Map<String, Object> param = new HashMap<>();
        {
            param.put("timeRange", timeRange);
            param.put("status", status);
            param.put("pageNo", pageNo);
            param.put("pageSize", 10);
            param.put("order", "desc");
            param.put("field", field);

            // Ids are joined with a comma and a space, so ["a", "b"] is sent as "a, b". An empty
            // list leaves the key out.
            if (classIds.size()>0){
                param.put("classIds", String.join(", ", classIds));
            }
            if (groupIds.size()>0){
                param.put("groupIds", String.join(", ", groupIds));
            }
            if (!StringUtils.isEmpty(contractId)){
                param.put("contractId", contractId);
            }

            // The name filter is optional and is sent only when non-empty.
            if (!StringUtils.isEmpty(name)) {
                param.put("name", name);
            }
            // With timeRange 1, both bounds are sent as passed, even when empty. Any other value
            // uses DateUtils.getLastOneDay() for both bounds, which gives a single-day window.
            if (timeRange == 1){
                param.put("startTime", startTime);
                param.put("endTime", endTime);
            }else{
                param.put("startTime", DateUtils.getLastOneDay());
                param.put("endTime", DateUtils.getLastOneDay());
            }

        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .mobileStuDetail(param)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<MobileStuDetailVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<MobileStuDetailVO>> resultDTO) {
                        // The whole DTO goes to the view, including any wrapper data around the
                        // student list.
                        mView.mobileStuDetailOnSuccess(resultDTO);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        // Only the message reaches the view; the throwable and code are dropped.
                        mView.mobileStuDetailOnFailure(message);
                    }
                });
    }
}
