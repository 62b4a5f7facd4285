/*
 * Declares the callbacks for loading an enrollment notice detail. The notice arrives as one
 * untyped fastjson object, and an error as a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

public interface ClassNoticeContract {
    interface View extends LifecycleOwner {
        /**
         * 获取招生老师招生文书正确
         *
         * @param data
         */
       void enrollmentNoticeDetailOnSuccess(JSONObject data);

        /**
         * 获取招生老师招生文书错误
         */
        void enrollmentNoticeDetailFailure(String code);

    }

}
