/*
 * Fetches random test papers for a chapter or a whole major, rewrites each through the base
 * filtering before delivery, and reports the paper or the error message to a
 * PaperRandomTestContract.View. It works like the practice presenter but calls the random-question
 * endpoints. The onFilterPaper override sets the type and status given to papers when the base
 * presenter's filtering hook runs, and addChapterTestCount bumps the server-side attempt counter.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class PaperRandomTestPresenter extends BasePaperPresenter<PaperRandomTestContract.View> {

    public PaperRandomTestPresenter(PaperRandomTestContract.View view) {
        super(view);
    }

    /**
     * 章节列表下某班级或知识点的考试或练习信息
     *
     * @param knowledgeId 教材目录ID
     * @param materialId  教材ID
     */
    public void getChapterList(String knowledgeId, String materialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeId", knowledgeId);
        params.put("materialId", materialId);
        // One page of at most 100 entries for a chapter; pageNo stays at 1, so no further pages
        // are requested.
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        // Uses getChapterQuestionsRandom rather than getChapterQuestions; filtering runs inside
        // flatMap before the scheduler transform, and AutoDispose ties the request to the view's
        // lifecycle.
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getChapterQuestionsRandom(params).flatMap(paper -> {
                    filterPaperResponse(paper);
                    return Observable.just(paper);
                }).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onGetPaperFailure(msg);
                    }
                });
    }


    /**
     * 教材下所有的考试或练习信息
     *
     * @param majorId 专业ID
     */
    public void getAllChapterList(String majorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", majorId);
        params.put("pageNo", 1);
        // A major is requested as a single page of up to 1000 entries.
        params.put("pageSize", 1000);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getAllChapterQuestionsRandom(params).flatMap(paper -> {
                    filterPaperResponse(paper);
                    return Observable.just(paper);
                }).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onGetPaperFailure(msg);
                    }
                });
    }

    /**
     * 章节试卷测试记录数量累加
     */
    public void addChapterTestCount() {
        // The empty observer ignores the result and any failure; unlike the practice version, this
        // subscription is tied to the view's lifecycle.
        NetWorkManager.getService(StudyPaperService.class, "https://training.example:8040")
                .addChapterTestCount().compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity paper) {
        // Random test papers are set to the random-test type and ungraded status, so a freshly
        // fetched paper starts out unmarked whatever the server sent.
        paper.setPaperType(PaperTypeEnum.PAPER_RANDOM_TEST);
        paper.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
