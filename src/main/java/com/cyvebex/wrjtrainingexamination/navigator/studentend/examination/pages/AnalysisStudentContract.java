/*
 * Callbacks the student analysis screen implements so its presenter can report three requests:
 * overview, weak chapters and learning trends. Each request has a success method that carries the
 * parsed data and a failure method that carries only the error message text.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

public interface AnalysisStudentContract {

    interface View extends BasePaperContract.View {

        void onOverviewSuccess(AnalysisStudentOverviewVO analysisStudentOverviewVO);
        void onOverviewFailure(String err);

        void onWeakChapterSuccess(List<AnalysisStudentWeakChapterVO> analysisStudentWeakChapterVOList);
        void onWeakChapterFailure(String err);

        void onLearnTrendsSuccess(LearnTrendsVO learnTrendsVO);
        void onLearnTrendsFailure(String err);

    }

}
