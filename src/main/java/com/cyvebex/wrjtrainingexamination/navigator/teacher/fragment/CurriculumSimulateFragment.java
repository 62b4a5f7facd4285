/*
 * Mock exam tab of the class exam statistics, set up as examType 0 on CurriculumBaseExamFragment.
 * Each filter method sets examType to 0 again, stores the new value and calls senRequest. The date
 * goes to the static CurriculumPlanFragment.date, and field and order go to static fields.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

/**
 * 模拟考试
 */
public class CurriculumSimulateFragment extends CurriculumBaseExamFragment {
    public CurriculumSimulateFragment() {
        this.examType = 0;
    }

    /**
     * 规定模拟考试是0  章节考试是1
     */
    public CurriculumSimulateFragment(String classId, LoadingPopupView loadingPopupView) {
        super(classId, loadingPopupView);
        this.examType = 0;
    }

    public String getDate() {
        return CurriculumPlanFragment.date;
    }

    public void sendRequestDate(String date) {
        examType = 0;
        CurriculumPlanFragment.date = date;
        senRequest();
    }

    public void sendRequestSearch(String name) {
        examType = 0;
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
        examType = 0;
        // field and order are static, so this sort also applies to the other
        // CurriculumBaseExamFragment subclasses.
        CurriculumSimulateFragment.field = field;
        CurriculumSimulateFragment.order = order;
        groupIdList.clear();
        if (!list.isEmpty()) {
            groupIdList.addAll(list);
        }
        senRequest();
    }
}
