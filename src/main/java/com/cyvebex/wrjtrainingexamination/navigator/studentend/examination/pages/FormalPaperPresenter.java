/*
 * Fetches an exam key and an exam's questions for an exam config id and exam type, and passes each
 * result or failure message to the FormalPaperContract view. Both requests send the same two-entry
 * parameter map, go through the shared scheduler transformer and are auto-disposed with the view's
 * lifecycle. Question responses pass through the base presenter's filterPaperResponse before
 * delivery, and onFilterPaper here tags papers as ungraded exam papers.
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

public class FormalPaperPresenter extends BasePaperPresenter<FormalPaperContract.View> {
    /**
     * Request parameter names; getExamQuestions writes the same two strings inline.
     */
    public static final String KEY_EXAM_MANAGE_CONFIG_ID = "examManageConfigId";
    public static final String KEY_EXAM_TYPE = "examType";

    public FormalPaperPresenter(FormalPaperContract.View mView) {
        super(mView);
    }

    /**
     * The map holds the config id as given and the exam type boxed as an Integer. Disposal follows
     * the view's Android lifecycle, so mView must be a lifecycle owner.
     */
    public void getExamKey(String examManageConfigId, int examType) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_EXAM_MANAGE_CONFIG_ID, examManageConfigId);
        params.put(KEY_EXAM_TYPE, examType);
        NetWorkManager
                .getService(PagerService.class, "https://exam-api.example:8040")
                .getExamKey(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.getExamKeySuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int code) {
                        // Only the message reaches the view; the throwable and the code are
                        // dropped.
                        mView.getExamKeyFailed(msg);
                    }
                });
    }

    public void getExamQuestions(String examManageConfigId, int examType) {
        Map<String, Object> params = new HashMap<>();
        params.put("examManageConfigId", examManageConfigId);
        params.put("examType", examType);
        NetWorkManager
                .getService(PagerService.class, "https://exam-api.example:8040")
                .getExamQuestions(params)
                .flatMap(paperEntityBaseResultResponse -> {
                    filterPaperResponse(paperEntityBaseResultResponse);
                    return Observable.just(paperEntityBaseResultResponse);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        mView.onGetExamQuestionsSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg, int code) {
                        mView.onGetExamQuestionsFailure(msg);
                    }
                });
    }

    /**
     * Marks every paper this presenter filters as an exam paper with ungraded status.
     */
    @Override
   protected void onFilterPaper(PaperEntity entity) {
        entity.setPaperType(PaperTypeEnum.PAPER_EXAM);
        entity.setPaperStatus(PaperStatusEnum.UNGRADED);
   }
}
