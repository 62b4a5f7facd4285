/*
 * Declares the callbacks that a student screen implements for two independent requests, the
 * per-student training analysis and the group leader list. Each request has a success method that
 * carries typed items and a failure method that carries a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.StudentAnalysisVO;

import java.util.List;

public interface StudentContract {

    interface View extends LifecycleOwner {

        void trainingAnalysisStudentSuccess( List<StudentAnalysisVO> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void trainingAnalysisStudentFailure(String message);

        void groupLeaderListSuccess( List<GroupLeaderVO> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void groupLeaderListFailure(String message);
    }
}
