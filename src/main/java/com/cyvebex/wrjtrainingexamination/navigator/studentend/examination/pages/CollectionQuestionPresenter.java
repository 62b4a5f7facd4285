/*
 * Loads the signed-in user's collected questions from the server and prepares them for practice.
 * The response goes through the base class's filtering. There this class marks the paper as an
 * ungraded review test and resets each question, so none carries a previous answer, graded status
 * or selected option.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class CollectionQuestionPresenter extends BasePaperPresenter<CollectionQuestionContract.View> {

    public CollectionQuestionPresenter(CollectionQuestionContract.View rootView) {
        super(rootView);
    }

    public void getCollectionQuestions() {
        Map<String, Object> params = new HashMap<>();
        // Only page 1 with a page size of 100 is requested, so at most 100 collected questions
        // load.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getCollectionQuestions(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) paperEntityBaseResponse -> {
                    // filterPaperResponse adjusts the response in place, and the same object is
                    // passed on.
                    filterPaperResponse(paperEntityBaseResponse);
                    return Observable.just(paperEntityBaseResponse);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {

                    @Override
                    public void onSuccess(PaperEntity collectionPaper) {
                        mView.onCollectionQuestionsSuccess(collectionPaper);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int code) {
                        mView.onCollectionQuestionsFailure(errorMsg);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity paperEntity) {
        paperEntity.setPaperType(PaperTypeEnum.PAPER_REVIEW_TEST);
        paperEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }

    @Override
    protected void onFilterQuestion(QuestionEntity question) {
        // Base filtering runs first, then the per-question reset.
        super.onFilterQuestion(question);
        // The question opens unanswered: a question once answered B, with option B selected,
        // arrives with no answer, ungraded and with no option selected.
        if (question.isAnswered())
            question.setAnswer(null);

        if (question.isQuestionGraded()) {
            question.setQuestionStatus(PaperStatusEnum.UNGRADED);
        }
        for (AnswerItemEntity item : question.getAnswerItems()) {
            if (item.isSelected())
                item.setSelected(false);
        }
    }

}
