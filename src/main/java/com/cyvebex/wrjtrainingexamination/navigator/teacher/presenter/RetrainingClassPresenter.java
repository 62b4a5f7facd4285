/*
 * Asks the teacher service for retraining class records within a time range, optionally filtered
 * by student name and sorted by a field. It passes the resulting list or an error message back to
 * the view. The request is subscribed on the IO scheduler and passes through the shared scheduler
 * helper before the observer routes the outcome to the view's success or failure callback.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.RetrainingClassVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RetrainingClassContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrainingClassPresenter extends BasePresenter<RetrainingClassContract.View> {
    public RetrainingClassPresenter(RetrainingClassContract.View mView) {
        super(mView);
    }

    public void recurrentIndex(String startTime, String endTime, String studentName, String fieldName, String orderName) {
        // Both time bounds are always sent, even when null or empty, because only the name and
        // sort keys are guarded.
        Map<String, Object> map = new HashMap<>();
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        // The name filter is added only when non-empty, so a blank search omits the userName key
        // entirely.
        if (!StringUtils.isEmpty(studentName)) {
            map.put("userName", studentName);
        }
        // The sort keys go together: order is sent only alongside a non-empty field, even if
        // orderName itself is empty.
        if (!StringUtils.isEmpty(fieldName)) {
            map.put("field", fieldName);
            map.put("order", orderName);
        }

        NetWorkManager.getService(TeacherService.class, "https://training-server.example:8040").recurrentIndex(map)
                .subscribeOn(Schedulers.io())
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<RetrainingClassVO>>() {
                               @Override
                               public void onSuccess(List<RetrainingClassVO> classInfoVOS) {
                                   mView.recurrentIndexSuccess(classInfoVOS);
                               }

                               @Override
                               public void onFailure(Throwable e, String errorMsg, int code) {
                                   // Only the message reaches the view, so the throwable and code
                                   // are dropped here.
                                   mView.recurrentIndexFailure(errorMsg);
                               }
                           }
                );
    }
}
