/*
 * Declares the callbacks that AnswerPresenter uses to report results back to the answering screen.
 * Several question loaders share the chapter-list success and failure callbacks. Because View
 * extends LifecycleOwner, the presenter can bind every request to the screen's lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.HandInPaperData;

import java.util.List;

interface AnswerContract {

    interface View extends LifecycleOwner {
        void onGetChapterListSuccess(ChapterQuestionData data);

        void onGetChapterListFailure(String msg);

        /**
         * AnswerPresenter calls this one only when the exam record detail request fails. Every
         * other question loader uses onGetChapterListFailure.
         */
        void onGetChapterListFailed(String msg);

        void examRecordListSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> data);

        void saveCollectionSuccess();

        void handInPaperSuccess(HandInPaperData handInPaperData);

        void handInPaperFail(String msg);

        void collectionQuestionDeleteSuccess();

        void AdaBatchSuccess(AddBatchSuccessVO data);

        void AdaBatchFailure(String msg);

        void getCacheDOTSuccess(String obj);

        void getCacheSuccess(String cacheValue);
    }
}
