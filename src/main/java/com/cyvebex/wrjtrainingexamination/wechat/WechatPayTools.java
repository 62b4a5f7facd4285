/*
 * Builds a WeChat PayReq and hands it to the WechatPay singleton, which reports the outcome to the
 * listener. appId, partnerId and sign come in as arguments. prepayId, nonceStr and timestamp are
 * looked up in signMap, and the package value is the fixed "Sign=WXPay".
 */
package com.cyvebex.wrjtrainingexamination.wechat;

import android.content.Context;

import com.cyvebex.wrjtrainingexamination.wechat.interfaces.OnRequestListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.SortedMap;

/**
 * 微信支付工具
 */
public class WechatPayTools {

    /**
     * APP支付。signMap 携带服务端下单返回的 appId、timestamp、nonceStr、prepayId，sign 为服务端签名。
     */
    public static void wechatPayApp(Context context, String appId, String partnerId, String sign,
                                    SortedMap<Object, Object> signMap, OnRequestListener listener) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        // The keys must match exactly; a missing key leaves that request field null.
        req.prepayId = valueOf(signMap.get("prepayId"));
        req.nonceStr = valueOf(signMap.get("nonceStr"));
        req.timeStamp = valueOf(signMap.get("timestamp"));
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        WechatPay.getInstance().pay(context, req, listener);
    }

    /**
     * Values of any type are turned into text with toString, and null stays null.
     */
    private static String valueOf(Object value) {
        return value == null ? null : value.toString();
    }
}
