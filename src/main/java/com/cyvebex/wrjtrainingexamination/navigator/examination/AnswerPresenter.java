/*
 * Drives the answering screen by turning each user action into one request on AnswerService and
 * routing the result back to the AnswerContract.View that BasePresenter holds as mView. Every
 * request follows the same chain: build a parameter map or request body, apply the shared
 * schedulers, bind the subscription to the view's lifecycle with AutoDispose, and hand the outcome
 * to a WRJBaseObserver. Most question loaders report through onGetChapterListSuccess and
 * onGetChapterListFailure, so the view receives their results through the same two callbacks.
 * Apart from the network calls, the presenter keeps an elapsed-time counter driven by a Timer and
 * decides how to react to a count of screen switches.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination;

import android.widget.TextView;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ExamRecordData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.HandInPaperData;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.CustomAlertPopup;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AnswerPresenter extends BasePresenter<AnswerContract.View> {

    /**
     * Seconds of exam time. countDown sets its starting value, each tick adds one on the UI
     * thread, and getCountDown reads it back.
     */
    private int time = 0;
    /**
     * Assigned only in countDown. stopCountDown dereferences it, so countDown must run before any
     * call to stopCountDown.
     */
    private Timer countDownTimer;

    public AnswerPresenter(AnswerContract.View view) {
        super(view);
    }

    /**
     * 删除缓存
     * @param cacheKey
     */
    public void deleteCache(String cacheKey) {
        // Fire-and-forget: both observer callbacks are empty, so the view hears nothing about
        // whether the delete succeeded or failed.
        Map<String, Object> params = new HashMap<>();
        params.put("cacheKey", cacheKey);
        // AutoDispose binds the subscription to the view's lifecycle. A response that arrives
        // after the matching teardown event is disposed instead of reaching a finished screen.
        // Every request below uses the same binding.
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .deleteCache(params)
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
     * 获取缓存跟点
     */
    public void getCacheDOT(String cacheKey) {
        // Calls the same getCache endpoint as getCache below. The only difference is that the
        // value goes to getCacheDOTSuccess, so the view can handle these two reads separately.
        Map<String, Object> params = new HashMap<>();
        params.put("cacheKey", cacheKey);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getCache(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.getCacheDOTSuccess(data);
                    }

                    // A failed read is silent: getCacheDOTSuccess is simply never called.
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }

    /**
     * 获取缓存
     * @param cacheKey
     */
    public void getCache(String cacheKey) {
        // Same request as getCacheDOT, but the result is delivered through getCacheSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("cacheKey", cacheKey);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getCache(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.getCacheSuccess(data);
                    }

                    // As with getCacheDOT, failure produces no callback, so the view must not wait
                    // on one.
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {

                    }
                });
    }


    /**
     * 设置缓存
     * @param cacheKey
     * @param cacheValue
     */
    public void setCache(String cacheKey, String cacheValue) {
        // Visitors never write to the server cache. The method returns before any request is
        // built, and the view gets no callback either way.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        // Both the key and the value travel as plain map entries. The observer ignores the
        // outcome, so a failed write goes unnoticed.
        Map<String, Object> params = new HashMap<>();
        params.put("cacheKey", cacheKey);
        params.put("cacheValue", cacheValue);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .setCache(params)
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
     * 批量答题
     * @param addBatchData
     */
    public void chapterkecordAdaBatch(AddBatchData addBatchData){
        // The AddBatchData body is sent unchanged. Unlike most calls here, both outcomes reach the
        // view: the server's AddBatchSuccessVO on success, and errorMsg through AdaBatchFailure on
        // failure.
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .chapterkecordAdaBatch(addBatchData)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<AddBatchSuccessVO>() {

                    @Override
                    public void onSuccess(AddBatchSuccessVO data) {
                        mView.AdaBatchSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.AdaBatchFailure(errorMsg);
                    }
                });
    }



    /**
     * 交卷
     */
    public void handInPaper(ExamRecordData examRecordData) {
        // Submits the whole ExamRecordData as the request body. The server's HandInPaperData goes
        // to handInPaperSuccess.
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .handInPaper(examRecordData)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<HandInPaperData>() {

                    @Override
                    public void onSuccess(HandInPaperData data) {
                        mView.handInPaperSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // The view is told first and the failure is then logged. A failed
                        // submission therefore leaves the decision to retry with the view.
                        mView.handInPaperFail(errorMsg);
                        Logger.e("交卷失败");
                    }
                });
    }

    /**
     * 考试抽题
     */
    public void getExamQuestion(String examManageConfigId, int examType) {
        // The config id is sent as a String and examType as an Integer. The drawn questions arrive
        // through the same onGetChapterListSuccess that the practice loaders use.
        Map<String, Object> params = new HashMap<>();
        params.put("examManageConfigId", examManageConfigId);
        params.put("examType", examType);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getExamQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e("考试抽题失败");
                        // Unlike the practice loaders, this failure path also shows errorMsg as a
                        // short toast before the view is notified.
                        ToastUtils.showShort(errorMsg);
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 取消用户收藏的题目
     */
    public void collectionQuestionDelete(String questionId) {
        // Only success reaches the view. Failure is just logged, so the view receives no signal
        // that the removal did not happen.
        Map<String, Object> params = new HashMap<>();
        params.put("questionId", questionId);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .collectionQuestionDelete(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.collectionQuestionDeleteSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e("取消收藏操作失败");
                    }
                });
    }

    /**
     * 用户收藏题目
     * @param questionId
     */
    public void saveCollectionQuestionAdd(String questionId) {
        // Same pattern as collectionQuestionDelete: success calls saveCollectionSuccess, and
        // failure is only logged.
        Map<String, Object> params = new HashMap<>();
        params.put("questionId", questionId);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .collectionQuestionAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mView.saveCollectionSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e("收藏失败");
                    }
                });
    }


    /**
     * 用户练习记录保存（每题）
     *
     * @param answer
     * @param questionId
     */
    public void saveChapterRecordAdd(String answer, String questionId) {
        // Visitors have no practice record. The method returns before the answer is converted or
        // any request is sent.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // True/false answers arrive as 对 (correct) or 错 (wrong) and are sent as "1" or "0". For
        // example, "对" becomes "1". Any other value is sent unchanged. answer must be non-null,
        // because equals is called on it.
        if (answer.equals("对")){
            answer = "1";
        }else if (answer.equals("错")){
            answer = "0";
        }
        params.put("answer", answer);
        params.put("questionId", questionId);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .chapterRecordAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // The outcome is not passed to the view. A failed save only appears in the
                        // log.
                        Logger.e("章节练习记录保存失败");
                    }
                });
    }

    /**
     * 系统随机抽题（按专业）
     *
     * @param majorId
     */
    public void chapterRandomQuestionByMajor(String majorId) {
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", majorId);
        // Asks only for page 1 with up to 1000 items, so the whole set is expected in one
        // response. The chapter-based loaders below ask for 100.
        params.put("pageNo", 1);
        params.put("pageSize", 1000);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .chapterRandomQuestionByMajor(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        // Logs the full response object on every success before handing it to the
                        // view.
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 按专业获取章节自测题
     *
     * @param majorId
     */
    public void chapterQuestionByMajor(String majorId) {
        // Same parameters and callbacks as chapterRandomQuestionByMajor. Only the AnswerService
        // endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("majorId", majorId);
        params.put("pageNo", 1);
        params.put("pageSize", 1000);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .chapterQuestionByMajor(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 获取章节自测题
     *
     * @param knowledgeId
     * @param materialId
     */
    public void getChapterList(String knowledgeId, String materialId) {
        // A chapter is identified by knowledgeId and materialId together. Only page 1 with up to
        // 100 items is requested, so one call returns at most 100 questions.
        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeId", knowledgeId);
        params.put("materialId", materialId);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getChapterQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 章节随机题目提取
     *
     * @param knowledgeId
     * @param materialId
     */
    public void getChapterRandomQuestion(String knowledgeId, String materialId) {
        // Same parameters, paging and callbacks as getChapterList. Only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeId", knowledgeId);
        params.put("materialId", materialId);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getChapterRandomQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 获取考试记录
     *
     * @param id
     */
    public void detail(String id) {
        // The id is sent with page 1 and a page size of 1000. The response is a bare list of
        // question DTOs rather than ChapterQuestionData, so it gets its own success callback,
        // examRecordListSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageNo", 1);
        params.put("pageSize", 1000);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .detail(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<ChapterQuestionData.ExamQuestionsListDTO>>() {
                    @Override
                    public void onSuccess(List<ChapterQuestionData.ExamQuestionsListDTO> data) {
                        Logger.e("考试记录:" + data);
                        mView.examRecordListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        // Failure goes to onGetChapterListFailed, not onGetChapterListFailure. The
                        // view must implement both callbacks for errors to be handled.
                        mView.onGetChapterListFailed(errorMsg);
                    }
                });
    }

    /**
     * 获取用户收藏列表
     */
    public void getCollectionQuestion() {
        // Sends only paging values: page 1 with up to 100 items. No question or chapter filter is
        // passed.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getCollectionQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 获取错题章节题目
     */
    public void getErrorQuestion() {
        // Same paging as getCollectionQuestion. The result uses the shared chapter-list callbacks,
        // so the view shows it like any other question set.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .getErrorQuestion(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        Logger.e("教材章节试题:" + data);
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

    /**
     * 考试计时，每秒加一
     */
    public void countDown(TextView tvTime, AnswerActivity activity,int countDown) {
        // Sets the starting seconds, so a resumed exam can continue from an earlier count.
        time = countDown;
        // java.util.Timer runs its task on a background thread. Both the TextView update and the
        // increment are therefore posted with runOnUiThread.
        countDownTimer = new Timer();
        // This placeholder stays on screen until the first tick, which fires one second after
        // scheduling and then every second.
        tvTime.setText("考试用时：" + "--:--");
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The text is set before the increment. With countDown 0, the tick at 1 s
                        // shows secondToHour(0) and leaves time at 1, and the tick at 2 s shows 1.
                        // So getCountDown returns one more than the value currently shown.
                        tvTime.setText("考试用时：" + DateUtils.secondToHour(time));
                        time = time + 1;
                    }
                });
            }
        }, 1000,1000);
    }

    /**
     * 停止计时
     */
    public void stopCountDown() {
        // Stops further ticks. A Runnable already posted to the UI thread can still run once,
        // adding one more second to time.
        countDownTimer.cancel();
    }

    /**
     * 获取已用时间（秒）
     */
    public int getCountDown() {
        // Returns the elapsed seconds held in time; see the trace in countDown for how it relates
        // to the displayed value.
        return time;
    }

    /**
     * Reacts to the number of screen switches. A count of 0 does nothing. A count from 1 to 3
     * shows a warning naming that count. A count above 3 shows an exam-over dialog whose confirm
     * button calls activity.sendHandInPaper. For example, 2 warns about two switches and 4 ends
     * the exam. A negative count falls into the warning branch.
     */
    public void SwitchScreenListener(int SwitchScreenCount,AnswerActivity activity,CustomAlertPopup answerTipPopup) {
        //切屏次数 1-3次提醒，超过3次强制交卷
        if (SwitchScreenCount >3 || SwitchScreenCount ==0){
            if (SwitchScreenCount >3){
                // Only confirm submits the paper. Cancel does nothing, so the paper is handed in
                // only if the user presses confirm.
                answerTipPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        activity.sendHandInPaper();
                    }

                    @Override
                    public void onCancel() {

                    }

                });
                answerTipPopup.showDialog("提示", "考试已结束", true, true, true);
            }
        }else {
            answerTipPopup.showDialog("警告", "警告！您已切屏"+SwitchScreenCount+"次，超过3次将强制交卷", true, true, true);
            // Both buttons are no-ops, so the warning only informs and the exam goes on.
            answerTipPopup.setOnDialogButtonClickListener(new CustomAlertPopup.OnDialogButtonClickListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    /**
     * Starts an exam by its record id and loads its questions. It shares the success and failure
     * path of getExamQuestion, including the toast on failure and the chapter-list callbacks.
     */
    public void startExam(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        NetWorkManager.getService(AnswerService.class, "https://exam-api.example:8040")
                .startExam(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ChapterQuestionData>() {
                    @Override
                    public void onSuccess(ChapterQuestionData data) {
                        mView.onGetChapterListSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        Logger.e("考试抽题失败");
                        ToastUtils.showShort(errorMsg);
                        mView.onGetChapterListFailure(errorMsg);
                    }
                });
    }

}
