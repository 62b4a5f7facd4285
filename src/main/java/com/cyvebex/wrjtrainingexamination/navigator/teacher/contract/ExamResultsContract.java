/*
 * One callback pair delivers graduate official exam results as a list of GraduateOfficialExamVO,
 * or a failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.GraduateOfficialExamVO;

import java.util.List;

public interface ExamResultsContract {

    interface View extends LifecycleOwner {

        void graduateOfficialExamSuccess(List<GraduateOfficialExamVO> graduateOfficialExamVOList);
        void graduateOfficialExamFailure(String message);
    }
}
