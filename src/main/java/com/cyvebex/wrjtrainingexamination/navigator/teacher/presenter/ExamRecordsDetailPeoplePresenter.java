/*
 * Only attaches the exam-records people view to BasePresenter; it defines no requests or callbacks
 * of its own.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamRecordsDetailPeopleContract;

public class ExamRecordsDetailPeoplePresenter extends BasePresenter<ExamRecordsDetailPeopleContract.View> {
    public ExamRecordsDetailPeoplePresenter(ExamRecordsDetailPeopleContract.View mView) {
        super(mView);
    }
}
