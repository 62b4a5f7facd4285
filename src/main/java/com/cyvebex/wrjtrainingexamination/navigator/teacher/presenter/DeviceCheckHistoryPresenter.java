/*
 * Loads one device's inspection history page by page and forwards the paged result to the history
 * view. deviceCheckIndexHistory is the only request; it is bound to the view's lifecycle with
 * AutoDispose. Both the success wrapper and the failure message go straight to the view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.DeviceCheckHistoryContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceCheckHistoryPresenter extends BasePresenter<DeviceCheckHistoryContract.View> {
    public DeviceCheckHistoryPresenter(DeviceCheckHistoryContract.View mView) {
        super(mView);
    }

    /**
     * 设备历史送检
     */
    public void deviceCheckIndexHistory(final int pageNo, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // Sorting is fixed to checkTime descending, so callers cannot choose another order.
        map.put("field", "checkTime");
        map.put("order", "desc");
        map.put("pageNo", pageNo);
        // pageSize is fixed at 10, and pageNo is passed through unchanged, so the caller tracks
        // which page comes next.
        map.put("pageSize", 10);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .deviceCheckIndexHistory(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<DeviceCheckVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<DeviceCheckVO>> o) {
                        // The whole BaseResultDTO is passed on, so the view reads both the records
                        // and any paging fields itself.
                        mView.deviceCheckIndexHistoryOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.deviceCheckIndexHistoryOnFailure(msg);
                    }
                });
    }


}
