/*
 * Declares the callbacks that the licence presenter uses to report back to a lifecycle-aware view.
 * There is one success/failure pair each for saving, image upload, deletion, editing and list
 * loading, plus a signal for failed authorization.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;

import java.util.List;

public interface LicenseContract {

    interface View extends LifecycleOwner {

        void onSuccess();

        void onFailure(String message);

        void upLoadSuccess(Object object,String tag);

        void upLoadFailure(String message);

        void onDeleteSuccess();

        void onDeleteFailure(String message);

        void onEditSuccess();

        void onEditFailure(String message);

        /**
         * Carries the paged result. The fragment reads the ApplyClassVO rows from getRecords().
         */
        void onIndexSuccess(BaseResultDTO<List<ApplyClassVO>> licenseVOS);

        void onIndexFailure(String message);

        void onAuthFailed();

    }

}
