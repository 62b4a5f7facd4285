/*
 * Declares the callbacks for reading and updating a course plan. Both success methods deliver a
 * CoursePlanVO, so the same type is handled after either request, and each request has its own
 * failure method.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.CoursePlanVO;

public interface TrainingCourseScheduleContract {

    interface View extends LifecycleOwner {

        void coursePlanDetailSuccess(CoursePlanVO entry);

        /**
         * 失败
         *
         * @param message message
         */
        void coursePlanDetailFailure(String message);

        void coursePlanUpdateSuccess(CoursePlanVO entry);

        /**
         * 失败
         *
         * @param coursePlan coursePlan
         */
        void coursePlanUpdateFailure(String coursePlan);
    }

}
