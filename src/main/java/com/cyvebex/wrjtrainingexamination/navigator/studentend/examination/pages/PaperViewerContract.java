/*
 * Callbacks the paper viewer presenter uses to deliver a fetched paper, an error message or
 * memory-practice counts to its screen, on top of the base paper view contract.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface PaperViewerContract {

    interface View extends BasePaperContract.View {

        void onGetPaperSuccess(PaperEntity result, List<MemoryItemVO> memoryItemVO);

        void onGetPaperFailure(String errorMsg);

        /**
         * Default empty bodies let screens that never request memory counts skip implementing
         * these two callbacks.
         */
        default void userRememberCountOnSuccess(List<MemoryItemVO> result) {

        }

        default void userRememberCountOnFailure(String message) {

        }

    }
}
