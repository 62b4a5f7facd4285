/*
 * Loads the error-question bank and resets each question so it reads as unanswered practice. The
 * server path requests one page of up to 100 questions, applies the base filtering in the stream,
 * then delivers the result on the scheduler's thread, tied to the view's lifecycle. A separate
 * path reads an encrypted local paper on an IO thread into a field. The two filter overrides set
 * the paper to a review type and clear answers, grading state and selected options.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;
import com.cyvebex.wrjtrainingexamination.util.UUIDUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorQuestionPresenter extends BasePaperPresenter<ErrorQuestionContract.View> {

    /**
     * Questions from the local cache; left unchanged when the cache is missing, unreadable or
     * empty.
     */
    private List<QuestionEntity> errorQuestions;

    public ErrorQuestionPresenter(ErrorQuestionContract.View view) {
        super(view);
    }

    /**
     * 获取错题题库
     */
    public void getErrorQuestion() {
        Map<String, Object> params = new HashMap<>();
        // Only page 1 with a size of 100 is requested, so at most 100 error questions are loaded
        // and no further pages are fetched.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(PagerService.class, "https://exam.example:8040")
                .getErrorQuestions(params)
                .flatMap(examQuestionsResponse -> {
                    // The base presenter's filterPaperResponse is applied to the response before
                    // it is passed downstream unchanged in identity.
                    filterPaperResponse(examQuestionsResponse);
                    return Observable.just(examQuestionsResponse);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        // The result goes to the view; the loading indicator is dismissed there.
                        mView.onErrorQuestionsSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onErrorQuestionsFailure(errorMsg);
                    }
                });
    }

    public void getLocalErrorQuestions(String key) {
        // The read, decryption and parsing run on an IO thread; onSuccess then runs on the main
        // thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<PaperEntity>() {
            @Override
            public PaperEntity doInBackground() {
                // 通过key读取并解密本地缓存的试卷
                String paperEntityResult = AppCache.getInstance().decodeString(key);
                // A missing key yields null, which onSuccess treats as nothing to load.
                if (StringUtils.isEmpty(paperEntityResult)) {
                    return null;
                }
                String paperEntityString = UUIDUtils.decrypt(paperEntityResult);
                if (StringUtils.isEmpty(paperEntityString)) {
                    return null;
                }
                PaperEntity paperEntity = null;
                // Malformed JSON is swallowed and leaves paperEntity null.
                try {
                    paperEntity = GsonUtils.fromJson(paperEntityString, PaperEntity.class);
                } catch (Exception ignored) {

                }
                return paperEntity;
            }

            @Override
            public void onSuccess(PaperEntity paperEntity) {
                // Null or an empty question list returns early, so any earlier value of
                // errorQuestions is kept.
                if (paperEntity == null || !CollectionUtils.isNotEmpty(paperEntity.questions())) {
                    return;
                }
                errorQuestions = paperEntity.questions();
            }
        });
    }

    @Override
    protected void onFilterPaper(PaperEntity paperEntity) {
        // Base-presenter hook: the paper is relabelled as a review test and marked ungraded,
        // whatever state the server returned.
        paperEntity.setPaperType(PaperTypeEnum.PAPER_REVIEW_TEST);
        paperEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }

    @Override
    protected void onFilterQuestion(QuestionEntity question) {
        // The base filtering runs first, and then this override clears the answer state.
        super.onFilterQuestion(question);
        if (question.isAnswered()) {
            // Previous answers are cleared so the question starts blank.
            question.setAnswer(null);
        }
        if (question.isQuestionGraded()) {
            question.setQuestionStatus(PaperStatusEnum.UNGRADED);
        }
        List<AnswerItemEntity> answerItems = question.getAnswerItems();
        // All options are deselected, so earlier choices are not pre-filled on screen.
        for (AnswerItemEntity item : answerItems) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
    }
}
