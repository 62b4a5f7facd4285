/*
 * Sends the two chapter statistics requests through AnswerService and hands each response to the
 * view. Each call builds a parameter map, applies the shared scheduler transform and ties the
 * subscription to the view's lifecycle through AutoDispose. That binding disposes the request when
 * the view's lifecycle ends, so callbacks stop reaching a finished screen. chapterPersonalQuestion
 * serves the list mode of ChapterStatisticsActivity and chapterPersonalRecord serves its detail
 * mode.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterStatisticsPresenter extends BasePresenter<ChapterStatisticsContract.View> {

    public ChapterStatisticsPresenter(ChapterStatisticsContract.View view) {
        super(view);
    }

    /**
     * 章节统计：
     *
     * @param materialId  资料id
     * @param knowledgeId 知识点id
     */
    public void chapterPersonalQuestion(String materialId, String knowledgeId) {
        Map<String, Object> map = new HashMap<>();

        map.put("materialId", materialId);
        map.put("knowledgeId", knowledgeId);
        // The result list is passed to the view unchanged; on error only errorMsg is forwarded,
        // and the Throwable and code are dropped.
        NetWorkManager.getService(AnswerService.class, "https://training-api.example:8040").chapterPersonalQuestion(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ChapterQuestionData.ExamQuestionsListDTO>>() {
                    @Override
                    public void onSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> resultResponse) {
                        mView.ChapterStatisticsListSuccess(resultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.ChapterStatisticsListonFailure(errorMsg);
                    }
                });
    }

    /**
     * 章节统计：点击详情
     * @param questionId 题目id
     * @param resultType -1 时不传
     */
    public void chapterPersonalRecord(String questionId, int resultType ) {
        Map<String, Object> map = new HashMap<>();
        map.put("questionId", questionId);
        // -1 means no filter, so the key is left out. For example, 1 sends resultType=1 for right
        // answers, 0 sends it for wrong ones, and -1 sends only questionId.
        if (resultType != -1) {
            map.put("resultType", resultType);
        }
        NetWorkManager.getService(AnswerService.class, "https://training-api.example:8040").chapterPersonalRecord(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData.ExamQuestionsListDTO>() {
                    @Override
                    public void onSuccess(ChapterQuestionData.ExamQuestionsListDTO resultResponse) {
                        mView.DetailSuccess(resultResponse);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // A failure here is only logged; the view is not called.
                        Logger.e("章节统计列表失败");

                    }
                });
    }


}
