/*
 * Callbacks for the student side of a flight: a detail pair delivering a PracticeVO and a finish
 * pair whose success value is an untyped Object.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

public interface StudentFlyContract {
    interface View extends LifecycleOwner {
        void flightRecordConfigDetailOnSuccess(PracticeVO result);

        void flightRecordConfigDetailOnFailure(String errorMag);

        void flightRecordConfigFinishOnSuccess(Object result);

        void flightRecordConfigFinishOnFailure(String errorMag);

    }
}
