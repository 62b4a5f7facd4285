/*
 * Declares the callbacks a WeChat Pay view receives: the server's payment result and the success
 * or failure of an order query. Views are lifecycle owners.
 */
package com.cyvebex.mainaar.wxapi;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;

public interface WXContract {
    interface View extends LifecycleOwner {
        /**
         * 支付成功，服务器返回的信息
         */
        void paySuccess(WechatPayModel message);
        void queryWxPayOrderOnSuccess(JSONObject baseBean);
        void queryWxPayOrderOnFailure(String baseBean);


    }

}
