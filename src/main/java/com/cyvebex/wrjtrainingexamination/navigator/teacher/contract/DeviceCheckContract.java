/*
 * Declares callbacks for a device-check index wrapped in BaseResultDTO, for adding an approval,
 * and for file and image uploads whose success values are untyped Objects.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;

import java.util.List;

public interface DeviceCheckContract {

    interface View extends LifecycleOwner {

        void deviceCheckIndexOnSuccess(BaseResultDTO<List<DeviceCheckVO>> baseResultDTO);
        void deviceCheckIndexOnFailure(String message);


        void approvalAddOnSuccess(Object approvalId);
        void approvalAddOnFailure(String message);



        /**
         * File and image uploads report through separate pairs, so a view can tell which kind of
         * upload finished or failed.
         */
        void upLoadFileSuccess(Object url);
        void upLoadFileFailure(String message);

        void upLoadImageSuccess(Object url);
        void upLoadImageFailure(String message);
    }
}
