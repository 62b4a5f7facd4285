/*
 * Loads the device inventory list from the teacher service, either filtered by serial and two int
 * codes or with no filter. Both overloads call the same indexList endpoint but report to different
 * view callbacks, so the view can tell a filtered search from the full load. Each subscription is
 * bound to the view's Android lifecycle through AutoDispose, and every result and error is also
 * written to the Logger.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.OutInLibraryContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutInLibraryPresenter extends BasePresenter<OutInLibraryContract.View> {
    public OutInLibraryPresenter(OutInLibraryContract.View mView) {
        super(mView);
    }


    public void index(String deviceSerial, int useState, int deviceType) {
        Map<String, Object> params = new HashMap<>();
        // Each filter is optional. An empty serial is left out, and -1 means "no filter" for both
        // int arguments. For example, index("", -1, 3) sends only deviceType=3, and index("", -1,
        // -1) sends an empty map, the same request index() makes.
        if (!StringUtils.isEmpty(deviceSerial)) {
            params.put("deviceSerial", deviceSerial);
        }
        if (useState != -1) {
            params.put("deviceBrand", useState);
        }
        if (deviceType != -1) {
            params.put("deviceType", deviceType);
        }
        // There is no subscribeOn here, so threading comes only from the SchedulersHelper
        // transformer. AutoDispose disposes the subscription at mView's matching lifecycle end
        // event, and from() needs mView to act as a LifecycleOwner.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .indexList(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<HouseVO>>() {
                    @Override
                    public void onSuccess(List<HouseVO> o) {
                        // The full list is logged at debug level before it reaches the view.
                        Logger.d(o.toString());
                        mView.indexScreenOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        // errorMsg goes to the error log and then to the filtered-search failure
                        // callback.
                        mView.indexScreenFailure(errorMsg);
                    }
                });


    }

    public void index() {
        HashMap<String, Object> params = new HashMap<>();
        // The map is always empty, so this asks for the whole list and answers through
        // indexOnSuccess and indexFailure instead of the screen callbacks.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .indexList(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<HouseVO>>() {
                    @Override
                    public void onSuccess(List<HouseVO> o) {
                        Logger.d(o.toString());
                        if (mView != null) {
                            mView.indexOnSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.indexFailure(errorMsg);
                    }
                });
    }
}
