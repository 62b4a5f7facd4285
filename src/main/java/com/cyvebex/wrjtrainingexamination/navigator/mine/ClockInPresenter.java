/*
 * Sends the clock-in screen's requests and routes each answer to ClockInContract.View.
 * mobileDetail, add, update and indexMy bind their subscriptions to the view's lifecycle with
 * AutoDispose and report success or failure back to the view. add and update share addSuccess and
 * addFailure, told apart by the isUpdate flag. moduleAccessLog is a fire-and-forget usage record
 * that is not lifecycle-bound and reports nothing.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInAddVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockingRuleVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.TakeCardVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockInPresenter extends BasePresenter<ClockInContract.View> {

    public ClockInPresenter(ClockInContract.View view) {
        super(view);
    }

    /**
     * Records a visit to moduleName. Logged-out users are identified by the device id from
     * DeviceIdUtil, logged-in users by the cached USER_ID.
     */
    public void moduleAccessLog(Context context, String moduleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            String uuId = DeviceIdUtil.getDeviceId(context);
            map.put("userId", uuId);
        } else {
            String userId = AppCache.getInstance().decodeString("USER_ID");
            map.put("userId", userId);
        }
        // moduleType is chosen from the cached TOKEN rather than isLogin, so it is 1 whenever a
        // non-empty TOKEN is cached and 0 otherwise, even if the two checks disagree.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }
        // No AutoDispose here, so the request is not tied to any view lifecycle; every callback,
        // including onAuthFailed, is empty, so neither the outcome nor an auth failure reaches the
        // view.
        NetWorkManager.getService(LoginService.class, "https://training-api.example:8040").moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {

                    }

                    @Override
                    public void onAuthFailed(String errorMsg) {

                    }
                });
    }

    /**
     * Fetches the clocking rules for a class and training record; both ids go into the body as
     * given, and the view gets the rule object or just the error message.
     */
    public void mobileDetail(String classId, String studentTrainingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("studentTrainingId", studentTrainingId);
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").mobileDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ClockingRuleVO>() {
                    @Override
                    public void onSuccess(ClockingRuleVO data) {
                        mView.mobileDetailSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.mobileDetailFailure(errorMsg);
                    }
                });
    }

    /**
     * Submits a new clock-in. On success the server's string goes to addSuccess with isUpdate
     * false; on failure the message and code go to addFailure. If mView is null, a toast asking
     * the user to reopen the clock-in page is shown instead.
     */
    public void add(TakeCardVO vo) {
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").add(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (mView != null) {
                            mView.addSuccess(data,false);
                        } else {
                            ToastUtils.showShort("打卡异常，请从新打开打卡页面");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.addFailure(errorMsg, code);
                        } else {
                            ToastUtils.showShort("打卡异常，请从新打开打卡页面");
                        }
                    }
                });
    }

    /**
     * Same flow as add for an existing record, except success reports isUpdate true so the view
     * can tell the two apart.
     */
    public void update(ClockInAddVO vo) {
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").update(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (mView != null) {
                            mView.addSuccess(data,true);
                        } else {
                            ToastUtils.showShort("打卡异常，请从新打开打卡页面");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.addFailure(errorMsg, code);
                        } else {
                            ToastUtils.showShort("打卡异常，请从新打开打卡页面");
                        }
                    }
                });
    }

    /**
     * Pages through the user's clock-in records, newest checkDate first, ten per page. startTime
     * and endTime are sent only when non-empty, so a blank date leaves that end of the range open;
     * for example indexMy(id, "", "", 3) asks for page 3 with no date bounds.
     */
    public void indexMy(String trainingId, String startDate, String endDate, int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentTrainingId", trainingId);
        map.put("pageNo", pageIndex);
        map.put("pageSize", 10);
        map.put("order", "desc");
        map.put("field", "checkDate");
        if (!StringUtils.isEmpty(startDate)) {
            map.put("startTime", startDate);
        }
        if (!StringUtils.isEmpty(endDate)) {
            map.put("endTime", endDate);
        }
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").indexMy(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<JSONObject>>>() {
                    // Only the records list is forwarded; any other data in BaseResultDTO is not
                    // passed on to the view.
                    @Override
                    public void onSuccess(BaseResultDTO<List<JSONObject>> data) {
                        mView.indexMySuccess(data.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.indexMyFailure(errorMsg);
                    }
                });
    }
}
