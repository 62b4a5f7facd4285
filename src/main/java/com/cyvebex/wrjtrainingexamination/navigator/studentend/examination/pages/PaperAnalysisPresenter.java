/*
 * Fetches one of the user's past papers from the training API and hands it to the analysis view.
 * getPagerDetail builds the query and runs the response through the inherited filterPaperResponse.
 * It then delivers either the paper or the error message through WRJBaseObserver callbacks.
 * AutoDispose binds the subscription to the view's lifecycle. onFilterPaper fixes the paper's type
 * and status for this screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class PaperAnalysisPresenter extends BasePaperPresenter<PaperAnalysisContract.View> {

    public PaperAnalysisPresenter(PaperAnalysisContract.View view) {
        super(view);
    }

    /**
     * 查询用户历史试卷详情
     *
     * @param examType 考试类型
     * @param paperId  试卷id
     */
    public void getPagerDetail(String examType, String paperId) {
        // Query for getPagerHistory: examType as given, and the paper id under the key id. A
        // HashMap accepts null values, so nulls are passed on unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        map.put("id", paperId);

        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").getPagerHistory(map)
                .flatMap(response -> {
                    // The same response object is re-emitted after filtering, so any change
                    // filterPaperResponse makes to it reaches onSuccess.
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onPagerHistorySuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onPagerHistoryFailure(errorMessage);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity data) {
        // Papers passed to this hook are labelled as result analysis and graded, whatever the
        // server sent.
        data.setPaperType(PaperTypeEnum.PAPER_RESULT_ANALYSIS);
        data.setPaperStatus(PaperStatusEnum.GRADED);
    }
}
