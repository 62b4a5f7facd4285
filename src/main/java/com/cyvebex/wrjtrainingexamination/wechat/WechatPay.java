package com.cyvebex.wrjtrainingexamination.wechat;

import android.content.Context;

import com.cyvebex.wrjtrainingexamination.wechat.interfaces.OnRequestListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：调起微信客户端支付，并把 WXPayEntryActivity 收到的结果交给发起方的回调。
 */
public class WechatPay {

    private static WechatPay instance;

    private OnRequestListener listener;

    private WechatPay() {
    }

    public static synchronized WechatPay getInstance() {
        if (instance == null) {
            instance = new WechatPay();
        }
        return instance;
    }

    /**
     * Sends the request to the WeChat client. Without an installed client, or when the request is
     * refused, the listener is told at once and nothing is paid.
     */
    public void pay(Context context, PayReq req, OnRequestListener listener) {
        this.listener = listener;
        if (req.appId == null || req.appId.isEmpty()) {
            onResp(BaseResp.ErrCode.ERR_COMM, "支付参数错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        api.registerApp(req.appId);
        if (!api.isWXAppInstalled()) {
            onResp(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信客户端");
            return;
        }
        if (!api.sendReq(req)) {
            onResp(BaseResp.ErrCode.ERR_SENT_FAILED, "调起微信支付失败");
        }
    }

    /**
     * 微信客户端返回的支付结果
     */
    public void onResp(int errCode) {
        String msg;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            msg = "支付成功";
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            msg = "支付已取消";
        } else {
            msg = "支付失败";
        }
        onResp(errCode, msg);
    }

    private void onResp(int code, String msg) {
        // Each request is answered once; a late or repeated result finds no listener.
        OnRequestListener current = listener;
        listener = null;
        if (current != null) {
            current.onCallback(code, msg);
        }
    }
}
