/*
 * Declares callbacks for loading one approval detail as DetailApprovalVO and for submitting an
 * audit result as an untyped Object.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DetailApprovalVO;

public interface InOutAudioDetailContract {


    interface View extends LifecycleOwner {

        void detailApprovalOnSuccess(DetailApprovalVO detailApprovalVO);
        void detailApprovalOnFailure(String message);


        void InOutAuditOnSuccess(Object auditResult);
        void InOutAuditOnFailure(String message);

        /**
         * Unlike the other callbacks, this is no load result; it asks the view to display an
         * attachment given its title and URL.
         */
        void showAttachment(String title, String attachmentUrl);

    }
}
