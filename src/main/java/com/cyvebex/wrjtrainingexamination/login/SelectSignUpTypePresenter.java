/*
 * Sends the sign-up type screen's requests to the login service: a voucher check, and a fetch of
 * the class types open to members. Each request is switched between threads by SchedulersHelper
 * and bound to the view's lifecycle with AutoDispose. The voucher check sends the server's success
 * string, or only its error message, back through the two contract callbacks. vipMembers expects a
 * BaseResultDTO that wraps a list of JSON objects.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSignUpTypePresenter extends BasePresenter<SelectSignUpTypeContract.View> {
    public SelectSignUpTypePresenter(SelectSignUpTypeContract.View view) {
        super(view);
    }

    /**
     * 校验储值卡
     *
     * @param voucherCode
     */
    public void wxVipVoucherCheck(String voucherCode) {
        Map<String, Object> map = new HashMap<>();
        // When StringUtils.isEmpty reports the code empty, the key is left out of the map rather
        // than sent blank, so the server gets an empty parameter set.
        if (!StringUtils.isEmpty(voucherCode)) {
            map.put("voucherCode", voucherCode);
        }
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").wxVipVoucherCheck(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())//切换子线程为后台运行;切换主线程刷新UI
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The success string is passed on as is; the activity forwards it to the
                        // payment screen under the "VIP" extra.
                        mView.wxVipVoucherCheckSuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {
                        // Only the message is passed on; the throwable and the status code are
                        // dropped here.
                        mView.wxVipVoucherCheckFailure(errorMessage);
                    }
                });

    }

    /**
     * 获取会员适用的班型
     */
    public void vipMembers() {
        // No parameters are sent; the map stays empty.
        Map<String, Object> map = new HashMap<String, Object>();
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").vipMembers(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<JSONObject>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<JSONObject>> listBaseResultDTO) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {

                    }
                });
    }

}
