/*
 * Declares callbacks for loading graduate classes as GraduateClassVO items and for fetching a
 * share password, which arrives as a raw JSONObject; a failure of either passes a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;

import java.util.List;

public interface GraduateClassContract {

    interface View extends LifecycleOwner {

        void graduateIndexSuccess(List<GraduateClassVO> graduateClassVOList);
        void graduateIndexFailure(String msg);


        void sharePasswordSuccess(JSONObject password);
        void sharePasswordFailure(String msg);
    }
}
