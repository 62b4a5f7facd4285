/*
 * Callbacks ClassMangerActivity implements to receive the class list as raw JSON objects or a
 * failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ClassMangerContract {
    interface View extends LifecycleOwner {
        void onClassSuccess(List<JSONObject> data);

        void onClassFail(String errorMsg);
    }
}
