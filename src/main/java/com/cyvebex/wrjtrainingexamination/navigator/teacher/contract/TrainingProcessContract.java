/*
 * Declares the callbacks for fetching graduate course plans. The screen receives a typed list on
 * success or a message on failure, and it is also a LifecycleOwner.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.GraduateCoursePlanVO;

import java.util.List;

public interface TrainingProcessContract {

    interface View extends LifecycleOwner {


        void graduateCoursePlanSuccess( List<GraduateCoursePlanVO> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void graduateCoursePlanFailure(String message);
    }
}
