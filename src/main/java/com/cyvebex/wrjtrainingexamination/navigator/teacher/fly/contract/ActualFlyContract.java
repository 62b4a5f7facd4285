/*
 * Marker view contract: a LifecycleOwner with no callbacks of its own.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

public interface ActualFlyContract {

    interface View extends LifecycleOwner {

    }

}
