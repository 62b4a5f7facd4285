/*
 * Callback pair for the policy request: the fetched text, or the failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

/**
 * description:隐私政策contract
 */
public interface PrivacyContract {
    interface View extends LifecycleOwner {
        void indexSuccess(String html);

        void indexFailure(String msg);
    }
}
