/*
 * Drives the create-or-edit practice-flight screen. Each public method builds a request, calls the
 * matching TeacherService endpoint, and forwards either the data or the error message to a paired
 * success or failure callback on the view. Every chain runs through SchedulersHelper's transformer
 * and is bound through AutoDispose to mView's lifecycle, so no callback fires after that scope
 * ends. Add and edit send the same monitorIds, practiceType and classId payload, with edit also
 * sending the record id. The presenter keeps no state besides the view, so the requests may
 * overlap and their callbacks may come back in any order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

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
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.CreatePracticeFlyContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields of its own. mView comes from BasePresenter and must be a lifecycle owner, because
 * every chain passes it to AndroidLifecycleScopeProvider.from.
 */
public class CreatePracticeFlyPresenter extends BasePresenter<CreatePracticeFlyContract.View> {


    public CreatePracticeFlyPresenter(CreatePracticeFlyContract.View view) {
        super(view);
    }

    /**
     * Fetches the flight safety tips and turns the list into one numbered block of text before it
     * reaches the view, so the view receives a single string instead of a list.
     */
    public void getFlySecurityTips() {
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flySecurityTips()
                // 将安全提示拼接为带序号的文本
                .flatMap(listBaseResultResponse -> {
                    // A new wrapper typed on String copies the code, status and both message
                    // fields, so the status the String-typed observer receives is the original
                    // response's status.
                    BaseResultResponse<String> result = new BaseResultResponse<>();
                    result.setCode(listBaseResultResponse.getCode());
                    result.setStatus(listBaseResultResponse.getStatus());
                    result.setMessage(listBaseResultResponse.getMessage());
                    result.setMsg(listBaseResultResponse.getMsg());

                    List<FlySecurityTip> listBaseResultResponseData = listBaseResultResponse.getData();
                    // An empty tip list becomes an empty string instead of an error, so the view
                    // still gets its success callback with "".
                    if (CollectionUtils.isEmpty(listBaseResultResponseData)) {
                        result.setData("");
                        return Observable.just(result);
                    }

                    // Numbering starts at 1 and each tip ends with a newline. For tips "Check
                    // battery" and "Keep line of sight", the text is "1. Check battery\n2. Keep
                    // line of sight\n", trailing newline included.
                    StringBuilder stringBuilder = new StringBuilder();
                    int index = 0;
                    for (FlySecurityTip tip : listBaseResultResponseData) {
                        index++;
                        stringBuilder.append(index)
                                .append(". ")
                                .append(tip.getTipContent())
                                .append("\n");
                    }
                    result.setData(stringBuilder.toString());
                    return Observable.just(result);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {

                    @Override
                    public void onSuccess(String stringBaseResultResponse) {
                        Logger.d(stringBaseResultResponse);
                        mView.onFlySecurityTipsSuccess(stringBaseResultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        mView.onFlySecurityTipsFailure(errorMsg);
                    }
                });
    }

    // 飞行记录编辑接口
    public void flightRecordConfigEdit(String classId, String practiceFlyId, String DeviceSelected) {
        // Builds the edit payload: the record id, plus the classId, fixed practiceType 1 and
        // optional monitorIds that flightRecordConfigAdd also sends.
        Map<String, Object> map = new HashMap<>();
        // monitorIds is sent as a String array split on commas, and is left out entirely when
        // DeviceSelected is empty. "3,7," becomes ["3","7"] because split drops trailing empty
        // strings, while ",3" keeps a leading empty entry.
        if (!StringUtils.isEmpty(DeviceSelected)) {
            map.put("monitorIds", DeviceSelected.split(","));
        }
        map.put("classId", classId);
        map.put("id", practiceFlyId);
        // practiceType is fixed at 1 here, in flightRecordConfigAdd and in the class drop-down
        // request, so all three work on the same practice type.
        map.put("practiceType", 1);
        // The request is subscribed on the IO scheduler before SchedulersHelper's transformer is
        // applied. getFlySecurityTips, by contrast, relies on the transformer alone.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigEdit(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {

                    @Override
                    public void onSuccess(String response) {
                        mView.flightRecordConfigEditOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only errorMsg reaches the view; the throwable and the code are
                        // discarded.
                        mView.flightRecordConfigEditOnFailure(errorMsg);
                    }
                });
    }

    // 获取飞行的详细信息
    public void flightRecordConfigDetail(String practiceFlyId) {
        // The detail lookup needs only the record id. The PracticeVO result is handed to the view
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("id", practiceFlyId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigDetail(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PracticeVO>() {
                    @Override
                    public void onSuccess(PracticeVO response) {
                        mView.flightRecordConfigDetailOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigDetailOnFailure(errorMsg);
                    }
                });

    }

    // 新增练习飞行
    public void flightRecordConfigAdd(String classId, String deviceList) {
        // Same payload as flightRecordConfigEdit minus the id. monitorIds is omitted when
        // deviceList is empty, and "3,7" is sent as ["3","7"].
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(deviceList)) {
            map.put("monitorIds", deviceList.split(","));
        }
        map.put("practiceType", 1);
        map.put("classId", classId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigAdd(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        mView.flightRecordConfigAddOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.flightRecordConfigAddOnFailure(errorMsg);
                    }
                });
    }

    // 下拉菜单展示设备信息
    public void flightRecordConfigMonitorDeviceDropDown() {
        // The device drop-down request sends an empty map, so no filter parameters reach the
        // endpoint and the list is whatever it returns unfiltered.
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigMonitorDeviceDropDown(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DeviceDropVO>>() {
                    @Override
                    public void onSuccess(List<DeviceDropVO> response) {
                        mView.DeviceDropDownOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.DeviceDropDownOnFailure(errorMsg);
                    }
                });
    }

    public void flightRecordConfigClassDropDown() {
        // Requests the class choices with practiceType 1, the same value add and edit send.
        // Results arrive as raw fastjson JSONObjects, so reading their fields is left to the view.
        Map<String, Object> map = new HashMap<>();
        map.put("practiceType", 1);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordConfigClassDropDown(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> jsonObjects) {
                        mView.classDropDownOnSuccess(jsonObjects);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.classDropDownOnFailure(errorMsg);
                    }
                });
    }
}
