/*
 * Declares the callbacks a screen implements to receive four request results as success/failure
 * pairs: study classes, user list, card lookup by code, and adding a user card. Failures carry
 * only a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.NFCData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;

import java.util.List;

public interface MarkNFCContract {
    /**
     * Extending LifecycleOwner lets callers tie requests to this view's lifecycle.
     */
    interface View extends LifecycleOwner {
        void getStudyClassOnSuccess(List<JSONObject> data);
        void getStudyClassOnFailure(String msg);

        void getUserIndexOnSuccess(List<NFCData> data);
        void getUserIndexOnFailure(String msg);

        void getByCodeOnSuccess(SelectCardInfoData data);
        void getByCodeOnFailure(String msg);

        void userCardAddOnSuccess(JSONObject object);
        void userCardAddOnFailure(String msg);

    }

}
