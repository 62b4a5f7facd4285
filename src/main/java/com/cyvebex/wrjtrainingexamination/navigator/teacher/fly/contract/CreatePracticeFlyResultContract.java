/*
 * Callbacks for the screen shown while a practice flight runs, as four success and failure pairs:
 * configuration detail, finishing the record with a JSONObject result, finishing by configuration
 * with an untyped Object result, and a DevicesMonitorEntry list for device monitoring.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

import java.util.List;

public interface CreatePracticeFlyResultContract {
    //接口返回值
    interface View extends LifecycleOwner {
        void flightRecordConfigDetailOnSuccess(PracticeVO result);

        void flightRecordConfigDetailOnFailure(String errorMag);

        void flightRecordConfigFinishOnSuccess(JSONObject result);

        void flightRecordConfigFinishOnFailure(String errorMag);

        void finishByFlightConfigOnSuccess(Object result);

        void finishByFlightConfigOnFailure(String errorMag);

        void onRecordMonitorSuccess(List<DevicesMonitorEntry> result);

        void onRecordMonitorFailure(String errorMag);



    }

}
