/*
 * Presenter for a training-record screen that groups most instructor-side record requests: logging
 * a module visit, turning a recorded answer into text, paging several record and practice lists,
 * uploading recordings, adding comments, finishing a flight record or an exercise set, and loading
 * device-monitoring data for a flight record. Every call except the visit log is bound to the
 * view's lifecycle through AutoDispose and reports back through a success method and a failure
 * method on the view. The visit log runs on its own and ignores its outcome. Values the view needs
 * to place a result, such as a list position, a duration or a flight type, are captured by the
 * observer and handed back on success instead of being sent. The presenter has no fields of its
 * own, so calls are independent and may overlap.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.TrainingRecordContract;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TrainingRecordPresenter extends BasePresenter<TrainingRecordContract.View> {

    public TrainingRecordPresenter(TrainingRecordContract.View view) {
        super(view);
    }


    /**
     * 模块访问记录添加
     */
    public void moduleAccessLog(Context context,String moduleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        // The user id is the device id when no user is logged in and the cached USER_ID otherwise,
        // so a visit is recorded with some id even before login.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // moduleType depends only on whether a TOKEN is cached, not on the login check above: an
        // empty token gives 0 and a present one gives 1, so a logged-in state with an empty token
        // sends the cached USER_ID with moduleType 0.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }
        // Nothing binds this call to the view's lifecycle, and the Context is used only to read
        // the device id, so the request runs to completion even after the screen closes and never
        // touches the view.
        NetWorkManager.getService(LoginService.class,"https://api.example:8040")
                .moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // All three callbacks are empty, so the log is fire-and-forget: neither the
                    // result nor an error reaches the user.
                    @Override
                    public void onSuccess(JSONObject object) {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {

                    }

                    // onAuthFailed is overridden with an empty body and no super call, so whatever
                    // the base observer does on an authentication failure does not run for this
                    // background log.
                    @Override
                    public void onAuthFailed(String errorMsg) {

                    }
                });

    }

    /**
     * 练习题语音文件解析
     */
    public void audioToText(String id,String voiceUrl,int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("voiceUrl", voiceUrl);
        // Only id and voiceUrl are sent; position stays on the device.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .audioToText(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // position comes back with the converted text so the view can update the
                        // item that asked for it, even when several conversions finish out of
                        // order.
                        mView.audioToTextOnSuccess(s,position);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.audioToTextFailure(errorMessage);
                    }
                });
    }
    /**
     * 教官端获取训练历史列表
     */
    public void mobileIndex(int checkType,int status) {
        Map<String, Object> map = new HashMap<>();
        // The status argument is sent under the key type, and checkType becomes pageNo with the
        // string page size 10; for example, mobileIndex(2, 1) asks for the second page of ten
        // entries of type 1.
        map.put("type", status);
        map.put("pageSize", "10");
        map.put("pageNo", checkType);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .mobileIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamIndexVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamIndexVO>> listBaseResultDTO) {
                        // The full paged wrapper goes to the view, unlike pracRecordByTeacher,
                        // which unwraps only the records.
                        mView.mobileIndexOnSuccess(listBaseResultDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.mobileIndexFailure(errorMessage);
                    }
                });
    }

    /**
     * 获取当前登录教官关联的实训飞行记录
     */
    public void pracRecordByTeacher(int checkType) {
        Map<String, Object> map = new HashMap<>();
        // The page size here is the Integer 100, while mobileIndex sends the string 10; checkType
        // again supplies the page number.
        map.put("pageSize", 100);
        map.put("pageNo", checkType);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .pracRecordByTeacher(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PracRecordVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PracRecordVO>> listBaseResultDTO) {
                        // Only the records list is unwrapped for the view, so any paging fields in
                        // the wrapper are dropped on this path.
                        mView.pracRecordByTeacherOnSuccess(listBaseResultDTO.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        // This is the only failure path in the class that also shows a toast on
                        // top of notifying the view.
                        ToastUtils.showShort(errorMessage);
                        mView.pracRecordByTeacherFailure(errorMessage);
                    }
                });
    }
    /**
     * 教官端获取我的训练选项（第一页）
     */
    public void ExFlMobileIndex(int checkType) {
        Map<String, Object> map = new HashMap<>();
        // Here checkType is the practice type, not a page; the page is fixed at 1 with size 100,
        // so only the first page of up to 100 entries is ever requested.
        map.put("practiceType", checkType);
        map.put("pageSize", 100);
        map.put("pageNo", 1);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .ExFlMobileIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamIndexVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamIndexVO>> listBaseResultDTO) {
                        mView.ExFlMobileIndexOnSuccess(listBaseResultDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.ExFlMobileIndexFailure(errorMessage);
                    }
                });
    }
    /**
     * 教官端获取闭卷考试和实训（理论+实操）
     */
    public void flMobileIndex(int checkType,int pageNo) {
        // Both flMobileIndex overloads call the same endpoint and deliver to the same view
        // callbacks; this one sends no flightType key.
        Map<String, Object> map = new HashMap<>();
        map.put("practiceType", checkType);
        map.put("pageNo", pageNo);
        map.put("pageSize", 100);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .flMobileIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PracRecordVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PracRecordVO>> listBaseResultDTO) {
                        mView.flMobileIndexOnSuccess(listBaseResultDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.flMobileIndexFailure(errorMessage);
                    }
                });
    }
    /**
     * 教官端获取闭卷考试和实训（理论+实操），按飞行类型筛选
     */
    public void flMobileIndex(int checkType,int flightType,int pageNo) {
        // This is the same request as the two-argument overload plus a flightType key, and since
        // both report through flMobileIndexOnSuccess, the callback alone does not show which
        // variant produced a result.
        Map<String, Object> map = new HashMap<>();
        map.put("practiceType", checkType);
        map.put("flightType", flightType);
        map.put("pageNo", pageNo);
        map.put("pageSize", 100);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .flMobileIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PracRecordVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PracRecordVO>> listBaseResultDTO) {
                        mView.flMobileIndexOnSuccess(listBaseResultDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.flMobileIndexFailure(errorMessage);
                    }
                });
    }

    /**
     * 练习题-上传录音
     */
    public void uploadSync(File file,int duration) {
        // The recording is sent as a wildcard-typed form part named file under its own name;
        // OkHttp reads the file when the body is written, so it must not be deleted before the
        // upload goes out.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        // A fixed description part goes with every upload, whatever the file is.
        RequestBody description =
                RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .uploadSync(description, part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object filePath) {
                        // duration is never uploaded; the observer keeps it and returns it with
                        // the server's response.
                        mView.upLoadSuccess(filePath,duration);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        // This failure path does not log, unlike most handlers in this class.
                        mView.upLoadFailure(errorMessage);
                    }
                });
    }

    /**
     * 教官端点评练习题解释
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
    /**
     * 实训飞行考试模块--完成实训教学飞行并结束
     * @param flightRecordId 实训飞行记录编号
     * @param isExam 飞行类型，成功后原样回传
     */
    public void finishFlightRecord(String flightRecordId,int isExam) {
        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; isExam is held by the observer.
        map.put("flightRecordId", flightRecordId);
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .finishFlightRecord(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // The server's response body is dropped, and the view receives the isExam
                        // value that was passed in, so it can pick its next step by flight type.
                        mView.finishFlightRecordOnSuccess(isExam);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.finishFlightRecordFailure(errorMessage);
                    }
                });
    }
    /**
     * 实训飞行考试模块--获取点评列表详情
     */
    public void commentList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // This is the same request as commentList in the exam-detail presenter: one id goes in and
        // one CommentVO comes out.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .commentList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<CommentVO>() {
                    @Override
                    public void onSuccess(CommentVO commentVO) {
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
     * 教官端提交完成
     */
    public void finish(JSONObject commitExercisesFinishDTO) {
        // The caller's JSON object is sent unchanged as the completion payload, and the view
        // receives the untyped server response.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .finish(commitExercisesFinishDTO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        mView.finishOnSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.finishFailure(errorMessage);
                    }
                });
    }

    /**
     * 根据实训飞行记录编号，监控数据详情列表
     */
    public void getRecordMonitor(String flightRecordId) {
        // The map is sized for its single entry, and the flight record id travels under the key
        // id.
        Map<String, Object> requestBody = new HashMap<>(1);
        requestBody.put("id", flightRecordId);
        // The endpoint is queryDeviceMonitor, while the method and view callbacks are named for
        // record monitoring, so search for both names when you trace this call.
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .queryDeviceMonitor(requestBody)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DevicesMonitorEntry>>() {
                    @Override
                    public void onSuccess(List<DevicesMonitorEntry> list) {
                        // The parsed list goes straight to the view; nothing is filtered or sorted
                        // here.
                        mView.onRecordMonitorSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMessage, int code) {
                        Logger.e(errorMessage);
                        mView.onRecordMonitorFailure(errorMessage);
                    }
                });
    }

}
