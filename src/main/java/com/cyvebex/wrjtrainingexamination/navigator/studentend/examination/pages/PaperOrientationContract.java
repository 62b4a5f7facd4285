/*
 * Declares the callbacks that the knowledge-point practice presenter uses to deliver a paper, the
 * user's attempt counts, or the error message for either request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface PaperOrientationContract {
    interface View extends BasePaperContract.View {
        void onGetPaperSuccess(PaperEntity response);

        void onGetPaperFailure(String errMessage);

        void onUserDoCountSuccess(List<DoCountVO> doCountVOList);

        void onUserDoCountFailure(String errMessage);
    }
}
