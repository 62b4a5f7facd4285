/*
 * A single callback pair hands the view the tracked-detail course plan as a list of
 * StudentTrainingVO or, on failure, an error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;

import java.util.List;

public interface CurriculumPlanContract {

    interface View extends LifecycleOwner {

        void trackDetailCoursePlanSuccess(List<StudentTrainingVO> studentTrainingList);
        void trackDetailCoursePlanFailure(String message);
    }
}
