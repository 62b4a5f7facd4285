/*
 * Callbacks for the screen that builds a flight exam configuration. Most results come as success
 * and failure pairs: device and locator-device dropdowns, class and subject-standard dropdowns,
 * safety tips, loading a configuration's detail as a PracticeVO, and adding a configuration. The
 * three flight*FunOnSuccess methods take String arrays and have no failure partner, so the
 * contract gives an implementer no failure hook for those three calls. Extending LifecycleOwner
 * lets whoever holds the view read its lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

import java.util.List;

public interface CreateExamFlyContract {
    //接口返回值
    interface View extends LifecycleOwner {
        void LocatorDeviceDropDownOnSuccess(List<DeviceDropVO> deviceDropVOList);
        void LocatorDeviceDropDownOnFailure(String errorMag);
        void classDropDownOnSuccess(List<JSONObject> result);
        void classDropDownOnFailure(String errorMag);

        void DeviceDropDownOnSuccess(List<DeviceDropVO> deviceDropVOList);
        void DeviceDropDownOnFailure(String errorMag);

        void onFlySecurityTipsSuccess(String result);
        void onFlySecurityTipsFailure(String errorMag);

        /**
         * Success-only callback with no matching failure method, like the two after it.
         */
        void flightDotFunOnSuccess(String[] result);

        void flightModeFunOnSuccess(String[] result);

        void flightFlyModeFunOnSuccess(String[] result);

        void flightRecordConfigDetailOnSuccess(PracticeVO result);
        void flightRecordConfigDetailOnFailure(String errorMag);

        void subjectStandardDropDownOnSuccess(List<JSONObject> result);
        void subjectStandardDropDownFailure(String errorMag);

        void flightRecordConfigAddOnSuccess(String result);
        void flightRecordConfigAddOnFailure(String errorMag);
    }
}
