/*
 * Adapter for the teacher's course assessment list; binding sets nothing, so rows show only the
 * layout's own content.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;

/**
 * 教师端课程考核
 */
public class CurriculumAssessmentAdapter extends BaseQuickAdapter<StudentTrainingVO,BaseViewHolder> {
    public CurriculumAssessmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Nothing is bound, so each row appears exactly as its layout is inflated.
     */
    @Override
    protected void convert(BaseViewHolder holder, StudentTrainingVO vo) {

    }
}
