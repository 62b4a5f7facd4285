/*
 * Declares callbacks for loading training entries as TrainingIndexVO items, for warning a teacher,
 * and for fetching a share password as a raw JSONObject. The warning's success and failure both
 * carry only a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.TrainingIndexVO;

import java.util.List;

public interface ParticipateContract {

    interface View extends LifecycleOwner {

        void trainingIndexSuccess(List<TrainingIndexVO> all);
        void trainingIndexFailure(String message);



        void warnTeacherSuccess(String message);
        void warnTeacherFailure(String message);


        void sharePasswordSuccess(JSONObject password);
        void sharePasswordFailure(String msg);

    }
}
