/*
 * Defines the callbacks the error-question screen receives for paper loading and user do-count
 * results, layered on the shared paper view contract.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface PaperErrorQuestionContract {
    /**
     * Each method pairs a success carrying data with a failure carrying a message.
     */
    interface View extends BasePaperContract.View {
        /**
         * 获取试卷成功
         */
        void onGetPaperSuccess(PaperEntity paper);

        /**
         * 获取试卷失败
         */
        void onGetPaperFailure(String message);

        /**
         * 统计用户做题次数错误
         */
        void onUserDoCountFailure(String message);

        /**
         * 统计用户做题次数成功
         */
        void onUserDoCountSuccess(List<DoCountVO> data);
    }
}
