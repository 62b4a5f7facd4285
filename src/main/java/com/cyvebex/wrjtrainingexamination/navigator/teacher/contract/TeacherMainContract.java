/*
 * Declares the callbacks that a teacher main screen implements. They cover app login dictionary
 * data, login info, the enterprise list and organization switching, plus a chapter list hook. Of
 * these, login info and organization switching report only success, and the chapter list reports
 * only failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;

import java.util.List;

public interface TeacherMainContract {
    interface View extends LifecycleOwner {

        void getAppLoginInfoSuccess(DictData entry);

        void getAppLoginInfoFailed(String message);

        /**
         * Carries no data; it only signals that login info was obtained.
         */
        void getLoginInfoSuccess();

        void processEnterpriseListSuccess(List<UserVO.EnterprisesDTO> enterprisesList);
        void onSwitchOrgSuccess(SelectEnterprisesVO selectEnterprisesVO);

        void processEnterpriseListFailed(String message);
        void getLoginInfoOnFailure(String message);
        void onGetChapterListFailed(String message);

    }
}
