/*
 * Sends the payment HTTP calls for PayContract.View. Each method builds a parameter map, gets a
 * LoginService from NetWorkManager for one base URL, applies the shared schedulers, ties the
 * subscription to the view's lifecycle with AutoDispose, and forwards the result to a matching
 * view callback. The view sets the order: the prepare call and the method list run from onCreate,
 * appWxPay runs on the pay button, and queryWxPayOrder runs after the WeChat SDK reports success.
 * onAuthFailed is empty in all five requests, so auth failures reach no view method.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ContractPayPresenter extends BasePresenter<PayContract.View> {
    public ContractPayPresenter(PayContract.View mvpView) {
        super(mvpView);
    }

    private String uuid;

    //查询微信支付完成后后台订单信息
    public void queryWxPayOrder(String outTradeNo, String resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("outTradeNo", outTradeNo);
        // resourceId is classApplyId or examStuId, depending on the view's mode.
        params.put("resourceId", resourceId);
        LoginService service = NetWorkManager.getService(LoginService.class, "https://api.example:8040");
        // Unlike the other requests, this one logs errors and disposal through doOnError and
        // doOnDispose before the observer runs.
        service.queryWxPayOrder(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .doOnDispose(() -> {
                    Logger.e("queryWxPayOrder Request Disposed");
                })
                .doOnError(throwable -> {
                    Logger.e("queryWxPayOrder Request Error:" + throwable.getMessage());
                    Logger.e("queryWxPayOrder Request Error:" + throwable.getLocalizedMessage());
                })
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))//当订阅发生的时候，网络请求是可以在onDestroy的时候取消，当执行取消的时候，事件会回调到doOnDispose
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.queryWxPayOrderOnSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        Logger.e("后台查询到的信息=" + message);
                        // The failure message goes to the view, which shows it and logs a
                        // failed-payment analytics event.
                        mView.queryWxPayOrderOnFailure(message);

                    }

                    @Override
                    public void onAuthFailed(String message) {

                    }
                });

    }

    //调起微信支付
    public void appWxPay(String resourceId,int type,String voucherCode) {
        Map<String, Object> params = new HashMap<>();
        // Type 2 is the voucher payment and sends voucherCode instead of resourceId; type is sent
        // in every case, and the activity uses 0 for contracts and 1 for retakes.
        if (type != 2){
            params.put("resourceId", resourceId);
        }else{
            params.put("voucherCode", voucherCode);
        }
        params.put("type", type);
        LoginService service = NetWorkManager.getService(LoginService.class, "https://api.example:8040");
        service.appWxPay(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<WechatPayModel>() {
                    @Override
                    public void onSuccess(WechatPayModel wechatPayModel) {
                        // The prepay model goes to paySuccess, which launches the WeChat SDK.
                        mView.paySuccess(wechatPayModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        Logger.e("请求微信支付信息=" + message);
                        mView.payOnFailure(message);
                    }

                    @Override
                    public void onAuthFailed(String message) {

                    }
                });
    }

    //请求微信支付信息
    public void wxPaymentPrepare(String applyId) {
        Map<String, Object> params = new HashMap<>();
        // The contract id from the view is sent under the applyId key.
        params.put("applyId", applyId);
        LoginService service = NetWorkManager.getService(LoginService.class, "https://api.example:8040");
        service.wxPaymentPrepare(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.wxPaymentPrepareOnSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        Logger.e("支付信息=" + message);
                        mView.wxPaymentPrepareOnFailure(message);

                    }

                    @Override
                    public void onAuthFailed(String message) {

                    }
                });
    }

    //请求补考支付信息
    public void repeatExamWXPaymentPrepare(String applyId) {
        Map<String, Object> params = new HashMap<>();
        // The retake id is sent under the examStuId key; on success the response goes to
        // wxPaymentPrepareOnSuccess, which reads the same price and deadline fields.
        params.put("examStuId", applyId);
        LoginService service = NetWorkManager.getService(LoginService.class, "https://api.example:8040");
        service.repeatExamWXPaymentPrepare(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.wxPaymentPrepareOnSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        // A failure is only logged, and no view method is called.
                        Logger.e("支付信息=" + message);
                    }

                    @Override
                    public void onAuthFailed(String message) {

                    }
                });
    }

    /**
     * 返回支付方式列表
     */
    public void paymentMethodConfigList() {
        // No parameters are sent, but the empty map still goes through the service call.
        Map<String, Object> params = new HashMap<>();
        LoginService service = NetWorkManager.getService(LoginService.class, "https://api.example:8040");
        service.paymentMethodConfigList(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaymentConfigListVO>() {
                    @Override
                    public void onSuccess(PaymentConfigListVO jsonObject) {
                        // The whole config object goes to the view, which reads isHaveWx and the
                        // method list from it.
                        mView.paymentMethodConfigListOnSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String message, int code) {
                        mView.paymentMethodConfigListonFailure(message);

                    }

                    @Override
                    public void onAuthFailed(String message) {

                    }
                });
    }

}
