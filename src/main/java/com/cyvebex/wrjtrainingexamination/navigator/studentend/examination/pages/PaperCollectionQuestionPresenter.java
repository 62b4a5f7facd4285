/*
 * Network side of the question practice screens. Most methods build a parameter map, call the
 * training API, and report the outcome to the view through WRJBaseObserver callbacks. Paper
 * requests pass every response through the inherited filterPaperResponse before the schedulers are
 * applied. They are also bound to the view's lifecycle with AutoDispose, so they are disposed
 * along with it. The collection activity uses getCollectionQuestions, userDoCount and
 * addChapterTestCount, and onFilterPaper fixes the type and status of papers for this presenter.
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

public class PaperCollectionQuestionPresenter extends BasePaperPresenter<PaperCollectionQuestionContract.View> {

    public PaperCollectionQuestionPresenter(PaperCollectionQuestionContract.View view) {
        super(view);
    }

    /**
     * Requests the user's collected questions as a single paper, sending isRandom as given. The
     * paper goes to onGetPaperSuccess; on failure, only the error message goes to
     * onGetPaperFailure.
     */
    public void getCollectionQuestions(int isRandom) {
        Map<String, Object> map = new HashMap<>();
        map.put("isRandom", isRandom);
        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").getCollectionQuestions(map)
                .flatMap(response -> {
                    // Filtering runs inside the stream, on the same response object that is then
                    // re-emitted, so the view receives the filtered object.
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onGetPaperFailure(errorMessage);
                    }
                });
    }

    /**
     * Loads only the first page, with at most 100 questions, sending chapter as knowledgeId and
     * questionId as materialId. Questions past the 100th are never requested.
     */
    public void getChapterList(String chapter, String questionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("knowledgeId", chapter);
        map.put("materialId", questionId);
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").getChapterQuestions(map)
                .flatMap(response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onGetPaperFailure(errorMessage);
                    }
                });
    }

    /**
     * Works like getChapterList but is keyed by majorId and fetches a single page of up to 1000
     * questions.
     */
    public void getAllChapterList(String classifyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("majorId", classifyId);
        map.put("pageNo", 1);
        map.put("pageSize", 1000);
        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").getAllChapterQuestions(map)
                .flatMap(response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onGetPaperFailure(errorMessage);
                    }
                });
    }

    /**
     * Fire-and-forget increment: the observer overrides no callbacks, and the view is never told
     * the outcome.
     */
    public void addChapterTestCount() {
        NetWorkManager.getService(StudyPaperService.class, "https://training-api.example:8040").addChapterTestCount()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {
                });
    }

    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Study time is recorded only when a token is stored. Both callbacks are empty, so the
        // screen is not told whether the upload worked.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) return;
        Map<String, Object> map = new HashMap<>();
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").studyTimeRecordAdd(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {

                    }
                });
    }

    /**
     * Sends exam type, random flag and training content as given to getAllChapterQuestions, with
     * no paging keys. Results reach the same paper callbacks as the other loaders.
     */
    public void getMemoryModeList(int examType, int isRandom, int trainingContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        map.put("isRandom", isRandom);
        map.put("trainingContent", trainingContent);

        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040").getAllChapterQuestions(map)
                .flatMap(response -> {
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity data) {
                        mView.onGetPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onGetPaperFailure(errorMessage);
                    }
                });
    }

    public void userDoCount() {
        Map<String, Object> map = new HashMap<>();
        // Sends type 1 to userDoCountErrorAndCollect. The returned list goes to
        // onUserDoCountSuccess, where the activity stores it before reading the cached paper.
        map.put("type", 1);
        NetWorkManager.getService(PagerService.class, "https://training-api.example:8040")
                .userDoCountErrorAndCollect(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DoCountVO>>() {
                    @Override
                    public void onSuccess(List<DoCountVO> data) {
                        mView.onUserDoCountSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage, int errorCode) {
                        mView.onUserDoCountFailure(errorMessage);
                    }
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity data) {
        // Papers passed to this hook are marked as a sequential test and ungraded, whatever the
        // server sent.
        data.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        data.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
