/*
 * Declares the callbacks through which the sequential practice screen learns that its paper loaded
 * or failed, on top of the shared paper callbacks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

public interface PaperTestContract {
    interface View extends BasePaperContract.View {
        void onGetPaperSuccess(PaperEntity paperEntity);

        void onGetPaperFailure(String msg);
    }
}
