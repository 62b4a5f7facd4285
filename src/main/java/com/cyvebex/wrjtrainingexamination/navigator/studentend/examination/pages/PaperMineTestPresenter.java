/*
 * Requests a random self-test paper from the exam service and passes each paper response through
 * the base presenter's filtering before handing it to the view. It also sends requests that count
 * chapter tests and record study time, and neither of those reports its outcome. Only the
 * self-test request is bound to the view's lifecycle; the other two run without a disposal scope.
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
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperPresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-》随机考试
 */
public class PaperMineTestPresenter extends BasePaperPresenter<PaperMineTestContract.View> {
    public PaperMineTestPresenter(PaperMineTestContract.View view) {
        super(view);
    }

    /**
     * Sends examType and trainingContent as a two-entry request map. The view gets back either the
     * paper or the error message, through onGetPaperSuccess or onGetPaperFailure.
     */
    public void selfTest(int examType, int trainingContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        map.put("trainingContent", trainingContent);
        // AutoDispose disposes the chain when the view's lifecycle ends, so the callbacks below do
        // not reach a view that has gone away.
        NetWorkManager.getService(PagerService.class, "https://exam-api.example:8040")
                .selfTest(map)
                .flatMap(response -> {
                    // Filtering runs inside flatMap, before the scheduler switch, so the paper is
                    // already adjusted when onSuccess hands it to the view.
                    filterPaperResponse(response);
                    return Observable.just(response);
                })
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paperEntity) {
                        mView.onGetPaperSuccess(paperEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetPaperFailure(errorMsg);
                    }
                });
    }

    /**
     * The count request is tied to no lifecycle and overrides no observer callback, so it runs
     * regardless of the screen and nothing reacts to its result.
     */
    public void addChapterTestCount() {
        NetWorkManager.getService(StudyPaperService.class, "https://exam-api.example:8040")
                .addChapterTestCount()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {

                });
    }

    /**
     * 记录学习时长
     */
    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Users without a stored token record no study time, and the request is skipped entirely.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("endTime", endTime);
        map.put("startTime", startTime);
        NetWorkManager.getService(PagerService.class, "https://exam-api.example:8040")
                .studyTimeRecordAdd(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }

    /**
     * Stamps every filtered paper as a random test in the ungraded state, whatever type and status
     * the server returned.
     */
    @Override
    protected void onFilterPaper(PaperEntity paperEntity) {
        paperEntity.setPaperType(PaperTypeEnum.PAPER_RANDOM_TEST);
        paperEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }


}
