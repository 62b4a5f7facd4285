/*
 * Declares the paper analysis view callbacks: beyond the base paper view, it receives a loaded
 * history paper or a failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

public interface PaperAnalysisContract {
    interface View extends BasePaperContract.View {
        void onPagerHistorySuccess(PaperEntity result);
        void onPagerHistoryFailure(String msg);
    }
}
