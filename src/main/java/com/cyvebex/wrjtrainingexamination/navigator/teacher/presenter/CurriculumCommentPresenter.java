/*
 * Drives the teacher's course-comment screen: each public method builds a parameter map, calls a
 * TeacherService endpoint through NetWorkManager, and routes the result back to the contract view.
 * Both chains are bound to the view's lifecycle through AutoDispose, so the view must be something
 * AndroidLifecycleScopeProvider accepts. Results reach the view only through its matching success
 * and failure callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumCommentContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumCommentPresenter extends BasePresenter<CurriculumCommentContract.View> {
    public CurriculumCommentPresenter(CurriculumCommentContract.View mView) {
        super(mView);
    }

    /**
     * 课程点评删除
     */
    public void classStudentCommentDelete(String id){
        // The comment is identified by its id alone, and that is the only parameter sent to
        // classStudentCommentDelete.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        // A TeacherService is obtained for the same base address used by every presenter here.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classStudentCommentDelete(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject o) {
                        mView.classStudentCommentDeleteOnSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // The server's message is passed on here, unlike classIndex, which
                        // replaces it with a fixed text.
                        mView.classStudentCommentDeleteonFailure(msg);
                    }
                });
    }

    /**
     * 课程点评管理列表
     */
    public void classIndex(String classId,
                                String studentTrainingId,
                                final int pageNo){
        Map<String,Object> map=new HashMap<>();
        map.put("classId",classId);
        map.put("studentTrainingId",studentTrainingId);
        // pageNo is passed through unchanged and pageSize is fixed at 10, so the caller tracks
        // which page to ask for next.
        map.put("pageNo",pageNo);
        map.put("pageSize",10);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<JSONObject>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<JSONObject>> data) {
                        // Only the records of the paged wrapper reach the view; any other paging
                        // fields in BaseResultDTO are dropped here.
                        mView.classIndexSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // The server message and code are ignored, and the view always receives
                        // the same fixed failure text.
                        mView.classIndexFailure("加载失败");
                    }
                });

    }
}
