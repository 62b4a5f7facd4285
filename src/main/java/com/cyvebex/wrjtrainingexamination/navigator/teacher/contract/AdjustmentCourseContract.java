/*
 * Declares one success/failure callback pair for a connection request, with the success result
 * delivered as a raw fastjson JSONObject.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface AdjustmentCourseContract {

    interface View extends LifecycleOwner {


        void getConnectOnSuccess(JSONObject data);
        void getConnectOnFailure(String msg);


    }
}
