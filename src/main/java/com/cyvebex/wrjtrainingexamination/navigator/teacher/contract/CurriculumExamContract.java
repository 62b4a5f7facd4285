/*
 * A single callback pair hands the view tracked-detail exam results as a list of ExamResultVO or,
 * on failure, an error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;

import java.util.List;

public interface CurriculumExamContract {

    interface View extends LifecycleOwner {

        void trackDetailExamSuccess(List<ExamResultVO> examResultVOList);
        void trackDetailExamFailure(String message);
    }
}
