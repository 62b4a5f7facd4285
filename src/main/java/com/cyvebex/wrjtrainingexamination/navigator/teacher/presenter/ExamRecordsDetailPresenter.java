/*
 * Fetches three data sets for the teacher's exam-record detail screen: the term class dropdown,
 * the group ordering of one class, and the paged detail list of one exam. Each public method packs
 * its filters into a map and asks NetWorkManager for a TeacherService bound to the same fixed base
 * address. It subscribes on the io scheduler, composes in the shared SchedulersHelper transform,
 * and forwards the outcome to a matching success or failure method on the view. The caller passes
 * in every id, including studyClassId. No method calls another or keeps state between calls.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsDetailContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 考试记录详情
 */
public class ExamRecordsDetailPresenter extends BasePresenter<ExamRecordsDetailContract.View> {

    /**
     * The view goes to BasePresenter, and the callbacks below reach it through the inherited
     * mView.
     */
    public ExamRecordsDetailPresenter(ExamRecordsDetailContract.View mView) {
        super(mView);
    }

    /**
     * 学期班级下拉列表
     *
     */
    public void studyClassList(){
        Map<String, Object> map = new HashMap<>();
        // classStatus is fixed at 1, so callers of this presenter cannot ask for classes with any
        // other status.
        map.put("classStatus", 1);
        // subscribeOn asks for the network subscription on RxJava's io scheduler before the shared
        // scheduler transform is composed in.
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").studyClassList(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> o) {
                        mView.studyClassListOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only the message reaches the view; the throwable and code handed over by
                        // WRJBaseObserver are dropped, so the view cannot tell failure kinds
                        // apart.
                        mView.studyClassListonFailure(msg);
                    }
                });
    }

    /**
     * 班级组次排序列表
     *
     */
    public void selectClassGroupIndex(String studyClassId){
        Map<String, Object> map = new HashMap<>();
        // Unlike in mobileDetail, studyClassId is put here with no emptiness check, so the request
        // carries whatever the caller passes, null included.
        map.put("studyClassId", studyClassId);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").selectClassGroupIndex(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> o) {
                        mView.selectClassGroupIndexOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.selectClassGroupIndexOnFailure(msg);
                    }
                });
    }


    /**
     * 考试记录详情分页列表
     *
     */
    public void mobileDetail(int pageNum, String examId, int examType,String studyClassId, String groupId, String name,String gradeOdr){
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("examType", examType);
        map.put("pageNo", pageNum);
        // Page size is fixed at 10, and pageNum goes out unchanged as pageNo, so calls with 1, 2
        // and 3 ask for successive pages of ten rows.
        map.put("pageSize", 10);
        // gradeOdr is sent every time, but the three optional filters below are added only when
        // StringUtils reports them non-empty; for example studyClassId "c1", groupId "" and name
        // null leave groupId and name out of the map entirely.
        map.put("gradeOdr", gradeOdr);
        if(!StringUtils.isEmpty(studyClassId))
        map.put("studyClassId", studyClassId);
        if(!StringUtils.isEmpty(groupId))
        map.put("groupId", groupId);
        if(!StringUtils.isEmpty(name))
        map.put("name", name);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").mobileDetail(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamRecordDetailVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamRecordDetailVO>> o) {
                        // The view receives the BaseResultDTO wrapper as it came, with the list of
                        // ExamRecordDetailVO inside it.
                        mView.mobileDetailOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.mobileDetailOnFailure(msg);
                    }
                });
    }
}
