/*
 * Loads practice question sets for a student, either for one knowledge point or for a whole major,
 * and hands the resulting paper to the view. Each request builds a parameter map and gets the
 * paper service from NetWorkManager. Inside flatMap it passes the response through the base
 * presenter's filterPaperResponse. It then subscribes with WRJBaseObserver, so success goes to
 * onGetPaperSuccess and failure to onGetPaperFailure. Fetch subscriptions are tied to the view's
 * lifecycle through AutoDispose. onFilterPaper stamps papers as sequential, ungraded tests, and
 * addChapterTestCount separately posts a practice-count increment.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BaseResultResponse;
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
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * The view given to the constructor must be an Android lifecycle owner, because each fetch scopes
 * its subscription with AndroidLifecycleScopeProvider.from(mView).
 */
public class PaperTestPresenter extends BasePaperPresenter<PaperTestContract.View> {

    public PaperTestPresenter(PaperTestContract.View view) {
        super(view);
    }

    /**
     * 顺序练习出题 [登陆、未登录]
     */
    public void getChapterList(String knowledgeId, String materialId) {
        // Only the first page is requested, with a page size of 100, so a chapter with 150
        // questions yields just its first 100 in the paper.
        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeId", knowledgeId);
        params.put("materialId", materialId);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        PagerService service = NetWorkManager.getService(PagerService.class, "https://training.example:8040");
        // flatMap re-emits the same response after filterPaperResponse has worked on it, so
        // filtering runs upstream of the scheduler transformer and the observer.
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
                        mView.onGetPaperSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // Only the message reaches the view; the throwable and error code are
                        // dropped here.
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 大练习出题 [登陆、未登录]
     */
    public void getAllChapterList(String majorId) {
        // Whole-major practice asks for one page of up to 1000 questions, ten times the chapter
        // limit, so up to 1000 questions of the major arrive in a single response.
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", majorId);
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
                        mView.onGetPaperSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * 新增顺序练习次数
     */
    public void addChapterTestCount() {
        StudyPaperService service = NetWorkManager.getService(StudyPaperService.class, "https://training.example:8040");
        // The observer overrides nothing, so success and failure fall to WRJBaseObserver's own
        // behaviour, and this call has no AutoDispose scope tied to the view.
        Observable o = service.addChapterTestCount();
        o.compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {
                });
    }

    @Override
    protected void onFilterPaper(PaperEntity result) {
        // Every paper from this presenter is marked as a sequential test in the ungraded state,
        // replacing whatever type and status the response carried.
        result.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        result.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
