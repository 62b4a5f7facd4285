/*
 * Declares the callbacks that a statistics detail screen implements for two separate queries,
 * theoretical details and practical details. Each query delivers its rows as raw JSON objects on
 * success, or a message on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface StatisticsDetailContract {

    interface View extends LifecycleOwner {

        void theoreticalDetailSecondOnSuccess( List<JSONObject> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void theoreticalDetailSecondOnFailure(String message);

        void practicalDetailSecondOnSuccess( List<JSONObject> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void practicalDetailSecondOnFailure(String message);
    }

}
