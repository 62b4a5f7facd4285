/*
 * Declares the callbacks for two requests on a training statistics screen. Class groups are
 * delivered as a list of raw JSON objects, and the share password as a single JSON object, each
 * with its own failure method.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface TrainingStatisticsContract {

    interface View extends LifecycleOwner {

        void classGroupSuccess( List<JSONObject> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void classGroupFailure(String message);

        void sharePasswordSuccess(JSONObject entry);

        /**
         * 失败
         *
         * @param message message
         */
        void sharePasswordFailure(String message);

    }
}
