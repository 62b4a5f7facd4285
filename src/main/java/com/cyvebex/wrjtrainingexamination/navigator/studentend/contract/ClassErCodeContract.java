/*
 * Declares the success and failure callbacks for an IM group detail request. Success receives a
 * single untyped fastjson object, and failure a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface ClassErCodeContract {
    interface View extends LifecycleOwner {
        /**
         * 获取群二维码正确
         *
         * @param data
         */
        void imGroupDetailOnSuccess(JSONObject data);

        /**
         * 获取群二维码错误
         */
        void imGroupDetailFailure(String code);

    }

}
