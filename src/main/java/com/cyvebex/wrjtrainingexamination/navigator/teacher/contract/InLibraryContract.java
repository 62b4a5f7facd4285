/*
 * Declares callbacks for a form query by type, which returns a single InLibraryVO, and for a
 * device lookup by number, which returns a list of DeviceVO that may hold any number of entries.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;

import java.util.List;

public interface InLibraryContract {


    interface View extends LifecycleOwner {

        void queryFormByTypeOnSuccess(InLibraryVO queryResult);
        void queryFormByTypeOnFailure(String message);



        void deviceByNumOnSuccess(List<DeviceVO> deviceVO);
        void deviceByNumOnFailure(String message);


    }
}
