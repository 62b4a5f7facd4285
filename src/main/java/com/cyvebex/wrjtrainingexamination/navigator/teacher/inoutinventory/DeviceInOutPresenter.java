/*
 * Sends the teacher-side device warehouse requests and hands each result to the view. These
 * requests cover scanning a device serial in or out, submitting a batch in/out change, and
 * fetching the class and group lists. Every method builds its parameters and gets TeacherService
 * from NetWorkManager against the same host. It then applies the shared scheduler transformer and
 * binds the subscription to the view's lifecycle through AutoDispose. WRJBaseObserver delivers
 * success or failure to callbacks on the DeviceInOutContract.View given to the constructor, which
 * is reached here as mView.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceInOutVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInOutPresenter extends BasePresenter<DeviceInOutContract.View> {

    public DeviceInOutPresenter(DeviceInOutContract.View view) {
        super(view);
    }

    //扫码入库
    public void scanInDevice(String deviceSerial) {
        // The serial is the only entry in the map, under the key deviceSerial. A null serial is
        // still put, since HashMap accepts null values.
        Map<String, Object> param = new HashMap<>();
        param.put("deviceSerial", deviceSerial);
        // The scheduler transformer comes before AutoDispose, so the lifecycle binding wraps the
        // fully scheduled stream. The request is disposed at the lifecycle event that matches the
        // one it was subscribed in, for example onPause for a call made in onResume. After that,
        // neither callback reaches the view.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .scanInDevice(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DeviceInOutVO>() {
                    @Override
                    public void onSuccess(DeviceInOutVO result) {
                        mView.scanInDeviceOnSuccess(result);
                    }

                    // Only the message is passed on; the throwable and the error code are not
                    // used.
                    @Override
                    public void onFailure(Throwable t, String msg, int error) {
                        mView.scanInDeviceonFailure(msg);
                    }
                });
    }

    //扫码出库
    public void scanOutDevice(String deviceSerial) {
        Map<String, Object> param = new HashMap<>();
        param.put("deviceSerial", deviceSerial);
        // Builds the same map and pipeline as scanInDevice; only the TeacherService endpoint
        // differs.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .scanOutDevice(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DeviceInOutVO>() {
                    @Override
                    public void onSuccess(DeviceInOutVO result) {
                        mView.scanInDeviceOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int error) {
                        mView.scanInDeviceonFailure(msg);
                    }
                });
    }

    //设备入库/出库
    public void warehouseChange(String classId, String groupId, List<String> deviceIdList, int warehouseType) {
        // classId and groupId are left out entirely when StringUtils.isEmpty reports them empty,
        // so the body then has no such key rather than an empty value.
        JSONObject param = new JSONObject();
        if (!StringUtils.isEmpty(classId)){
            param.put("classId",classId);
        }
        if (!StringUtils.isEmpty(groupId)){
            param.put("groupId",groupId);
        }
        // deviceIdList is put as given, even if null or empty, and warehouseType is always sent.
        param.put("deviceIdList",deviceIdList);
        param.put("warehouseType",warehouseType);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .warehouseChange(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        mView.warehouseChangeOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int error) {
                        mView.warehouseChangeFailure(msg);
                    }
                });
    }

    //学员班级下拉选择（APP）
    public void classDropDown() {
        // Takes no parameters; the list of JSONObject rows goes to the view unchanged.
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .classDropDown()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        mView.classDropDownOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int error) {
                        // Failures of the two list lookups are also logged through Logger before
                        // the view is told; the other methods only notify the view.
                        Logger.e(msg);
                        mView.classDropDownOnFailure(msg);
                    }
                });
    }

    //班级分组列表
    public void classGroupIndex(String studyClassId) {
        Map<String, Object> param = new HashMap<>();
        // The class id goes under the key studyClassId here, not classId as in warehouseChange.
        param.put("studyClassId", studyClassId);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .classGroupIndex(param)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        mView.classGroupIndexOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int error) {
                        Logger.e(msg);
                        mView.classGroupIndexOnFailure(msg);
                    }
                });
    }

}
