/*
 * Callbacks for the screen that builds or edits a practice flight configuration, each a success
 * and failure pair. Compared with the exam contract it adds an edit result pair and has no
 * locator, subject-standard or flight-mode callbacks. Add and edit both report a plain String on
 * success.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;

import java.util.List;

public interface CreatePracticeFlyContract {
    //接口返回值
    interface View extends LifecycleOwner {
        void classDropDownOnSuccess(List<JSONObject> result);
        void classDropDownOnFailure(String errorMag);

        void DeviceDropDownOnSuccess(List<DeviceDropVO> deviceDropVOList);
        void DeviceDropDownOnFailure(String errorMag);

        void flightRecordConfigDetailOnSuccess(PracticeVO result);
        void flightRecordConfigDetailOnFailure(String errorMag);

        void flightRecordConfigAddOnSuccess(String result);
        void flightRecordConfigAddOnFailure(String errorMag);

        //安全气象提示
        void onFlySecurityTipsSuccess(String result);
        void onFlySecurityTipsFailure(String errorMag);

        //编辑飞行考试提示
        void flightRecordConfigEditOnSuccess(String result);
        void flightRecordConfigEditOnFailure(String errorMag);




    }
}
