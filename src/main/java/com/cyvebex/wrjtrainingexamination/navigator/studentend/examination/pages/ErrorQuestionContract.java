/*
 * Declares the view callbacks for the error-question page: the base paper view plus a success and
 * failure pair for loading the error-question bank.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

/**
 * 错题
 */
public interface ErrorQuestionContract {

    interface View extends BasePaperContract.View {
        // 获取错题题库成功
        void onErrorQuestionsSuccess(PaperEntity problems);
        // 获取错题题库失败
        void onErrorQuestionsFailure(String msg);
    }

}
