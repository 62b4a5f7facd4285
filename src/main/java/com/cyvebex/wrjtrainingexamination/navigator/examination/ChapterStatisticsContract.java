package com.cyvebex.wrjtrainingexamination.navigator.examination;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;

import java.util.List;

/**
 * Callbacks through which ChapterStatisticsPresenter delivers the per-question list, the
 * single-question detail, or a list error; extending LifecycleOwner lets the presenter bind
 * request lifetimes to the view.
 */
interface ChapterStatisticsContract {
    interface View extends LifecycleOwner {

        void ChapterStatisticsListSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> resultResponse);

        void ChapterStatisticsListonFailure(String msg);

        void DetailSuccess(ChapterQuestionData.ExamQuestionsListDTO resultResponse);
    }
}
