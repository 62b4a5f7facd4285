/*
 * Declares the callbacks for a connect request. On success the response JSON arrives together with
 * a sync code string, and on failure only a message arrives.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface TakeDotContract {

    interface View extends LifecycleOwner {

        void getConnectOnSuccess(JSONObject entry, String syncCode);

        /**
         * 失败
         *
         * @param message message
         */
        void getConnectOnFailure(String message);
    }
}
