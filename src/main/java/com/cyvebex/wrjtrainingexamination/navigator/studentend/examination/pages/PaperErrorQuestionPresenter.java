/*
 * Issues the error-question screen's network requests and reports results back through the view
 * contract. Paper fetches run each response through filterPaperResponse inside flatMap, apply the
 * shared schedulers, and bind the subscription to the view's lifecycle through AutoDispose before
 * forwarding to onGetPaperSuccess or onGetPaperFailure. userDoCount reports to its own pair of
 * callbacks, which start the activity's cache lookup. Recording requests for error counts, study
 * time and chapter test counts ignore their results. onFilterPaper stamps papers as ungraded
 * sequential tests.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.base.BaseResultResponse;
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
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统错题试卷
 */
public class PaperErrorQuestionPresenter extends BasePaperPresenter<PaperErrorQuestionContract.View> {

    /**
     * Every service in this presenter is created against this base URL.
     */
    private static final String BASE_URL = "https://training.example:8040";

    public PaperErrorQuestionPresenter(PaperErrorQuestionContract.View view) {
        super(view);
    }


    @Override
    public void continuousErrorCount(int type) {
        // The type argument is sent under the count key; both outcomes are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("count", type);
        NetWorkManager.getService(PagerService.class, BASE_URL).continuousErrorCount(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }

    /**
     * isRandom is passed through unchanged, and the result goes to the shared paper callbacks.
     */
    public void getErrorQuestion(int isRandom) {
        Map<String, Object> map = new HashMap<>();
        map.put("isRandom", isRandom);
        NetWorkManager.getService(PagerService.class, BASE_URL).getErrorQuestions(map)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paper) {
                        mView.onGetPaperSuccess(paper);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * Only the first page of up to 100 questions is requested for the given knowledge and material
     * ids.
     */
    public void getChapterList(String knowledgeId,String materialId) {
        Map<String, Object> map = new HashMap<>();
        map.put("knowledgeId", knowledgeId);
        map.put("materialId", materialId);
        map.put("pageNo", 1);
        map.put("pageSize", 100);

        NetWorkManager.getService(PagerService.class, BASE_URL).getChapterQuestions(map)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paper) {
                        mView.onGetPaperSuccess(paper);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * It requests the first page, with a page size of 1000, for the major id.
     */
    public void getAllChapterList(String majorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("majorId", majorId);
        map.put("pageNo", 1);
        map.put("pageSize", 1000);

        NetWorkManager.getService(PagerService.class, BASE_URL).getAllChapterQuestions(map)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paper) {
                        mView.onGetPaperSuccess(paper);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * No lifecycle binding and no callbacks are overridden here, so the result is handled only by
     * the observer's base behaviour.
     */
    public void addChapterTestCount() {
        NetWorkManager.getService(StudyPaperService.class, BASE_URL)
                .addChapterTestCount()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {

                });
    }

    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Without a token nothing is sent; the times are forwarded exactly as given.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        NetWorkManager.getService(PagerService.class, BASE_URL)
                .studyTimeRecordAdd(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }


    /**
     * The three arguments are sent under the examType, isRandom and trainingContent keys to the
     * same endpoint that getAllChapterList uses.
     */
    public void getMemoryModeList(int knowledgeId, int isRandom, int materialId) {
        Map<String, Object> map = new HashMap<>();
        map.put("examType", knowledgeId);
        map.put("isRandom", isRandom);
        map.put("trainingContent", materialId);

        NetWorkManager.getService(PagerService.class, BASE_URL).getAllChapterQuestions(map)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paper) {
                        mView.onGetPaperSuccess(paper);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }


    public void userDoCount() {
        Map<String, Object> map = new HashMap<>();
        // A fixed type value of 2 is sent with the request.
        map.put("type", 2);
        NetWorkManager.getService(PagerService.class, BASE_URL)
                .userDoCountErrorAndCollect(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DoCountVO>>() {
                    @Override
                    public void onSuccess(List<DoCountVO> data) {
                        // On success the activity stores the counts and moves on to the
                        // cached-paper lookup.
                        mView.onUserDoCountSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onUserDoCountFailure(errorMsg);
                    }
        });
    }

    @Override
    protected void onFilterPaper(PaperEntity paper) {
        // Any paper handled here is set to the sequential test type and the ungraded status,
        // whatever the server returned.
        paper.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        paper.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
