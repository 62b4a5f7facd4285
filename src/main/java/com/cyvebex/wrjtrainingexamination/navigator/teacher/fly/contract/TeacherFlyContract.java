/*
 * Callbacks for the teacher's view of a running flight: configuration detail as a PracticeVO, a
 * finish result as a JSONObject, and device monitor entries, each paired with a failure message.
 * It matches the result contract without the finish-by-configuration pair.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

import java.util.List;

public interface TeacherFlyContract {
    interface View extends LifecycleOwner {

        void flightRecordConfigDetailOnSuccess(PracticeVO result);
        void flightRecordConfigDetailOnFailure(String errorMag);

        void flightRecordConfigFinishOnSuccess(JSONObject recordId);
        void flightRecordConfigFinishOnFailure(String errorMag);

        void onRecordMonitorSuccess(List<DevicesMonitorEntry> result);
        void onRecordMonitorFailure(String errorMag);

    }
}
