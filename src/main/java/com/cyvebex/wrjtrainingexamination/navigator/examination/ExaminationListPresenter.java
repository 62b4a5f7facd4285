/*
 * Presenter that sends the exam screen's three requests (draw exam questions, list the user's
 * exams, page through exam records) and passes each result to the view. Every method builds a
 * parameter map and gets AnswerService from NetWorkManager at one fixed base address. It then
 * applies the shared schedulers, binds the subscription to the view's lifecycle with AutoDispose,
 * and forwards success or failure to a matching view callback. The methods share no state besides
 * mView, so they can be called in any order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExaminationListPresenter extends BasePresenter<ExaminationContract.View> {

    /**
     * The view must also work as a lifecycle owner, because each request passes it to
     * AndroidLifecycleScopeProvider.from to scope its subscription.
     */
    public ExaminationListPresenter(ExaminationContract.View mView) {
        super(mView);
    }

    /**
     * 考试抽题
     */
    public void getExamQuestion(String examManageConfigId, int examType) {
        Map<String, Object> map = new HashMap<>();
        map.put("examManageConfigId", examManageConfigId);
        map.put("examType", examType);

        // AutoDispose disposes the request when the view's lifecycle reaches the matching end
        // event, so callbacks stop once the screen's scope ends.
        NetWorkManager.getService(AnswerService.class, "https://training.example:8040").getExamQuestion(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess( ChapterQuestionData data) {
                        // The drawn ChapterQuestionData is not passed on; the view only learns
                        // that the draw succeeded.
                        mView.ExamQuestionSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message, int code) {
                        Logger.e("考试抽题失败");
                        // Only this request shows the server message as a toast itself; the two
                        // list requests pass the message to the view instead.
                        ToastUtils.showShort(message);
                        mView.ExamQuestionError();
                    }
                });

    }

    /**
     * 考试列表
     */
    public void indexMy(int examType) {
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        // Results are sorted newest first by creation time; indexMyRecord sends the same pair.
        map.put("order", "desc");
        map.put("field", "createTime");

        NetWorkManager.getService(AnswerService.class, "https://training.example:8040").indexMy(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<IndexMyData>>() {
                    @Override
                    public void onSuccess( List<IndexMyData> data) {

                        mView.indexMySuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message, int code) {
                        Logger.e("考试列表失败");
                        mView.indexMyFailure( message);
                    }
                });

    }

    /**
     * 考试记录列表
     */
    public void indexMyRecord(int examType, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Page size is fixed at 10 here, so callers change only pageNo to move through the
        // records.
        map.put("pageSize", 10);
        map.put("examType", examType);
        map.put("order", "desc");
        map.put("field", "createTime");

        NetWorkManager.getService(AnswerService.class, "https://training.example:8040").indexMyRecord(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<IndexMyData>>>() {
                    @Override
                    public void onSuccess( BaseResultDTO<List<IndexMyData>> dto) {

                        // The view gets the whole wrapper DTO, unlike indexMy, which passes the
                        // bare list, so any fields the wrapper carries besides the list stay
                        // available.
                        mView.indexRecordMySuccess(dto);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message, int code) {
                        Logger.e("考试鸡柳列表失败");
                        // Record failures reuse indexMyFailure, so the view cannot tell from the
                        // callback which of the two list requests failed.
                        mView.indexMyFailure( message);
                    }
                });

    }
}
