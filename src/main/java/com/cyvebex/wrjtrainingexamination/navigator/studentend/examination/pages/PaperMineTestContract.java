/*
 * Declares the self-test view callbacks for a loaded paper or a load-failure message, extending
 * the base paper view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

public interface PaperMineTestContract {

    interface View extends BasePaperContract.View {

        void onGetPaperSuccess(PaperEntity data);
        void onGetPaperFailure(String message);

    }
}
