/*
 * Presenter for the "mine" screen that turns each view request into one network call and routes
 * the outcome back to the view. Each public method builds its own parameter map, gets a service
 * from NetWorkManager for the shared baseUrl, and subscribes a WRJBaseObserver whose success and
 * failure branches call the matching mView methods. Several methods first read login, visitor or
 * token state from UserLoginStatusUtils and AppCache. Depending on the method, that check reports
 * a failure at once, returns silently, or changes what is sent. No per-request state is kept, so
 * the methods may be called in any order and repeatedly.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request uses SchedulersHelper's schedulers, and all but moduleAccessLog are bound to
 * mView's lifecycle with AutoDispose. Where onAuthFailed is overridden, it does nothing.
 */
public class MinePresenter extends BasePresenter<MineContract.View> {

    /**
     * Every service in this class is built against this one base URL.
     */
    private String baseUrl = "https://api.example:8040";

    /**
     * Hands the view to BasePresenter; every request method below reaches the view only through
     * the inherited mView.
     */
    public MinePresenter(MineContract.View view) {
        super(view);
    }


    /**
     * 发送访问日志
     * @param context
     * @param moduleName
     */
    public void moduleAccessLog(Context context, String moduleName){
        // This request is fire-and-forget. It has no lifecycle binding and its callbacks are
        // empty, so it outlives the view and its result is never reported.
        Map<String, Object> map = new HashMap<>();
        // moduleName is sent exactly as passed, with no null or empty check.
        map.put("moduleName", moduleName);
        // A user who is not logged in is identified by device id; a logged-in user is identified
        // by the stored USER_ID.
        if(!UserLoginStatusUtils.getInstance().isLogin()){
            // DeviceIdUtil needs the Context here, which is why this method alone takes one.
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        }else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // moduleType is 1 when a TOKEN is stored and 0 otherwise. It is decided separately from
        // the login check above.
        if(StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))){
            // Because the two checks are independent, a caller for whom isLogin returns false
            // while a TOKEN is still stored sends the device id together with moduleType 1.
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }
        NetWorkManager.getService(LoginService.class, baseUrl)
                .moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {

                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取学员培训简报
     * @param classId
     * @param date
     */
    public void studyBriefing(String classId, String date){
        // Both arguments go into the map unchanged, so the date format is whatever the caller
        // supplies.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("date", date);
        NetWorkManager.getService(LoginService.class, baseUrl)
                .studyBriefing(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        // The raw JSONObject is forwarded without parsing, so the view must read
                        // the fields itself.
                        mView.studyBriefingSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only the message is forwarded; the throwable and the numeric code are
                        // dropped.
                        mView.studyBriefingFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取学生课程安排
     * @param classId
     * @param courseDate
     */
    public void getStudentCoursePlan(String classId, String courseDate){
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        // This request names its date key courseDate, while studyBriefing uses date.
        map.put("courseDate", courseDate);
        NetWorkManager.getService(LoginService.class, baseUrl)
                .getStudentCoursePlan(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ClassCourseItemVO>>() {
                    @Override
                    public void onSuccess(List<ClassCourseItemVO> list) {
                        // There is no empty-list check here, unlike getCoursePlanClasses, so an
                        // empty plan reaches the success callback.
                        mView.getStudentCoursePlanSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.getStudentCoursePlanFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取学生证件信息
     */
    public void myLicense(){
        // No login, visitor or token check runs first, so the request is made in every login
        // state.
        NetWorkManager.getService(LoginService.class, baseUrl)
                .myLicense()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ListLicenseVO>>() {
                    @Override
                    public void onSuccess(List<ListLicenseVO> list) {
                        mView.myLicenseSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // The view gets only the message text, so it cannot tell a network error
                        // from a server error by code.
                        mView.myLicenseFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取学生身份
     */
    public void studentIdentity(){
        // Without a stored token, no request is made and neither callback fires.
        if(com.blankj.utilcode.util.StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))){
            return;
        }
        // The token check above names the blankj StringUtils by its full package because the
        // imported StringUtils is the project's own class.
        NetWorkManager.getService(LoginService.class, baseUrl)
                .studentIdentity()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // The base observer's onSuccess runs before the view is told, so any work
                        // it does is finished by the time studentIdentitySuccess is called.
                        super.onSuccess(integer);
                        // The Integer is passed through untouched; this presenter gives it no
                        // meaning and does no range check.
                        mView.studentIdentitySuccess(integer);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.studentIdentityFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 注销账户
     */
    public void writeOff(){
        // Unlike studentIdentity, writeOff has no token or visitor guard, so it is sent even
        // without a stored TOKEN.
        NetWorkManager.getService(LoginService.class, baseUrl)
                .writeOff()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The base onSuccess runs first, then the view is told; the response body
                        // itself is not passed on.
                        super.onSuccess(o);
                        // writeOffSuccess takes no argument, so the view learns only that the call
                        // succeeded.
                        mView.writeOffSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.writeOffFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // Visitors return here with no callback at all.
        if(UserLoginStatusUtils.getInstance().isVisitor()){
            return;
        }
        // The visitor check reads UserLoginStatusUtils, not the stored TOKEN, so a non-visitor
        // with no token still sends this request.
        NetWorkManager.getService(LoginService.class, baseUrl)
                .getUserInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<UserVO.UserDTO>() {
                    @Override
                    public void onSuccess(UserVO.UserDTO userDTO) {
                        // The user DTO goes straight to the view; nothing is written to AppCache
                        // here.
                        mView.onGetUserBaseInfoSuccess(userDTO);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onGetUserBaseInfoFailed(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 查询官方考试成绩
     */
    public void queryOfficialResult(String keyword) {
        // Visitors get an immediate failure with an empty message instead of a request.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mView.onGetOfficialExamFailed("");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(ChapterService.class, baseUrl)
                .queryOfficialExam(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<OfficialExamResultData>>() {
                    @Override
                    public void onSuccess(List<OfficialExamResultData> list) {
                        // The list is forwarded as received, with no empty check.
                        mView.onGetOfficialExamSuccess(list);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // The server message is replaced by fixed text for every failure.
                        mView.onGetOfficialExamFailed("加载官方考试成绩异常");
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 指定类型获取用户试卷列表
     */
    public void queryExamLogByType(final int type) {
        // Visitors with type 0, 1 or 2 get that type's failure callback with an empty message. Any
        // other type returns with no callback.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            if (type == 0) {
                mView.onGetExamLogMockFailed("");
            } else if (type == 1) {
                mView.onGetExamLogFailed("");
            } else if (type == 2) {
                mView.onChapterFailed("");
            }
            return;
        }
        // Only the first page is requested: 10 records, sorted newest createTime first, with
        // examName and paperNum sent as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("examName", "");
        // The caller's type travels unchanged as examType, and the same value later picks the
        // failure callback.
        map.put("examType", type);
        map.put("pageNo", 1);
        map.put("paperNum","");
        map.put("pageSize", 10);
        map.put("order", "desc");
        map.put("field", "createTime");
        // Results come from AnswerService, while the official exam results above come from
        // ChapterService.
        NetWorkManager.getService(AnswerService.class, baseUrl)
                .indexMyRecord(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<IndexMyData>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<IndexMyData>> resultDTO) {
                        // Only the page's records reach the view.
                        List<IndexMyData> data = resultDTO.getRecords();
                        // queryExamLogByTypeSuccess receives no type. If types 0 and 1 are
                        // requested back to back, both lists arrive at the same callback, in
                        // whichever order the responses return, and the view cannot tell them
                        // apart from the call alone.
                        mView.queryExamLogByTypeSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Types 0 and 1 get fixed failure text. Every other type, not only 2, goes
                        // to onChapterFailed with the server message.
                        if (type == 0) {
                            mView.onGetExamLogMockFailed("加载模拟考试记录失败");
                        } else if (type == 1) {
                            mView.onGetExamLogFailed("加载摸底考试记录失败");
                        } else {
                            // Example: a non-visitor calling with type 5 gets onChapterFailed with
                            // the server message on failure, while a visitor calling with type 5
                            // gets no callback at all.
                            mView.onChapterFailed(msg);
                        }
                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 注销
     */
    public void logout(){
        // Unlike the other account requests, this one runs without a visitor or token check.
        NetWorkManager.getService(StudyPaperService.class, baseUrl)
                .logout()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.logoutSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // A real failure leaves the view to decide whether the local session is
                        // still valid; no cached value is cleared here.
                        mView.logoutFailed(msg);
                    }

                    // An auth failure during logout means the session is already over, so it is
                    // reported to the view as a successful logout.
                    @Override
                    public void onAuthFailed(String msg) {
                        mView.logoutSuccess();
                    }
                });
    }

    /**
     * 获取关于我们数据
     */
    public void aboutUsIndex(){
        // Visitors return here with no callback.
        if(UserLoginStatusUtils.getInstance().isVisitor()){
            return;
        }
        // A non-visitor with no stored token still sends this request, since only the visitor flag
        // is checked.
        NetWorkManager.getService(LoginService.class, baseUrl)
                .aboutUsIndex()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // Unlike most requests here, onAuthFailed is not overridden, so whatever
                    // WRJBaseObserver does on an auth failure applies.
                    @Override
                    public void onSuccess(JSONObject object) {
                        mView.aboutUsIndexSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only the message is forwarded, as in the other handlers.
                        mView.aboutUsIndexFailure(msg);
                    }
                });
    }

    /**
     * 获取教学计划列表
     */
    public void getCoursePlanClasses() {
        // Visitors get an immediate failure with an empty message.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mView.onGetCoursePlanClassesFailed("");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The type is sent as the string "0", not a number.
        params.put("type", "0");
        // The request goes through StudyPaperService with a single type parameter.
        NetWorkManager.getService(StudyPaperService.class, baseUrl)
                .getCoursePlanClasses(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<Classes>>() {
                    // onAuthFailed is not overridden here either, so WRJBaseObserver's own
                    // handling runs on an auth failure.
                    @Override
                    public void onSuccess(List<Classes> classes) {
                        // A null or empty list is reported as a failure with an empty message, so
                        // the success callback always receives at least one class.
                        if (CollectionUtils.isEmpty(classes)) {
                            mView.onGetCoursePlanClassesFailed("");
                            return;
                        }
                        mView.onGetCoursePlanClassesSuccess(classes);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // A server failure passes its message, so the view gets the server text
                        // here but an empty string for visitors and for an empty list.
                        mView.onGetCoursePlanClassesFailed(msg);
                    }
                });
    }
}
