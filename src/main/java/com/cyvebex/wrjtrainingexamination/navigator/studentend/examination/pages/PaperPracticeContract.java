/*
 * Callbacks through which the practice presenter delivers a loaded paper, the user's do counts, or
 * a failure message to the practice page, on top of the shared paper view contract.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

/**
 * 顺序做题 协议
 */
public interface PaperPracticeContract {

    interface View extends BasePaperContract.View {
        void onGetPaperFailure(String msg);

        void onGetPaperSuccess(PaperEntity paperEntity);

        void onUserDoCountFailure(String msg);

        void onUserDoCountSuccess(List<DoCountVO> doCountVOS);
    }


}
