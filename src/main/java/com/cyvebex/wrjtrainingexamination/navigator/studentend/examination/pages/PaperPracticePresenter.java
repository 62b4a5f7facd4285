/*
 * Loads practice papers for the student exam screens and hands the results to the view. It also
 * reports study time, bumps an attempt counter and fetches per-user done counts. Each paper
 * request builds a parameter map and passes the response through filterPaperResponse inside
 * flatMap. It then applies the shared schedulers, ties the subscription to the view's lifecycle
 * with AutoDispose, and calls the view's success or failure callback with the paper or the error
 * message. The onFilterPaper override sets the type and status a paper gets when the base
 * presenter's filtering hook runs on it.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to a PaperPracticeContract.View; mView, filterPaperResponse and the
 * onFilterPaper hook come from BasePaperPresenter.
 */
public class PaperPracticePresenter extends BasePaperPresenter<PaperPracticeContract.View> {

    public PaperPracticePresenter(PaperPracticeContract.View view) {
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
        // Only the first page is requested, with up to 100 entries, so anything past the first 100
        // entries is not fetched by this call.
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        // flatMap rewrites the paper through filterPaperResponse before it reaches the observer,
        // and AutoDispose ends the subscription with the view's lifecycle so the callbacks do not
        // run against a view that is gone.
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getChapterQuestions(params).flatMap(paper -> {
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
                        // Only the message is forwarded; the throwable and code are dropped, so
                        // the view cannot tell error kinds apart.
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
        // A whole major is fetched as one page of up to 1000 entries, ten times the chapter page
        // size.
        params.put("pageSize", 1000);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getAllChapterQuestions(params).flatMap(paper -> {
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
        // Counter increment whose result is not used: the empty observer ignores both the returned
        // string and any failure, and this subscription is not bound to the view lifecycle.
        NetWorkManager.getService(StudyPaperService.class, "https://training.example:8040")
                .addChapterTestCount().compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {
                });
    }


    /**
     * 学习记录
     */
    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Study time is only reported when a login token is cached; with no token or an empty one
        // the method returns without sending any request.
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Both timestamps are sent as given; no ordering check is made between startTime and
        // endTime.
        params.put("endTime", endTime);
        params.put("startTime", startTime);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .studyTimeRecordAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // Neither callback reports back to the view, so the outcome of the upload is
                    // not shown.
                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {

                    }
                });
    }

    /**
     * 综合模式下考试或练习信息
     */
    public void getMemoryModeList(int examType, int isRandom, int trainingContent) {
        // Sends only examType, isRandom and trainingContent, with no paging fields, to the same
        // getAllChapterQuestions endpoint used for a whole major; the flags are passed through
        // unchanged as ints.
        Map<String, Object> params = new HashMap<>();
        params.put("examType", examType);
        params.put("isRandom", isRandom);
        params.put("trainingContent", trainingContent);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getAllChapterQuestions(params).flatMap(paper -> {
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
     * Asks for the per-user counts for one exam type and training content and hands the resulting
     * DoCountVO list, or the error message, to the view.
     */
    public void userDoCount(int examType, int trainingContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("examType", examType);
        params.put("trainingContent", trainingContent);

        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .userDoCount(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DoCountVO>>() {
                    @Override
                    public void onSuccess(List<DoCountVO> data) {
                        mView.onUserDoCountSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onUserDoCountFailure(msg);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity paper) {
        // Papers from this presenter are typed as sequential tests and reset to ungraded, whatever
        // type or status the server sent.
        paper.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        paper.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
