/*
 * Declares the chapter-exam view callbacks on top of the shared paper view: the outcome of
 * fetching the chapter's questions and of requesting an exam key, each as success or failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

public interface ChapterPaperContract {

    interface View extends BasePaperContract.View {

        void onGetChapterQuestionsSuccess(PaperEntity chapterPaper);

        void onGetChapterQuestionsFailure(String errorMsg);

        void getExamKeySuccess(String examKey);

        void getExamKeyFailed(String errorMsg);
    }
}
