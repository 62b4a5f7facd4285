/*
 * Declares the callbacks that a teacher profile screen implements. They cover user base info, day
 * course plans and their details, student course plans, course plan classes and logout. It also
 * declares an argument-free login info signal and a chapter list failure hook.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;

import java.util.List;

public interface TeacherMeContract {
    interface View extends LifecycleOwner{
        void getLoginInfoSuccess();

        void onGetUserBaseInfoSuccess(UserVO.UserDTO user);

        void onGetUserBaseInfoFailed(String message);

        /**
         * The day plan arrives as raw JSON records, together with a cloudy flag that the caller
         * sets.
         */
        void getTeacherCoursePlanDaySuccess(List<JSONObject> records, boolean cloudy);

        void getTeacherCoursePlanDayFailure(String message);

        /**
         * Unlike getTeacherCoursePlanDaySuccess, the day info callback delivers typed DateCourse
         * items.
         */
        void getTeacherCoursePlanDayInfoSuccess(List<DateCourse> list);

        void getTeacherCoursePlanDayInfoFailure(String message);

        void getStudentCoursePlanSuccess(List<ClassCourseItemVO> itemList);

        void getStudentCoursePlanFailure(String message);

        void onGetCoursePlanClassesSuccess(List<Classes> classesList);

        void onGetCoursePlanClassesFailed(String message);

        /**
         * Delivers class rows as raw JSON, while onGetCoursePlanClassesSuccess delivers typed
         * Classes objects.
         */
        void getCoursePlanClassSuccess(List<JSONObject> itemList);

        void getCoursePlanClassFailure(String message);
        void logoutSuccess();
        void logoutFailed(String message);
        void onGetChapterListFailed(String msg);
    }
}
