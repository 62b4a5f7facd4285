/*
 * Sends the chapter exam's requests: fetching an exam key and fetching the chapter's questions.
 * Each is built from a parameter map and reported to the view through its success or failure
 * callback. Question responses pass through the base class's filterPaperResponse before delivery;
 * its onFilterPaper hook marks the paper as an ungraded exam. Both subscriptions are bound to the
 * view's lifecycle with AutoDispose, so no callback reaches the view after its scope ends.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class ChapterPaperPresenter extends BasePaperPresenter<ChapterPaperContract.View> {

    /**
     * These names are both the intent extras the activity reads and the parameter names in the
     * exam-key request.
     */
    public static final String KEY_EXAM_MANAGE_CONFIG_ID = "examManageConfigId";
    public static final String KEY_EXAM_TYPE = "examType";
    public static final String KEY_CHAPTER_ID = "chapterId";

    public ChapterPaperPresenter(ChapterPaperContract.View rootView) {
        super(rootView);
    }

    public void getExamKey(String examManageConfigId, int examType) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_EXAM_MANAGE_CONFIG_ID, examManageConfigId);
        params.put(KEY_EXAM_TYPE, examType);
        // The key comes back as a plain string for getExamKeySuccess; a failure passes only its
        // message.
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getExamKey(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mView.getExamKeySuccess(s);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s, int i) {
                        mView.getExamKeyFailed(s);
                    }
                });
    }

    /**
     * 获取章节试卷
     *
     * @param chapterId 章节ID
     */
    public void getChapterQuestions(String chapterId) {
        Map<String, Object> params = new HashMap<>();
        // Sent under the key "id"; the activity passes its exam-management config id here.
        params.put("id", chapterId);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getChapterExamQuestions(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) paperEntityBaseResponse -> {
                    filterPaperResponse(paperEntityBaseResponse);
                    return Observable.just(paperEntityBaseResponse);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity chapterPaper) {
                        mView.onGetChapterQuestionsSuccess(chapterPaper);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg, int code) {
                        mView.onGetChapterQuestionsFailure(errorMsg);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity paperEntity) {
        // Each fetched chapter paper is marked as an exam paper and ungraded before the view sees
        // it.
        paperEntity.setPaperType(PaperTypeEnum.PAPER_EXAM);
        paperEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }

}
