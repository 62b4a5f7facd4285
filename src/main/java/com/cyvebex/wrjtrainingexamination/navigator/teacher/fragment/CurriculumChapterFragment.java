/*
 * Exam statistics fragment fixed to examType 2. Its entry points change the shared date, the name
 * search, or the sort and group filter, then reload through senRequest.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.List;

public class CurriculumChapterFragment extends CurriculumBaseExamFragment {

    public CurriculumChapterFragment() {
        examType = 2;
    }

    public CurriculumChapterFragment(String classId, LoadingPopupView loading) {
        super(classId, loading);

        examType = 2;
    }

    public String getDate(){
        return CurriculumPlanFragment.date;
    }


    public void sendRequestDate(String date){
        examType = 2;
        CurriculumPlanFragment.date = date;
        senRequest();
    }


    public void sendRequestSearch(String userName) {
        examType = 2;
        // Writes the static field, so the search term stays for all instances until it is changed
        // again.
        this.userName = userName;
        senRequest();
    }

    public void sendRequestFilter(String field,String order,List<String> ids){
        examType = 2;
        this.field = field;
        this.order = order;
        // Cleared first so the new ids replace the earlier group filter instead of adding to it;
        // an empty list removes the filter.
        groupIdList.clear();
        if (!ids.isEmpty()){
            groupIdList.addAll(ids);
        }
        senRequest();
    }
}
