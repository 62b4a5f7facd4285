/*
 * Declares the callbacks a payment view receives from its presenter. There are four success and
 * failure pairs: payment, payment-method config list, WeChat payment preparation and WeChat order
 * query.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;

public interface PayContract {


    /**
     * Extending LifecycleOwner means every implementer must also supply a Lifecycle, as AndroidX
     * activities and fragments already do.
     */
    interface View extends LifecycleOwner {
        void paySuccess(WechatPayModel wechatPayModel);

        void payOnFailure(String message);

        void paymentMethodConfigListOnSuccess(PaymentConfigListVO paymentConfigListVO);

        void paymentMethodConfigListonFailure(String message);

        /**
         * 微信获取调起微信参数
         *
         * @param data JSONObject
         */
        void wxPaymentPrepareOnSuccess(JSONObject data);

        void wxPaymentPrepareOnFailure(String s);

        void queryWxPayOrderOnSuccess(JSONObject data);

        void queryWxPayOrderOnFailure(String message);
    }
}
