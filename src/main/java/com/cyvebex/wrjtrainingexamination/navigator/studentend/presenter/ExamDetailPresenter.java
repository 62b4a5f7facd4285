/*
 * Presenter for an exam-detail screen that sends four independent network requests for the
 * attached view: fetching a comment list, fetching a page of record details, uploading an audio
 * file, and adding a comment. Each method prepares its request, gets a service proxy from
 * NetWorkManager for the same base address, applies the shared scheduler transformer, and binds
 * the subscription to the view's lifecycle with AutoDispose. A success result goes to a view
 * method named after the call. A failure passes only the error message to a matching failure
 * method. The methods keep no state apart from the view held by the base presenter, so they can be
 * called in any order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexDetailVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.ExamDetailContract;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExamDetailPresenter extends BasePresenter<ExamDetailContract.View> {
    /**
     * The view is handed to BasePresenter and used below as mView, both as the target of every
     * callback and as the lifecycle owner that AutoDispose watches.
     */
    public ExamDetailPresenter(ExamDetailContract.View view) {
        super(view);
    }

    /**
     * 获取点评列表
     */
    public void commentList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The id is the only request parameter, and the response is parsed as a single CommentVO,
        // not as a list.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .commentList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<CommentVO>() {
                    @Override
                    public void onSuccess(CommentVO commentVO) {
                        // The parsed object goes to the view as is; no null or content check is
                        // made here.
                        mView.commentListOnSuccess(commentVO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.commentListFailure(errorMessage);
                    }
                });
    }
    /**
     * 训练记录详情（分页）
     */
    public void practicalRecordDetail(int checkType, String examId) {
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        map.put("pageSize", "10");
        // checkType supplies the page number and the page size is the string 10, so
        // practicalRecordDetail(2, "e1") asks for the second page of ten entries for exam e1.
        map.put("pageNo", checkType);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .practicalRecordDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamIndexDetailVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamIndexDetailVO>> listBaseResultDTO) {
                        // The whole paged wrapper is passed on, so the view reads the records and
                        // any paging fields itself.
                        mView.practicalRecordDetailOnSuccess(listBaseResultDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.practicalRecordDetailFailure(errorMessage);
                    }
                });
    }
    /**
     * 练习题-上传录音
     */
    public void uploadSync(File file, int index) {
        // The file is wrapped with a wildcard media type and sent under the form field file with
        // its own name; OkHttp reads the file when the body is written, so the file must still
        // exist at that point.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        // A fixed text description goes with every upload; nothing about the file changes it.
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .uploadSync(description, part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object filePath) {
                        // index is never sent to the server; the observer captures it and returns
                        // it with the server's result so the view can match the upload to the item
                        // that started it.
                        mView.upLoadSuccess(filePath,index);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        // Unlike the other failure handlers in this class, this one does not log
                        // the message before it reaches the view.
                        mView.upLoadFailure(errorMessage);
                    }
                });
    }

    /**
     * 教官点评练习题解释
     */
    public void commentAdd(JSONObject commentAddDTO) {
        Map<String, Object> map = new HashMap<>();
        // The caller's JSON object is posted as given, with no fields added or checked here.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .commentAdd(commentAddDTO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        mView.commentAddOnSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.commentAddFailure(errorMessage);
                    }
                });
    }


}
