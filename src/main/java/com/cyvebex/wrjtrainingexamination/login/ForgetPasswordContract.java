/*
 * Declares the callbacks the reset-password presenter uses to report the outcome of a reset
 * request to its screen.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

public interface ForgetPasswordContract {
    interface View extends LifecycleOwner {
        /**
         * 忘记密码请求成功
         *
         * @param response Object
         */
        void onForgetPasswordSuccess(Object response);

        /**
         * 忘记密码请求失败
         *
         * @param error String
         */
        void onForgetPasswordFailed(String error);

    }
}
