/*
 * Loads one page of flight records for a class, optionally narrowed by user name, and hands the
 * paged result wrapper or the error message to the view. The subscription is tied to mView's
 * lifecycle through AutoDispose.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.FlyRecordContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlyRecordPresenter extends BasePresenter<FlyRecordContract.View> {

    public FlyRecordPresenter(FlyRecordContract.View view) {
        super(view);
    }

    /**
     * recordType is sent as practiceType, so this call serves whatever practice type the caller
     * passes. The page is sent as pageNo with a fixed pageSize of 10, so the caller moves through
     * results by changing page.
     */
    public void flightRecordByClassId(String classId, int recordType, String mSearchStr, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("practiceType", recordType);
        // An empty search string leaves userName out of the request, so the records are not
        // filtered by name.
        if (!StringUtils.isEmpty(mSearchStr))
            map.put("userName", mSearchStr);
        map.put("pageNo", page);
        map.put("pageSize", 10);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .flightRecordByClassId(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PracRecordVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PracRecordVO>> stringBaseResultResponse) {
                        // The whole BaseResultDTO is forwarded, so the view receives the wrapper
                        // around the record list rather than the bare list.
                        mView.flMobileIndexOnSuccess(stringBaseResultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Failures are logged first; then only the message reaches the view.
                        Logger.e(errorMsg);
                        mView.flMobileIndexFailure(errorMsg);
                    }
                });
    }
}
