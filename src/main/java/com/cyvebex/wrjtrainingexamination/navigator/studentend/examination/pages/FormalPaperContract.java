/*
 * Declares the view callbacks for a formal exam: the base paper view plus success and failure
 * results for requesting an exam key and for fetching the exam's questions.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

/**
 * 正式试卷
 */
public interface FormalPaperContract {

    interface View extends BasePaperContract.View {

        void getExamKeyFailed(String msg);

        void getExamKeySuccess(String examKey);

        // 获取考试题目成功
        void onGetExamQuestionsSuccess(PaperEntity postResult);

        // 获取考试题目失败
        void onGetExamQuestionsFailure(String msg);
    }

}
