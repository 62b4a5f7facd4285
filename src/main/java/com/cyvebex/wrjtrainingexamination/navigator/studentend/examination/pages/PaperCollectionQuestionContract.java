/*
 * Callbacks the collection practice screen adds to the base paper view. They report paper load
 * success or failure and do-count success or failure, and each failure carries only an error
 * message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface PaperCollectionQuestionContract {

    interface View extends BasePaperContract.View {

        void onGetPaperSuccess(PaperEntity pagerEntity);

        void onGetPaperFailure(String errorMessage);

        void onUserDoCountSuccess(List<DoCountVO> data);

        void onUserDoCountFailure(String errorMessage);
    }
}
