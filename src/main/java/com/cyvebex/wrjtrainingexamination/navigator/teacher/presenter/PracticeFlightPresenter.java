/*
 * Loads data for setting up practice flights from the teacher service and reports each result to a
 * paired success or failure callback on the view. Most methods follow one pattern: build
 * parameters, call the service at one fixed base URL, apply the shared scheduler transformer, bind
 * to the view's lifecycle, and subscribe a WRJBaseObserver that forwards success and logs, then
 * forwards, failure. getFlySecurityTips differs: before subscribing, it flatMaps the tip-list
 * response into an envelope that carries one numbered block of text. The methods that take a
 * JSONObject hand it on unchanged, and mobileIndex builds its own paging parameters. No state is
 * kept beyond the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.FlySecurityTip;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ByTeacherVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.PracticeFlightContract;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for practice-flight setup: drop-down lists, teacher info, starting and finishing
 * training or exams, and the paged exam list. Every request here is bound to the view's lifecycle
 * through AutoDispose, so callbacks stop once the view is gone.
 */
public class PracticeFlightPresenter extends BasePresenter<PracticeFlightContract.View> {


    /**
     * Hands the view to BasePresenter. Every method here uses it as mView for callbacks and as the
     * AutoDispose lifecycle scope.
     */
    public PracticeFlightPresenter(PracticeFlightContract.View mView) {
        super(mView);
    }

    //安全提示
    public void getFlySecurityTips() {
        // The raw response is reshaped before the observer sees it. That is why the observer below
        // is typed to String and not to a list of FlySecurityTip.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").
                flySecurityTips()
                .flatMap((Function<BaseResultResponse<List<FlySecurityTip>>, ObservableSource<BaseResultResponse<String>>>) listBaseResultResponse -> {
                    // Code, status, message and msg are copied from the original, so the rebuilt
                    // envelope keeps the original outcome fields and only its data changes from a
                    // list to text.
                    BaseResultResponse<String> baseResultResponse = new BaseResultResponse<>();
                    baseResultResponse.setCode(listBaseResultResponse.getCode());
                    baseResultResponse.setStatus(listBaseResultResponse.getStatus());
                    baseResultResponse.setMessage(listBaseResultResponse.getMessage());
                    baseResultResponse.setMsg(listBaseResultResponse.getMsg());
                    List<FlySecurityTip> flySecurityTips = listBaseResultResponse.getData();
                    // A null or empty list becomes an empty string rather than null, so onSuccess
                    // still receives a usable value.
                    if (CollectionUtils.isEmpty(flySecurityTips)) {
                        baseResultResponse.setData("");
                    } else {
                        StringBuilder s = new StringBuilder();
                        // Numbering starts at 1, and every line ends with a newline, including the
                        // last. Two tips "A" and "B" give "1. A\n2. B\n".
                        int index = 0;
                        // A null element in the list makes getTipContent throw inside the flatMap,
                        // which ends the stream with an error instead of producing text.
                        for (FlySecurityTip flySecurityTip : flySecurityTips) {
                            index += 1;
                            // A null tip content is printed as the text "null" by string
                            // concatenation.
                            String tipLine = index + ". " + flySecurityTip.getTipContent() + "\n";
                            s.append(tipLine);
                        }
                        baseResultResponse.setData(s.toString());
                    }
                    // Observable.just emits the single rebuilt envelope and then completes, so
                    // each server response turns into exactly one value downstream.
                    return Observable.just(baseResultResponse);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.t(response);
                        // The view receives the finished text, which is an empty string when there
                        // were no tips.
                        mView.onFlySecurityTipsSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        // Failures are logged and then only the message is forwarded; the
                        // Throwable and the code are dropped.
                        mView.onFlySecurityTipsFailure(errorMsg);
                    }
                });
    }

    //科目标准下拉列表
    public void subjectStandardDropDown() {
        // Sends an empty parameter map. The drop-down methods below share this exact shape and
        // differ only in the endpoint called and the view callbacks used.
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the participation requests, these chains do not call subscribeOn themselves, so
        // the thread the request runs on is left to the shared transformer.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").subjectStandardDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        // response.toString() runs before the view callback, so a null list passed
                        // to onSuccess would throw here before the view is told.
                        Logger.t(response.toString());
                        mView.subjectStandardDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.subjectStandardDropDownFailure(errorMsg);
                    }
                });
    }


    //班级下拉列表
    public void classDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        // The class list; results go to the classDropDown callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").classDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        Logger.t(response.toString());
                        mView.classDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.classDropDownFailure(errorMsg);
                    }
                });
    }


    //场地下拉列表
    public void placeDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        // The place list; results go to the placeDropDown callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").placeDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        Logger.t(response.toString());
                        mView.placeDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.placeDropDownFailure(errorMsg);
                    }
                });
    }


    //UAV下拉列表
    public void uavDeviceDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        // The UAV device list; results go to the uavDeviceDropDown callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").uavDeviceDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        Logger.t(response.toString());
                        mView.uavDeviceDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.uavDeviceDropDownFailure(errorMsg);
                    }
                });
    }


    //监控设备下拉列表
    public void monitorDeviceDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        // The monitoring device list; results go to the monitorDeviceDropDown callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").monitorDeviceDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        Logger.t(response.toString());
                        mView.monitorDeviceDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.monitorDeviceDropDownFailure(errorMsg);
                    }
                });
    }

    //定位设备列表
    public void locatorDeviceDropDown() {
        HashMap<String, Object> map = new HashMap<>();
        // The locator device list; results go to the locatorDeviceDropDown callbacks, and this is
        // the last of the drop-down requests.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").locatorDeviceDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> response) {
                        Logger.t(response.toString());
                        mView.locatorDeviceDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.locatorDeviceDropDownFailure(errorMsg);
                    }
                });
    }


    /**
     * 获取教员信息
     */
    public void getByTeacher(int flightType) {
        Map<String, Object> map = new HashMap<>();
        // flightType is sent as the integer passed in; no range is checked here.
        map.put("flightType", flightType);
        // The reply is parsed as a single ByTeacherVO, not as a list like the drop-downs.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").getByTeacher(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ByTeacherVO>() {
                    @Override
                    public void onSuccess(ByTeacherVO response) {
                        // Unlike the drop-downs, a successful result is not logged before it is
                        // forwarded.
                        mView.getByTeacherOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.getByTeacherFailure(errorMsg);
                    }
                });
    }

    //提交确认
    public void confirmAnswer(JSONObject params) {
        // params goes straight to the service as given; the presenter neither copies nor checks
        // it.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").confirmAnswer(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    // The server's reply arrives as a String and goes to the view unchanged.
                    @Override
                    public void onSuccess(String response) {
                        mView.confirmAnswerOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.confirmAnswerFailure(errorMsg);
                    }
                });
    }

    //开始训练
    public void startTraining(JSONObject params) {
        HashMap<String, Object> map = new HashMap<>();
        // Starting training calls the add endpoint, so its results arrive in addOnSuccess and
        // addFailure rather than in training-named callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").add(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The reply is typed only as Object, so the view has to interpret its
                        // shape. A null reply would make toString throw here before addOnSuccess
                        // is called.
                        Logger.t(response.toString());
                        mView.addOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.addFailure(errorMsg);
                    }
                });
    }

    //开始考试
    public void startExam(JSONObject params) {
        // Starting an exam calls examConfigAdd; failures go to examConfigAddDownFailure.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").examConfigAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The reply is typed only as Object and goes to the view unchanged.
                        mView.examConfigAddOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.examConfigAddDownFailure(errorMsg);
                    }
                });
    }

    //结束训练
    public void finishTraining(JSONObject params) {
        // Training and exams are finished through separate endpoints, finish and finishExam, with
        // separate view callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").finish(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The reply is typed only as Object and goes to the view unchanged.
                        mView.finishOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.finishFailure(errorMsg);
                    }
                });
    }

    //结束考试
    public void finishExam(JSONObject params) {
        // Works like finishTraining, but calls the finishExam endpoint and reports through the
        // finishExam callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").finishExam(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        mView.finishExamOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.finishExamFailure(errorMsg);
                    }
                });
    }

    /**
     * Loads one page of the exam list. stage is sent under the key "type".
     */
    public void mobileIndex(int pageNo, int stage) {
        Map<String, Object> param = new HashMap<>();
        // The key is "type" even though the argument is called stage, so the server sees only
        // "type".
        param.put("type", stage);
        // pageNo is sent as given, with no bound checked. With the fixed page size of 10, pageNo 3
        // requests the third block of ten: items 21 to 30 if pages count from 1, or 31 to 40 if
        // they count from 0.
        param.put("pageNo", pageNo);//当前第几页
        // The page size is fixed at 10, so callers move through the list in steps of ten items.
        param.put("pageSize", 10);//每页数量
        // The reply is parsed as a BaseResultDTO that wraps a list of ExamIndexVO.
        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").mobileIndex(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ExamIndexVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ExamIndexVO>> trainingInfoVO) {
                        // The view receives the whole BaseResultDTO rather than the bare list.
                        mView.examIndexOnSuccess(trainingInfoVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        // The failure is logged, then only its message is passed to
                        // examIndexFailure.
                        mView.examIndexFailure(errorMsg);
                    }
                });
    }
}
