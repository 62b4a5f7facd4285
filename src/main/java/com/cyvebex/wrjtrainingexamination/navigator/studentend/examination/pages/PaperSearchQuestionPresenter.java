/*
 * Backs the question search screen with two network calls. moduleAccessLog reports that a module
 * was opened and ignores every outcome. It identifies the user by the stored user id when logged
 * in, otherwise by the device id. searchQuestion sends the keyword and forwards the result list or
 * the error message to the view, with the subscription tied to the view's lifecycle. onFilterPaper
 * is the base presenter's hook for setting a paper's type and status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaperSearchQuestionPresenter extends BasePaperPresenter<PaperSearchQuestionContract.View> {

    public PaperSearchQuestionPresenter(PaperSearchQuestionContract.View view) {
        super(view);
    }

    /**
     * All three observer callbacks are empty and there is no lifecycle binding, so the screen
     * never learns whether the log succeeded.
     */
    public void moduleAccessLog(Context context, String moduleName) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleName", moduleName);
        //未登录时发送设备ID作为用户标识
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            params.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            params.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        //是否已登录 0未登录 1已登录
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            params.put("moduleType", 0);
        } else {
            params.put("moduleType", 1);
        }

        NetWorkManager.getService(LoginService.class,"https://training.example:8040").moduleAccessLog(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onFailure(Throwable e, String err, int errCode) {

                    }

                    @Override
                    public void onAuthFailed(String err) {
                    }
                });
    }

    /**
     * The keyword is sent unchanged under "search"; the screen rejects an empty keyword before
     * calling this.
     */
    public void searchQuestion(String key){
        Map<String, Object> params = new HashMap<>();
        params.put("search", key);
        // AutoDispose ends the subscription with the view's lifecycle, so a result arriving after
        // that reaches neither callback.
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .searchQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<SearchQuestionVO>>() {
                    @Override
                    public void onSuccess(List<SearchQuestionVO> response) {
                        mView.onSearchQuestionSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String err, int errCode) {
                        // Only the message string is passed on; the throwable and the error code
                        // are dropped.
                        mView.onSearchQuestionFailure(err);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity paperEntity) {
        paperEntity.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);//顺序模式
        paperEntity.setPaperStatus(PaperStatusEnum.UNGRADED);//未评分状态
    }

}
