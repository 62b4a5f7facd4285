/*
 * Loads one page of the teacher's exam records, filtered by exam type and an optional exam-name
 * search, and hands the BaseResultDTO page or the failure message to the ExamRecordsContract view.
 * A fresh request map is built on every call, so the presenter keeps no paging state and the
 * caller must track the current page.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 考试记录
 */
public class ExamRecordsPresenter extends BasePresenter<ExamRecordsContract.View> {

    public ExamRecordsPresenter(ExamRecordsContract.View mView) {
        super(mView);
    }

    /**
     * 考试记录分页列表
     *
     */
    public void examMobileIndex(int examType,String examName,int current){
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        map.put("pageNo", current);
        // pageSize is fixed at 10 and current is sent as pageNo unchanged. For example examType 2,
        // examName "" and current 1 send only examType 2, pageNo 1 and pageSize 10.
        map.put("pageSize", 10);
        // An empty or null examName is left out rather than sent, so a blank search box returns
        // unfiltered records of that examType.
        if(!StringUtils.isEmpty(examName))
            map.put("examName", examName);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").examMobileIndex(map).subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamRecordVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamRecordVO>> o) {
                        mView.examMobileIndexOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only msg is forwarded; the throwable and code go no further.
                        mView.examMobileIndexOnFailure(msg);
                    }
                });
    }
}
