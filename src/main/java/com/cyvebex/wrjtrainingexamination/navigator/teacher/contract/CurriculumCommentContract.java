/*
 * Declares callbacks for deleting a class student comment, which returns no data on success, and
 * for loading a class index delivered as a list of raw JSONObjects.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface CurriculumCommentContract {

    interface View extends LifecycleOwner {




        void classStudentCommentDeleteOnSuccess();
        void classStudentCommentDeleteonFailure(String message);



        void classIndexSuccess(List<JSONObject> list);
        void classIndexFailure(String message);

    }
}
