/*
 * Declares the callbacks a student class-detail screen receives. There are two success/failure
 * pairs: one for the class training plan, delivered as display items, and one for the dated course
 * schedule. Every failure passes only a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.DetailDisplayVO;

import java.util.List;

public interface ClassDetailContract {
    /**
     * Implementations must be LifecycleOwner instances, so whoever delivers these results can
     * reach the screen's lifecycle.
     */
    interface View extends LifecycleOwner {
        /**
         * 获取学员培训计划正确
         *
         * @param data
         */
        void getStudyClassInfoDisplayOnSuccess(List<DetailDisplayVO> data);

        /**
         * 获取学员培训计划错误
         */
        void getStudyClassInfoDisplayFailure(String code);

        /**
         * 获取学员课程安排列表正确
         *
         * @param data
         */
        void getTeacherCoursePlanOnSuccess(List<DateCourse> data);

        /**
         * 获取学员课程安排列表错误
         */
        void getTeacherCoursePlanFailure(String code);

    }

}
