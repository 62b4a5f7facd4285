/*
 * Declares two loads: training analysis for teachers as TrainingAnalysisTeacherVO items and a
 * group leader list as GroupLeaderVO items. Each has its own failure callback carrying a message
 * string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.data.entry.TrainingAnalysisTeacherVO;

import java.util.List;

public interface InstructorAnalysisContract {

    interface View extends LifecycleOwner {

        void trainingAnalysisTeacherSuccess(List<TrainingAnalysisTeacherVO> trainingAnalysisTeacherVOList);
        void trainingAnalysisTeacherFailure(String message);


        void groupLeaderListSuccess(List<GroupLeaderVO> groupLeaderVOList);
        void groupLeaderListFailure(String message);
    }
}
