/*
 * Represents one row of a multi-type list through the adapter library's MultiItemEntity interface.
 * fieldType is the only value that interface reads, via getItemType, and the four constants give
 * its expected values. The overview, weak-chapter and learning-trend references are set and read
 * independently of fieldType, with nothing here tying one to the other.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;

public class AnalysisStudentsVO implements MultiItemEntity {
    private AnalysisStudentOverviewVO analysisStudentOverviewVO;
    private AnalysisStudentWeakChapterVO analysisStudentWeakChapterVO;
    private LearnTrendsVO learnTrendsVO;

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
    /**
     * getItemType returns the stored number as is, so a value outside these four reaches the
     * caller unchanged.
     */
    public static final int ANALYSIS_OVERVIEW=0;
    public static final int WEAK_CHAPTERS_TITLE=1;
    public static final int WEAK_CHAPTERS_ITEM=2;
    public static final int LEARNING_TRENDS=3;
    /**
     * Defaults to 0, the same as ANALYSIS_OVERVIEW, so a row never given a type is reported as an
     * overview row.
     */
    private int fieldType;

    @Override
    public int getItemType() {
        return fieldType;
    }


    public LearnTrendsVO getLearnTrendsVO() {
        return learnTrendsVO;
    }

    public void setLearnTrendsVO(LearnTrendsVO learnTrendsVO) {
        this.learnTrendsVO = learnTrendsVO;
    }

    public AnalysisStudentWeakChapterVO getAnalysisStudentWeakChapterVO() {
        return analysisStudentWeakChapterVO;
    }

    public void setAnalysisStudentWeakChapterVO(AnalysisStudentWeakChapterVO analysisStudentWeakChapterVO) {
        this.analysisStudentWeakChapterVO = analysisStudentWeakChapterVO;
    }

    public AnalysisStudentOverviewVO getAnalysisStudentOverviewVO() {
        return analysisStudentOverviewVO;
    }

    public void setAnalysisStudentOverviewVO(AnalysisStudentOverviewVO analysisStudentOverviewVO) {
        this.analysisStudentOverviewVO = analysisStudentOverviewVO;
    }
}
