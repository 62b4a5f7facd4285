/*
 * Loads the data behind the teacher's profile and schedule screens: the classes that have course
 * plans, a class's plan days, a student's plan for one date, the user's profile, a login check and
 * logout. Every request goes through the shared scheduler transformer and is tied to the view's
 * lifecycle with AutoDispose. Each reply is forwarded to a matching success or failure callback on
 * the view. The methods are independent of one another, and the presenter keeps no state beyond
 * the view reference from BasePresenter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherMeContract;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherMePresenter extends BasePresenter<TeacherMeContract.View> {

    public TeacherMePresenter(TeacherMeContract.View view) {
        super(view);
    }



    /**
     * Visitors never reach the network: they get the failure callback with an empty message
     * straight away.
     */
    public void getCoursePlanClasses() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mView.onGetCoursePlanClassesFailed("");
            return;
        }
        // This is a raw Map. The type filter is sent as the string "1", as in getCoursePlanClass.
        Map param = new HashMap<>();
        // The chain is cast to the raw ObservableSubscribeProxy, so subscribe accepts the observer
        // without generic type checks.
        param.put("type", "1");
        ((ObservableSubscribeProxy) NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040").getCoursePlanClasses(param).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))).subscribe(new WRJBaseObserver<List<Classes>>() {
            @Override
            public void onSuccess(List<Classes> classNames) {
                // An empty or null list is reported as a failure with an empty message. This is
                // the same signal visitors get, so the view sees one state for "no classes".
                if (CollectionUtils.isEmpty(classNames)) {
                    mView.onGetCoursePlanClassesFailed("");
                } else mView.onGetCoursePlanClassesSuccess(classNames);
            }

            @Override
            public void onFailure(Throwable e, String msg, int code) {
                mView.onGetCoursePlanClassesFailed(msg);
            }

        });
    }

    /**
     * Fetches all plan days for one class, and dateCourses goes to the view unchanged.
     */
    public void getTeacherCoursePlan(String classId){
        Map<String,Object> param = new HashMap<>();
        param.put("classId",classId);
        NetWorkManager.getService(TeacherService.class,"https://api.example:8040")
                .getTeacherCoursePlan(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DateCourse>>() {
                    @Override
                    public void onSuccess(List<DateCourse> dateCourses) {
                        mView.getTeacherCoursePlanDayInfoSuccess(dateCourses);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // The message is logged before the view is told.
                        Logger.e(msg);
                        mView.getTeacherCoursePlanDayInfoFailure(msg);
                    }
                });
    }

    /**
     * Fetches a student plan for one class on one date. courseDate is passed as given, with no
     * format check here.
     */
    public void getStudentCoursePlan(String classId, String courseDate) {
        Map<String, Object> param = new HashMap<>();
        param.put("classId", classId);
        param.put("courseDate", courseDate);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").getStudentCoursePlan(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ClassCourseItemVO>>() {
                    @Override
                    public void onSuccess(List<ClassCourseItemVO> courseItemVOList) {
                        mView.getStudentCoursePlanSuccess(courseItemVOList);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.getStudentCoursePlanFailure(msg);
                    }

                    // Auth failures are overridden with an empty body, so neither view callback
                    // fires for them.
                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * 获取上课计划的班级列表
     */
    public void getCoursePlanClass() {
        // Same request shape as getCoursePlanClasses, but there is no visitor check. The JSON
        // objects are handed through untouched, including empty lists.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040").getCoursePlanClass(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> jsonObjectList) {
                        mView.getCoursePlanClassSuccess(jsonObjectList);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.getCoursePlanClassFailure(msg);
                    }
                });
    }

    /**
     * 查询老师的上课计划状态信息
     */
    public void getTeacherCoursePlanDay(String classId, boolean isNext) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040").getTeacherCoursePlanDay(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> jsonObjectList) {
                        // isNext is not sent to the server. It is held by the observer and
                        // returned to the view with the reply.
                        mView.getTeacherCoursePlanDaySuccess(jsonObjectList, isNext);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.getTeacherCoursePlanDayFailure(msg);
                    }
                });
    }

    public void checkLogin(){
        // The observer overrides no callback, so the reply is never delivered to the view. Any
        // handling is done by WRJBaseObserver itself.
        NetWorkManager.getService(StudyPaperService.class,"https://api.example:8040").checkLogin()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").getUserInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<UserVO.UserDTO>() {
                    @Override
                    public void onSuccess(UserVO.UserDTO user) {
                        mView.onGetUserBaseInfoSuccess(user);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onGetUserBaseInfoFailed(msg);
                    }

                    // Auth failures are overridden with an empty body, so the view gets neither
                    // callback for them.
                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }

    /**
     * 登出
     */
    public void logout() {
        NetWorkManager.getService(StudyPaperService.class, "https://api.example:8040").logout()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.logoutSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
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


}
