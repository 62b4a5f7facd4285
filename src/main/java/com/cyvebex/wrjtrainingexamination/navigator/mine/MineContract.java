/*
 * Declares the view side of the mine-screen contract: a lifecycle-aware view that receives loading
 * toggles and one callback per request outcome. Most requests pair a success callback carrying
 * parsed data with a failure callback carrying a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanDetailForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;

import java.util.List;

public interface MineContract {

    /**
     * Implementers must expose a Lifecycle, since this interface extends LifecycleOwner.
     */
    interface View extends LifecycleOwner {
        void showLoading();
        void hideLoading();
        /**
         * Briefing and about-us results arrive as raw fastjson JSONObject values rather than typed
         * entries, so reading their fields is left to the implementer.
         */
        void studyBriefingSuccess(JSONObject object);
        void studyBriefingFailure(String msg);
        void getStudentCoursePlanSuccess(List<ClassCourseItemVO> classCourseItemVOS);
        void getStudentCoursePlanFailure(String msg);
        void myLicenseSuccess(List<ListLicenseVO> licenseVOS);
        void myLicenseFailure(String msg);
        /**
         * The identity result is a boxed Integer, so it may be null.
         */
        void studentIdentitySuccess(Integer integerResultDTO);
        void studentIdentityFailure(String msg);
        /**
         * Write-off and logout success carry no data; only their failure callbacks pass a message.
         */
        void writeOffSuccess();
        void writeOffFailure(String msg);
        void queryExamLogByTypeSuccess(List<IndexMyData> data);
        void logoutSuccess();
        void logoutFailed(String msg);
        void aboutUsIndexSuccess(JSONObject object);
        void aboutUsIndexFailure(String msg);
        void onGetOfficialExamSuccess(List<OfficialExamResultData> data);
        void onGetOfficialExamFailed(String msg);
        void onGetCoursePlanClassesSuccess(List<Classes> classes);
        void onGetCoursePlanClassesFailed(String msg);
        /**
         * Day plans arrive with an extra isCurrent flag next to the list.
         */
        void onGetCoursePlanWithDaySuccess(List<PlanForDay> list, boolean isCurrent);
        void onGetCoursePlanWithDayFailed(String msg);
        void onGetCourseDetailPlansSuccess(List<PlanDetailForDay> list);
        void onGetCourseDetailPlansFailed(String msg);
        void onStudentRequestPlanToWsSuccess(String msg);
        void onStudentRequestPlanToWsFailed(String msg);
        void onGetUserBaseInfoSuccess(UserVO.UserDTO user);
        void onGetUserBaseInfoFailed(String msg);
        /**
         * The last three are failure-only callbacks with no success counterpart in this interface.
         */
        void onChapterFailed(String msg);
        void onGetExamLogFailed(String msg);
        void onGetExamLogMockFailed(String msg);
    }

}
