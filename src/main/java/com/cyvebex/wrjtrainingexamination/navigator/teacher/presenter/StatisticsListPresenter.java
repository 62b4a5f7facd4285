/*
 * Presenter for a statistics list screen. It loads subject columns and per-user result rows, both
 * as untyped fastjson JSONObject lists. Each request is bound to the view's lifecycle with
 * AutoDispose and reports to a success or failure callback on the view. The two byUser overloads
 * share one request path; the short form fills in defaults that mean no name filter and no
 * preExamStatus filter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsListContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsListPresenter extends BasePresenter<StatisticsListContract.View> {
    public StatisticsListPresenter(StatisticsListContract.View view) {
        super(view);
    }

    /**
     * Only limit is sent. The column list comes back unwrapped, unlike byUser, whose rows arrive
     * inside a BaseResultDTO.
     */
    public void getSubjectColumn(int limit){
        Map<String, Object> map = new HashMap<>();
        map.put("limit",limit);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .getSubjectColumn(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> data) {
                        Logger.t(data.toString());
                        mView.getSubjectColumnSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.getSubjectColumnFailure(errorMsg);
                    }
                });
    }

    /**
     * Convenience form: a null name and a preExamStatus of -1 make the full form send an empty
     * name and omit preExamStatus. Example: byUser("c1", 1, 10, 2) sends classId, examType, limit,
     * trainingContent and name "", with no preExamStatus key.
     */
    public void byUser(String classId,int examType,int limit,int trainingContent){
        byUser(classId,examType,limit,trainingContent,null,-1);
    }
    public void byUser(String classId, int examType, int limit, int trainingContent,
                       String name, int preExamStatus){
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("examType", examType);
        map.put("limit", limit);
        map.put("trainingContent", trainingContent);
        // A null or empty name becomes "", so the name key is always present in the request.
        if(StringUtils.isEmpty(name)) {
            map.put("name", "");
        } else{
            map.put("name",name);
        }
        // -1 is the marker for no status filter; any other value, including 0, is sent.
        if(preExamStatus != -1){
            map.put("preExamStatus",preExamStatus);
        }
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .byUser(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<JSONObject>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<JSONObject>> data) {
                        Logger.t(data.toString());
                        mView.byUserSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int errno) {
                        Logger.e(errorMsg);
                        mView.byUserFailure(errorMsg);
                    }
                });
    }



}
