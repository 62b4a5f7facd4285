/*
 * Callbacks from FeedbackPresenter to the feedback screen: the submit result, with a null message
 * meaning success, and each image upload's outcome.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

/**
 * 意见反馈
 */
public interface FeedbackContract {
    interface View extends LifecycleOwner {
        void onSuccess(String err);
        void upLoadSuccess(Object o, String pic);
        void upLoadFailure(String err);
    }
}
