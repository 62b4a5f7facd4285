/*
 * Declares the two callbacks through which the search presenter hands the keyword search's
 * question list, or its error message, back to the screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface PaperSearchQuestionContract {
    interface View extends BasePaperContract.View {
        void onSearchQuestionSuccess(List<SearchQuestionVO> data);
        void onSearchQuestionFailure(String msg);
    }
}
