/*
 * Looks up warehouse-intake data for a scanned or entered code. queryFormByType fetches a form for
 * an integer type, and deviceByNum fetches the device list for a form number under a given type.
 * Both chains compose the shared scheduler transform, are bound to the view's lifecycle by
 * AutoDispose, and log the result or error through Logger before forwarding it to the
 * InLibraryContract view. Neither call adds subscribeOn itself, so any thread switching comes from
 * SchedulersHelper alone.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InLibraryContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 入库管理
 */
public class InLibraryPresenter extends BasePresenter<InLibraryContract.View> {

    public InLibraryPresenter(InLibraryContract.View mView) {
        super(mView);
    }

    /**
     * 通过条码/二维码查询表单
     *
     */
    public void queryFormByType(int type){
        Map<String, Object> map = new HashMap<>();
        // type is the only parameter, and it is always sent because it is a primitive int.
        map.put("type", type);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").queryFormByType(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<InLibraryVO>() {
                    @Override
                    public void onSuccess(InLibraryVO o) {
                        // The result's string form is logged first, and then the same object is
                        // passed to the view unchanged.
                        Logger.t(o.toString());
                        mView.queryFormByTypeOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // The failure message goes to the error log and then to the view; the
                        // throwable and code are not used.
                        Logger.e(msg);
                        mView.queryFormByTypeOnFailure(msg);
                    }
                });
    }

    /**
     * 通过入库单编号/出库单编号/条码/二维码查询仪器设备
     *
     */
    public void deviceByNum(String formNum,int type){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Both keys are sent on every call, and formNum is not checked for null or empty.
        map.put("formNum", formNum);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").deviceByNum(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DeviceVO>>() {
                    @Override
                    public void onSuccess(List<DeviceVO> o) {
                        Logger.t(o.toString());
                        mView.deviceByNumOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        Logger.e(msg);
                        mView.deviceByNumOnFailure(msg);
                    }
                });
    }
}
