/*
 * Requests the exam score statistics of one group, with optional sorting done on the server, and
 * delivers the list of GraduateOfficialExamVO rows or the failure message to the
 * ExamResultsContract view. The emptiness check comes from the app's own StringUtils, not the
 * lib_base one that the exam-record presenters import.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateOfficialExamVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamResultsContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamResultsPresenter extends BasePresenter<ExamResultsContract.View> {

    public ExamResultsPresenter(ExamResultsContract.View mView) {
        super(mView);
    }

    /**
     * 研和所考试成绩统计
     *
     */
    public void graduateOfficialExam(String groupId,String field,String order){
        Map<String, Object> map = new HashMap<>();
        // groupId is always sent, even when it is null.
        map.put("groupId", groupId);
        // field and order travel together. A non-empty field adds both, so order is sent even if
        // null, and an empty field drops both; for example field "" with order "desc" sends
        // groupId alone.
        if(!StringUtils.isEmpty(field)){
            map.put("field", field);
            map.put("order", order);
        }
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").graduateOfficialExam(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<GraduateOfficialExamVO>>() {
                    @Override
                    public void onSuccess(List<GraduateOfficialExamVO> o) {
                        mView.graduateOfficialExamSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.graduateOfficialExamFailure(msg);
                    }
                });
    }
}
