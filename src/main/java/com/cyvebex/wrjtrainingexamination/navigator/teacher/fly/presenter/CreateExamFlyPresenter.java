/*
 * Serves the teacher's form for creating or editing a flight practice configuration. It loads
 * drop-down data (subject standards, locator and monitor devices, classes), an existing
 * configuration's detail and the safety tips, supplies three local option lists, and submits add
 * or edit requests. Each network method builds a parameter map, calls a TeacherService endpoint
 * through NetWorkManager, binds the subscription to mView's Android lifecycle with AutoDispose,
 * and routes the outcome to a success/failure pair on the view. Nothing is stored between calls
 * besides mView, so the view decides the order in which they run.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.FlySecurityTip;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreateExamFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateExamFlyPresenter extends BasePresenter<CreateExamFlyContract.View> {

    public CreateExamFlyPresenter(CreateExamFlyContract.View view) {
        super(view);
    }

    /**
     * Fetches the safety tip list and merges it into one numbered text block before the view
     * receives it.
     */
    public void getFlySecurityTips() {
        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flySecurityTips()
                .flatMap(new Function<BaseResultResponse<List<FlySecurityTip>>, ObservableSource<BaseResultResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResultResponse<String>> apply(BaseResultResponse<List<FlySecurityTip>> response) throws Throwable {
                        // The flatMap builds a new envelope and copies code, status, message and
                        // msg from the server's one. WRJBaseObserver therefore still sees the
                        // original result fields, and only the data changes from a tip list to a
                        // String.
                        BaseResultResponse<String> baseResultResponse = new BaseResultResponse<>();
                        baseResultResponse.setCode(response.getCode());
                        baseResultResponse.setStatus(response.getStatus());
                        baseResultResponse.setMessage(response.getMessage());
                        baseResultResponse.setMsg(response.getMsg());
                        List<FlySecurityTip> flySecurityTips = response.getData();
                        // A null or empty tip list becomes an empty string rather than an error,
                        // so the view still gets onFlySecurityTipsSuccess, with "".
                        if (CollectionUtils.isEmpty(flySecurityTips)){
                            baseResultResponse.setData("");
                            return Observable.just(baseResultResponse);
                        }
                        StringBuilder securityTip = new StringBuilder();
                        int tipIndex = 0;
                        for (FlySecurityTip tip : flySecurityTips){
                            // Pre-increment numbers the tips from 1. Two tips "Check battery" and
                            // "Clear area" give "1. Check battery\n2. Clear area\n", and the last
                            // tip keeps its trailing newline.
                            securityTip.append(++tipIndex)
                                    .append(". ")
                                    .append(tip.getTipContent())
                                    .append("\n");
                        }
                        baseResultResponse.setData(securityTip.toString());
                        return Observable.just(baseResultResponse);
                    }
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.d(s);
                        mView.onFlySecurityTipsSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.onFlySecurityTipsFailure(errorMsg);
                    }
                });

    }
    /**
     * Loads the configuration with the given id and passes the PracticeVO, or the error text, to
     * the flightRecordConfigDetail callbacks.
     */
    public void flightRecordConfigDetail(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigDetail(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PracticeVO>() {
                    @Override
                    public void onSuccess(PracticeVO s) {
                        mView.flightRecordConfigDetailOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigDetailOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 新增飞行实操配置
     */
    public void flightRecordConfigAdd(String classId,  String locatorId, int footprintingWay, String c0, String l0, String l1, String l2, String l3, String r0, String r1, String r2, String r3, String subjectStandardId, String monitorIds, String useMode, String flightType){
        // Builds the body for a new configuration. practiceType is fixed at 2, the same value
        // flightRecordConfigClassDropDown and ActualFlyExamPresenter send, and footprintingWay is
        // sent as an int while useMode and flightType go as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        params.put("practiceType",2);
        params.put("locatorId", locatorId);
        params.put("footprintingWay", footprintingWay);
        params.put("useMode",useMode);//使用方式
        params.put("flightType",flightType);//飞行类型
        // c0 is optional: when StringUtils.isEmpty reports it empty, the key is left out. l0 to r3
        // and subjectStandardId are always put, even when null.
        if (!StringUtils.isEmpty(c0)){
            params.put("c0", c0);
        }
        params.put("l0", l0);
        params.put("l1", l1);
        params.put("l2", l2);
        params.put("l3", l3);
        params.put("r0", r0);
        params.put("r1", r1);
        params.put("r2", r2);
        params.put("r3", r3);
        params.put("subjectStandardId", subjectStandardId);
        // monitorIds comes in as one comma-separated string and is sent as an array, so "3,5,8"
        // becomes ["3", "5", "8"]. String.split drops trailing empty pieces, so "3,5," gives two
        // ids, and an empty value leaves the key out instead of sending an empty array.
        if (!StringUtils.isEmpty(monitorIds)){
            params.put("monitorIds", monitorIds.split(","));
        }


        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigAdd(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mView.flightRecordConfigAddOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigAddOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 编辑飞行实操配置
     */
    public void flightRecordConfigEdit(String id, String classId,  String locatorId, int footprintingWay, String c0, String l0, String l1, String l2, String l3, String r0, String r1, String r2, String r3, String subjectStandardId, String monitorIds, String useMode, String flightType){
        // Builds the same keys as flightRecordConfigAdd, with the same optional c0 and monitorIds
        // handling, plus id naming the configuration to change.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("classId", classId);
        params.put("practiceType",2);
        params.put("locatorId", locatorId);
        params.put("footprintingWay", footprintingWay);
        params.put("useMode",useMode);//使用方式
        params.put("flightType",flightType);//飞行类型
        if (!StringUtils.isEmpty(c0)){
            params.put("c0", c0);
        }
        params.put("l0", l0);
        params.put("l1", l1);
        params.put("l2", l2);
        params.put("l3", l3);
        params.put("r0", r0);
        params.put("r1", r1);
        params.put("r2", r2);
        params.put("r3", r3);
        params.put("subjectStandardId", subjectStandardId);
        if (!StringUtils.isEmpty(monitorIds)){
            params.put("monitorIds", monitorIds.split(","));
        }


        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigEdit(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    // Edit results use the same flightRecordConfigAddOnSuccess and
                    // flightRecordConfigAddOnFailure callbacks as an add. The view cannot tell the
                    // two apart by callback alone.
                    @Override
                    public void onSuccess(String s) {
                        mView.flightRecordConfigAddOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigAddOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 科目标准下拉
     */
    public void subjectStandardDropDown(){
        // Sends an empty parameter map. The subject standards come back as raw fastjson JSONObject
        // entries, so their fields are not typed or checked here.
        HashMap<String, Object> params = new HashMap<>();

        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .subjectStandardDropDown(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> s) {
                        Logger.d(s.toString());
                        mView.subjectStandardDropDownOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.subjectStandardDropDownFailure(errorMsg);
                    }
                });

    }

    /**
     * 打点功能
     */
    public void  flightDotFun(){
        // Reads dictionary 200045 through DictUtils locally, with no network call, and passes the
        // array to flightDotFunOnSuccess unchanged. getDict must return a non-null array, because
        // the loop reads data.length.
        String[] data = DictUtils.getDict(200045);
        List<String> list = new ArrayList<>();
        for (int i=0;i<data.length;i++){
            list.add(data[i]);
        }
        mView.flightDotFunOnSuccess(data);
    }

    /**
     * 使用方式
     */
    public void  flightModeFun(){
        // Offers a fixed two-entry list, card swipe (card made beforehand) then QR code, with no
        // request. The view receives it synchronously on the calling thread.
        String[] data = {"刷卡(需要提前制卡)","二维码"};
        mView.flightModeFunOnSuccess(data);
    }

    /**
     * 飞行类型
     */
    public void  flightFlyModeFun(){
        // Offers a fixed two-entry list, free practice with no flight-count limit then mock exam
        // with one. Like flightModeFun, it is delivered synchronously.
        String[] data = {"自主练习(无飞行次数限制)","模拟考试(有飞行次数限制)"};
        mView.flightFlyModeFunOnSuccess(data);
    }

    /**
     * 定位设备下拉
     */
    public void flightRecordConfigLocatorDeviceDropDown(){
        // Locator devices are requested with an empty map and reported through the
        // LocatorDeviceDropDown callbacks. These are kept apart from the monitor device callbacks,
        // although both give DeviceDropVO lists.
        HashMap<String, Object> params = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigLocatorDeviceDropDown(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DeviceDropVO>>() {
                    @Override
                    public void onSuccess(List<DeviceDropVO> s) {
                        mView.LocatorDeviceDropDownOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.LocatorDeviceDropDownOnFailure(errorMsg);
                    }
                });
    }

    /**
     * 监测设备下拉
     */
    public void flightRecordConfigMonitorDeviceDropDown(){
        // Monitor devices use the DeviceDropDownOnSuccess and DeviceDropDownOnFailure pair. The
        // view must keep this result separate from the locator list, since both have the same
        // element type.
        HashMap<String, Object> params = new HashMap<>();

        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigMonitorDeviceDropDown(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DeviceDropVO>>() {
                    @Override
                    public void onSuccess(List<DeviceDropVO> s) {
                        mView.DeviceDropDownOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.DeviceDropDownOnFailure(errorMsg);
                    }
                });
    }

    /**
     * 班级下拉
     */
    public void flightRecordConfigClassDropDown(){
        // Classes are filtered by practiceType 2, the same value the add and edit requests send,
        // and arrive as raw JSONObject entries.
        Map<String, Object> params = new HashMap<>();
        params.put("practiceType",2);
        NetWorkManager.getService(TeacherService.class, "https://training-host.example:8040")
                .flightRecordConfigClassDropDown(params)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> s) {
                        mView.classDropDownOnSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.classDropDownOnFailure(errorMsg);
                    }
                });
    }
}
