/*
 * Declares one callback pair for a connection request, with the same shape as
 * AdjustmentCourseContract: a raw JSONObject on success and a message on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface RecordReplayContract {

    interface View extends LifecycleOwner {


        void  getConnectOnSuccess(JSONObject data);
        void  getConnectOnFailure(String message);


    }
}
