/*
 * Declares the collection screen's view callbacks on top of the shared paper view: the
 * collected-questions paper on success, or an error message on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

public interface CollectionQuestionContract {

    interface View extends BasePaperContract.View {

        void onCollectionQuestionsSuccess(PaperEntity collectionPaper);

        void onCollectionQuestionsFailure(String errorMsg);
    }
}
