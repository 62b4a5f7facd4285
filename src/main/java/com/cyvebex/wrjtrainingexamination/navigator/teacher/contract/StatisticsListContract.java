/*
 * Declares the callbacks that a statistics list screen implements. Per-user results arrive still
 * wrapped in a BaseResultDTO, while subject column definitions arrive as a bare list of JSON
 * objects, and each request has its own failure method.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;

import java.util.List;

public interface StatisticsListContract {

    interface View extends LifecycleOwner {

        void byUserSuccess(BaseResultDTO<List<JSONObject>> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void byUserFailure(String message);

        void getSubjectColumnSuccess( List<JSONObject> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void getSubjectColumnFailure(String message);
    }
}
