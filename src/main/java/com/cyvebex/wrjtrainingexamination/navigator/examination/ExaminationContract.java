/*
 * Callbacks for ExaminationListActivity: the open exam list, one page of exam records wrapped in
 * BaseResultDTO, a list failure, and the outcome of an exam question request, whose success opens
 * AnswerActivity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;

import java.util.List;

interface ExaminationContract {
    interface View extends LifecycleOwner {

        void indexMySuccess(List<IndexMyData> resultResponse);

        void indexMyFailure(String errorMsg);

        void indexRecordMySuccess(BaseResultDTO<List<IndexMyData>> resultResponse);

        void ExamQuestionSuccess();

        void ExamQuestionError();
    }
}
