/*
 * Gathers many callbacks for one view. Six dropdown loads (subject standard, locator device, UAV
 * device, monitor device, place, class) arrive as raw JSONObject lists. Several submissions return
 * untyped Objects. A teacher lookup returns a ByTeacherVO, and an exam index comes wrapped in
 * BaseResultDTO. Security tips arrive as text. The last two methods are requests to the view
 * rather than load results.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ByTeacherVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;

import java.util.List;

public interface PracticeFlightContract {

    interface View extends LifecycleOwner {

        void subjectStandardDropDownOnSuccess(List<JSONObject> standardList);
        void subjectStandardDropDownFailure(String message);




        void locatorDeviceDropDownOnSuccess(List<JSONObject> deviceList);
        void locatorDeviceDropDownFailure(String message);


        void uavDeviceDropDownOnSuccess(List<JSONObject> deviceList);
        void uavDeviceDropDownFailure(String message);



        void monitorDeviceDropDownOnSuccess(List<JSONObject> cameraDeviceList);
        void monitorDeviceDropDownFailure(String message);



        void placeDropDownOnSuccess(List<JSONObject> placeList);
        void  placeDropDownFailure(String message);


        void classDropDownOnSuccess(List<JSONObject> college);
        void  classDropDownFailure(String message);



        /**
         * Exam config add, finish, add and finish exam all report success with an untyped Object
         * that the view interprets itself.
         */
        void  examConfigAddOnSuccess(Object objReult);
        void  examConfigAddDownFailure(String message);


        void finishOnSuccess(Object finishResult);
        void finishFailure(String message);



        void  addOnSuccess(Object objResult);
        void  addFailure(String message);


        void  finishExamOnSuccess(Object objResult);
        void  finishExamFailure(String message);



        /**
         * Here the failure callback is declared before the success one, and both take a String, so
         * success also carries only a message.
         */
        void confirmAnswerFailure(String msg);
        void confirmAnswerOnSuccess(String msg);



        void getByTeacherOnSuccess(ByTeacherVO byTeacherInfo);
        void getByTeacherFailure(String msg);



        void  examIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> baseResultDTO);
        void  examIndexFailure(String msg);



        void  onFlySecurityTipsSuccess(String msg);
        void  onFlySecurityTipsFailure(String msg);



        /**
         * These two methods are not load results; they hand the view a model type, or a way id and
         * a device id, to act on.
         */
        void toRecordReplay(int modelType);

        void toAdjustCourse(String wayId,String deviceId);



    }
}
