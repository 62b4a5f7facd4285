/*
 * Fetches papers for the viewer screen: a single paper by id, one knowledge point's questions, a
 * whole major's questions, or a memory-mode list. It also reads memory-practice counts and records
 * study time. The paper fetches share one pipeline of parameter map, service from NetWorkManager,
 * filterPaperResponse inside flatMap, lifecycle-scoped subscription via AutoDispose, and
 * WRJBaseObserver callbacks that forward to the view. The memory calls and study-time recording
 * check the cached TOKEN value to decide what to send. onFilterPaper marks every paper as a graded
 * view-only paper.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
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
 * The view given to the constructor must be an Android lifecycle owner, because each scoped fetch
 * wraps mView with AndroidLifecycleScopeProvider.from.
 */
public class PaperViewerPresenter extends BasePaperPresenter<PaperViewerContract.View> {

    public PaperViewerPresenter(PaperViewerContract.View view) {
        super(view);
    }

    /**
     * 试卷浏览详情 [登陆、未登录]
     */
    public void questionsDetail(String id) {
        // Only the paper id is sent, and the success callback passes null as the memory list, so
        // the view must accept a null second argument.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        Observable o = service.questionsDetail(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                });
        ((ObservableSubscribeProxy) o.compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        mView.onGetPaperSuccess(result,null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 顺序练习出题 [登陆、未登录]
     */
    public void getChapterList(String knowledgeId, String materialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeId", knowledgeId);
        params.put("materialId", materialId);
        // First page only with 100 entries, so a knowledge point with 150 questions shows only its
        // first 100.
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        Observable o = service.getChapterQuestions(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                });
        ((ObservableSubscribeProxy) o.compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        mView.onGetPaperSuccess(result,null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 大练习出题 [登陆、未登录]
     */
    public void getAllChapterList(String majorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", majorId);
        // Up to 1000 questions of the major are requested in one page, so no further paging
        // happens here.
        params.put("pageNo", 1);
        params.put("pageSize", 1000);
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        Observable o = service.getAllChapterQuestions(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                });
        ((ObservableSubscribeProxy) o.compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        mView.onGetPaperSuccess(result,null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 获取记忆模式试题列表接口
     */
    public void getMemoryModeList(int examType, int isRandom, int trainingContent, List<MemoryItemVO> memoryItemVO) {
        Map<String, Object> params = new HashMap<>();
        // Parameters are added only when a TOKEN is cached; with no token the request goes out
        // with an empty map. For example, a call with examType 1 and no cached token sends none of
        // examType, isRandom or trainingContent.
        if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            params.put("examType", examType);
            params.put("isRandom", isRandom);
            params.put("trainingContent", trainingContent);
        }
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        // The request goes to the same getAllChapterQuestions endpoint as the whole-major fetch,
        // and its response is filtered in the same way.
        Observable o = service.getAllChapterQuestions(params)
                .flatMap((Function<BaseResultResponse<PaperEntity>, ObservableSource<BaseResultResponse<PaperEntity>>>) response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                });
        ((ObservableSubscribeProxy) o.compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity result) {
                        // The caller's memoryItemVO list is not sent to the server; it is handed
                        // back unchanged alongside the paper, so the view receives both together.
                        mView.onGetPaperSuccess(result,memoryItemVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 获取记忆练习列表科目列表接口
     */
    public void userRememberCount(int examType, int trainingContent) {
        Map<String, Object> params = new HashMap<>();
        // This uses the same token check as the memory-mode list, so a call made without a cached
        // token sends an empty map.
        if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            params.put("examType", examType);
            params.put("trainingContent", trainingContent);
        }
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        // Unlike the paper fetches, this response does not pass through filterPaperResponse,
        // because it carries a list of memory items rather than a paper.
        Observable o = service.userRememberCount(params);
        ((ObservableSubscribeProxy) o.compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView))))
                .subscribe(new WRJBaseObserver<List<MemoryItemVO>>() {
                    @Override
                    public void onSuccess(List<MemoryItemVO> result) {
                        mView.userRememberCountOnSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.userRememberCountOnFailure(errorMsg);
                    }
                });
    }

    /**
     * Implements the base presenter's study-time hook by reporting a session's start and end
     * timestamps.
     */
    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Returns without any request when no TOKEN is cached, so study time is sent only when a
        // token is present.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The method takes the end time first, so callers must pass the end timestamp before the
        // start timestamp.
        params.put("endTime", endTime);
        params.put("startTime", startTime);
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        Observable o = service.studyTimeRecordAdd(params);
        // Both callbacks are empty, so the user sees nothing whether the upload succeeds or fails,
        // and the call is not scoped to the view's lifecycle.
        o.compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity result) {
        // Every paper this presenter delivers is typed as a view-only paper and marked graded,
        // replacing the values in the response.
        result.setPaperType(PaperTypeEnum.PAPER_VIEW);
        result.setPaperStatus(PaperStatusEnum.GRADED);
    }
}
