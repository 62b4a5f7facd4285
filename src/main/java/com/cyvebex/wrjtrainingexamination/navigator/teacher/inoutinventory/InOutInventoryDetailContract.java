/*
 * Callbacks the in/out record detail screen gets from its presenter: a success and a failure
 * method for the PDF download and for the record detail request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryDetailVO;

public interface InOutInventoryDetailContract {

    interface View extends LifecycleOwner {


        void warPdfDownloadOnSuccess(String data);

        void warPdfDownloadOnFailure(String msg);

        void appCheckDetailOnSuccess(InOutInventoryDetailVO data);

        void appCheckDetailOnFailure(String msg);
    }
}
