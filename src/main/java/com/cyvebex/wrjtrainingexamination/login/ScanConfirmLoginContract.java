/*
 * Callbacks a scan-login confirmation view gets when its confirm or cancel request ends; the view
 * must also be a LifecycleOwner.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

public interface ScanConfirmLoginContract {
    interface View extends LifecycleOwner{

        void onScanConfirmLoginSuccess(String message);

        void onScanConfirmLoginFailure(Throwable throwable, String msg, int code);
    }
}
