/*
 * Callbacks the about-us presenter uses to hand this screen either the loaded entity or a failure
 * with message and code.
 */
package com.cyvebex.wrjtrainingexamination.navigator.settings;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.settings.AboutUsEntity;

public interface AboutUsContract {

    interface View extends LifecycleOwner {
        void onGetAboutUsSuccess(AboutUsEntity aboutUsEntity);

        void onGetAboutUsFailure(Throwable e, String msg, int code);
    }

}
