/*
 * Callbacks for the signature screen: image upload result, then signing result.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

public interface SignNameContract {
    interface View extends LifecycleOwner {
        void FileSuccess(Object object);

        void signedSuccess(Object object);

        void signedFailure(String errorMessage);

        void FileFailure(String errorMessage);
    }
}
