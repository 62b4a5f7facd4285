/*
 * Combines in one view the callbacks of DeviceCheckContract, with the same names and parameter
 * types, and the approval detail pair of InOutAudioDetailContract. A single implementation
 * therefore receives approval detail, device checks, approval creation and uploads.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DetailApprovalVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;

import java.util.List;

public interface InOutAudioDeviceDetailContract {

    interface View extends LifecycleOwner {


        void approvalAddOnSuccess(Object approvalId);
        void approvalAddOnFailure(String message);


        void deviceCheckIndexOnSuccess(BaseResultDTO<List<DeviceCheckVO>> baseResultDTO);
        void deviceCheckIndexOnFailure(String message);

        /**
         * Every failure callback takes a plain message string, while upload and approval successes
         * come back as untyped Objects that the view has to interpret.
         */
        void detailApprovalOnSuccess(DetailApprovalVO detailApprovalVO);
        void detailApprovalOnFailure(String message);

        void upLoadFileSuccess(Object url);
        void upLoadFileFailure(String message);

        void upLoadImageSuccess(Object url);
        void upLoadImageFailure(String message);
    }
}
