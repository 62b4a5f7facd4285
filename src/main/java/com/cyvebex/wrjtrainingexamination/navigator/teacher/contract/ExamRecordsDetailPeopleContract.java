/*
 * Declares a view type with no callbacks beyond those inherited from LifecycleOwner.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

public interface ExamRecordsDetailPeopleContract {

    interface View extends LifecycleOwner {
    }
}
