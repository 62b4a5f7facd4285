/*
 * Declares a view with no callbacks beyond being a LifecycleOwner.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import androidx.lifecycle.LifecycleOwner;

public interface NFCContract {

    interface View extends LifecycleOwner {

    }
}
