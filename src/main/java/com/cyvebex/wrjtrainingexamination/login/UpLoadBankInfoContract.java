/*
 * Callbacks through which the presenter reports upload and order results; the view is a
 * LifecycleOwner so requests can be bound to its lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

public interface UpLoadBankInfoContract {
    interface View extends LifecycleOwner {

        void upLoadSuccess(Object result);

        void upLoadFailure(String msg);

        void bankOrderAddOnSuccess(String message);

        void bankOrderAddOnFailure(String msg);

    }
}
