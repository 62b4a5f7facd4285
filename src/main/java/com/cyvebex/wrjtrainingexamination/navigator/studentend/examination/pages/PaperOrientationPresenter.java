/*
 * Fetches question papers for sequential practice and reports study activity to the server. The
 * three paper loaders send different parameter maps. Each response then passes through the base
 * presenter's filterPaperResponse inside flatMap, before the scheduler transform and the
 * AutoDispose binding, and reaches the view through onGetPaperSuccess or onGetPaperFailure.
 * addChapterTestCount and studyTimeRecordAdd ignore their results and are not tied to the view
 * lifecycle. userDoCountKnowledge returns per-knowledge do counts to the view.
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
 * 顺序做题 PRESENTER
 */
public class PaperOrientationPresenter extends BasePaperPresenter<PaperOrientationContract.View> {
    public PaperOrientationPresenter(PaperOrientationContract.View view) {
        super(view);
    }

    /**
     * Description:拉取小节章节列表
     *
     * @param chapterId string:   chapterId
     */
    public void getChapterList(String chapterId, String materialId) {
        // Requests only the first page, capped at 100 questions, for one knowledge point within
        // one material; chapterId is sent as knowledgeId.
        Map<String,Object> params =new HashMap<>();
        params.put("knowledgeId",chapterId);
        params.put("materialId",materialId);
        params.put("pageNo",1);
        params.put("pageSize",100);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getChapterQuestions(params).flatMap(paperEntityResponse -> {
            filterPaperResponse(paperEntityResponse);
            return Observable.just(paperEntityResponse);
        }).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paperEntity) {
                        mView.onGetPaperSuccess(paperEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onGetPaperFailure(msg);
                    }
                });
    }

    /**
     * 获取全章列表
     * @param majorId
     */
    public void getAllChapterList(String majorId) {
        // Same pipeline as getChapterList, but keyed by majorId across all chapters, first page
        // only, with pageSize 1000.
        Map<String,Object> params =new HashMap<>();
        params.put("majorId",majorId);
        params.put("pageNo",1);
        params.put("pageSize",1000);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getAllChapterQuestions(params).flatMap(paperEntityResponse -> {
            filterPaperResponse(paperEntityResponse);
            return Observable.just(paperEntityResponse);
        }).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paperEntity) {
                        mView.onGetPaperSuccess(paperEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onGetPaperFailure(msg);
                    }
                });
    }

    public void getMemoryModeList(int examTypeValue, String trainingContentValue,String chapterId) {
        // Parameters map by position, not by name: the int first argument is sent as isRandom, the
        // second as knowledgeId and the third as materialId. Unlike getChapterList, no pageNo or
        // pageSize is sent, though both call getChapterQuestions.
        Map<String ,Object> params=new HashMap<>();
        params.put("isRandom",examTypeValue);
        params.put("knowledgeId",trainingContentValue);
        params.put("materialId",chapterId);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .getChapterQuestions(params).flatMap(paperEntityResponse -> {
            filterPaperResponse(paperEntityResponse);
            return Observable.just(paperEntityResponse);
        }).compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PaperEntity>() {
                    @Override
                    public void onSuccess(PaperEntity paperEntity) {
                        mView.onGetPaperSuccess(paperEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onGetPaperFailure(msg);
                    }
                });
    }

    public void addChapterTestCount() {
        // The empty observer ignores the result, and no AutoDispose binding is applied, so the
        // request is not cancelled when the view goes away.
        NetWorkManager.getService(StudyPaperService.class, "https://training.example:8040").addChapterTestCount().compose(SchedulersHelper.getInstance().applySchedulers()).subscribe(new WRJBaseObserver<String>() {});

    }

    @Override
    public void studyTimeRecordAdd(long endTime, long startTime) {
        // Skips the upload when no TOKEN is stored, so only sessions with a token report study
        // time. Success and failure are both ignored, and the call is not bound to the view's
        // lifecycle.
        String TOKEN_KEY = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(TOKEN_KEY)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("endTime", endTime);
        params.put("startTime", startTime);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040").studyTimeRecordAdd(params).compose(SchedulersHelper.getInstance().applySchedulers()).subscribe(new WRJBaseObserver<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onFailure(Throwable throwable, String msg, int code) {

            }
        });
    }




    public void userDoCountKnowledge(String knowledgeId,String materialId){
        // knowledgeId and materialId are sent unchanged; the returned DoCountVO list goes to
        // onUserDoCountSuccess and any error text goes to onUserDoCountFailure.
        Map<String,Object> params=new HashMap<>();
        params.put("knowledgeId",knowledgeId);
        params.put("materialId",materialId);
        NetWorkManager.getService(PagerService.class, "https://training.example:8040")
                .userDoCountKnowledge(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DoCountVO>>() {
                    @Override
                    public void onSuccess(List<DoCountVO> doCountVOS) {
                        mView.onUserDoCountSuccess(doCountVOS);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onUserDoCountFailure(msg);
                    }
                });
    }

    /**
     * Same tagging as the list presenter: papers filtered by the base class become ungraded
     * sequential tests.
     */
    @Override
    protected void onFilterPaper(PaperEntity mEntity) {
        mEntity.setPaperType(PaperTypeEnum.PAPER_SEQUENTIAL_TEST);
        mEntity.setPaperStatus(PaperStatusEnum.UNGRADED);
    }
}
