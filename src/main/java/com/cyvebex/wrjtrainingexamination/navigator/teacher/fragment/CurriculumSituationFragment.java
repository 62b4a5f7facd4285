/*
 * Exam tab set up as examType 1 on CurriculumBaseExamFragment; apart from the type value it works
 * like the mock exam tab. Each filter method sets examType to 1 again, stores its value and calls
 * senRequest.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

/**
 * 规定章节考试是1
 */
public class CurriculumSituationFragment extends CurriculumBaseExamFragment {

    public CurriculumSituationFragment() {
        this.examType = 1;
    }

    public CurriculumSituationFragment(String classId, LoadingPopupView loadingPopupView) {
        super(classId, loadingPopupView);
        this.examType = 1;
    }

    public String getDate() {
        return CurriculumPlanFragment.date;
    }

    public void sendRequestDate(String date) {
        examType = 1;

        // This writes the date shared with CurriculumPlanFragment and the mock exam tab, so their
        // next requests use it too.
        CurriculumPlanFragment.date = date;
        senRequest();
    }


    public void sendRequestSearch(String name) {
        examType = 1;
        userName = name;
        senRequest();
    }

    /**
     * 高级筛选
     *
     * @param field
     * @param order
     */
    public void sendRequestFilter(String field, String order, List<String> list) {
        examType = 1;
        CurriculumSituationFragment.field = field;
        CurriculumSituationFragment.order = order;
        groupIdList.clear();
        if (!list.isEmpty()) {
            groupIdList.addAll(list);
        }
        senRequest();
    }
}
