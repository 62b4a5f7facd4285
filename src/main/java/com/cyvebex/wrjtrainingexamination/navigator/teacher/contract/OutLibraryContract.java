/*
 * Declares callbacks for six requests: a people query returning one InLibraryVO, three lists as
 * raw JSONObjects (receive people, class dropdown, class group index), an add submission and an
 * upload.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;

import java.util.List;

public interface OutLibraryContract {

    interface View extends LifecycleOwner {

        void queryPeopleOnSuccess(InLibraryVO queryPeopleList);

        void queryPeopleOnFailure(String message);


        void queryReceivePeopleOnSuccess(List<JSONObject> receivePeopleList);
        void queryReceivePeopleOnFailure(String message);


        void queryClassDropDownOnSuccess(List<JSONObject> classList);
        void queryClassDropDownOnFailure(String message);


        /**
         * Add and upload successes are untyped Objects that the view reads itself; each failure
         * gives only a message.
         */
        void fromOutAddOnSuccess(Object addReault);
        void fromOutOnFailure(String message);



        void upLoadSuccess(Object url);
        void upLoadFailure(String message);



        void queryClassGroupIndexOnSuccess(List<JSONObject> classList);
        void queryClassGroupIndexOnFailure(String message);
    }
}
