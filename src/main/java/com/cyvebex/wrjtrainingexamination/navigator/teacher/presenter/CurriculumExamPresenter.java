/*
 * Loads per-student exam results for one class and date on the teacher statistics screen.
 * trackExamDetailStat turns its filters into a parameter map, calls
 * TeacherService.trackExamDetailStat, and hands either the result list or the error message to the
 * view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumExamContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumExamPresenter extends BasePresenter<CurriculumExamContract.View> {
    public CurriculumExamPresenter(CurriculumExamContract.View mView) {
        super(mView);
    }

    /**
     * groupId must not be null, because isEmpty is called on it directly. An empty list leaves
     * groupIdList out of the request, just as an empty searchKey leaves out search.
     */
    public void trackExamDetailStat( String classId, int paperTypeId, String key, String searchKey, String field, String order, List<String> groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId",classId);
        // The key argument is sent under date, and paperTypeId is sent under examType.
        map.put("date",key);
        map.put("examType",paperTypeId);
        if(!groupId.isEmpty()){
            map.put("groupIdList",groupId);
        }

        if(!StringUtils.isEmpty(searchKey)){
            map.put("search",searchKey);
        }
        // field and order travel together: order is added whenever field is non-empty, even if
        // order itself is null. For example, field "score" with order null puts both keys in the
        // map, with order mapped to null.
        if(!StringUtils.isEmpty(field)){
            map.put("field",field);
            map.put("order",order);

        }

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .trackExamDetailStat(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<ExamResultVO>>() {
                    @Override
                    public void onSuccess(List<ExamResultVO> o) {
                        mView.trackDetailExamSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.trackDetailExamFailure(msg);
                    }
                });

    }


}
