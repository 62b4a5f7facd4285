/*
 * Declares the success and failure callbacks for a special confirmation request. On success both
 * the response JSON and a message are passed back.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface TeacherActivityContract {
    interface View extends LifecycleOwner {
        void specialConfirmationSuccess(JSONObject entry, String message);

        /**
         * 失败
         *
         * @param message message
         */
        void specialConfirmationFailure(String message);
    }
}
