/*
 * Callbacks the sign-up type screen gets from its presenter; LifecycleOwner lets requests bind to
 * its lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

public interface SelectSignUpTypeContract {
    interface View extends LifecycleOwner {
        void wxVipVoucherCheckSuccess(String str);

        void wxVipVoucherCheckFailure(String errorMessage);
    }
}
