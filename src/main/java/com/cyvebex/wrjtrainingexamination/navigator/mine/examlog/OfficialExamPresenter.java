/*
 * Fetches one page of official exam results and hands the outcome back to the view through the
 * OfficialExamContract callbacks. queryOfficialResult builds the query map, sends it through the
 * ChapterService with the shared scheduler transformer, and calls onGetOfficialResultSuccess or
 * onGetOfficialResultFailed on the view. It never calls showLoading or hideLoading itself; the
 * view manages those.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficialExamPresenter extends BasePresenter<OfficialExamContract.View> {

    public OfficialExamPresenter(OfficialExamContract.View view) {
        super(view);
    }

    public void queryOfficialResult(String examTitle, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("examTitle", examTitle);
        map.put("pageNo", pageNo);
        // Page size is fixed at 10 rows for every request, whatever the caller passes.
        map.put("pageSize", 10);
        // AutoDispose ties the subscription to mView's lifecycle, which is why the contract's View
        // extends LifecycleOwner. The request is disposed when that lifecycle scope ends, instead
        // of calling back into a finished screen.
        NetWorkManager.getService(ChapterService.class, "https://training.example:8040")
                .queryOfficialExam(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<OfficialExamResultData>>() {

                    @Override
                    public void onSuccess(List<OfficialExamResultData> o) {
                        mView.onGetOfficialResultSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only the error message is forwarded; the throwable and the code are not
                        // passed to the view.
                        mView.onGetOfficialResultFailed(errorMsg);
                    }
                });
    }
}
