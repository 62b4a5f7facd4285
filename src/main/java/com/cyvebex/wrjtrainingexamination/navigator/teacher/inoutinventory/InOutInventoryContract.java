/*
 * Declares the callbacks through which the paged in/out record request reports its records or an
 * error message back to InOutInventoryActivity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryVO;

import java.util.List;

public interface InOutInventoryContract {
    /**
     * Extends LifecycleOwner so a presenter can bind its requests to the screen's lifecycle, as
     * DeviceInOutPresenter does with AutoDispose.
     */
    interface View extends LifecycleOwner {
        void appCheckIndexOnSuccess(BaseResultDTO<List<InOutInventoryVO>> result);
        void appCheckIndexOnFailure(String message);
    }
}
