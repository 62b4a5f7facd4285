/*
 * Runs a timed chapter exam. On open it asks the presenter for a cached in-progress paper stored
 * under a key built from user, enterprise, config id and exam type. If one exists, the user can
 * resume it or fetch a fresh paper with a new exam key. While answering, an up-counting timer
 * tracks elapsed seconds, and each recorded answer re-caches the paper. Submitting sends every
 * question with the elapsed time and exam key. On success the cache is deleted, the timer stopped
 * and a result popup offers close, redo, analysis or collect-all.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperRequestParam;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperResult;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.ExamResultPopup;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ChapterPaperActivity extends BasePaperActivity<ChapterPaperContract.View, ChapterPaperPresenter> implements ChapterPaperContract.View {

    /**
     * Ticks once per second on a background thread. It is created only when a paper loads, so it
     * is null until then.
     */
    private Timer countDownTimer;
    /**
     * Elapsed answer time in whole seconds. Only the timer task advances it, on the UI thread, and
     * it is read when submitting or caching.
     */
    private int paperAnswerTime;//试卷答题时间
    private String classId, groupId, examManageConfigId, title;
    private int examType;
    private ExamResultPopup examResultPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exam mode shows the elapsed-time label, the submit button and the auto-next switch, all
        // of which the collection screen hides.
        binding.surplusTime.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.switchAutoLl.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setTitle(title);

        // These extra names are the presenter's constants, so the launching screen and the request
        // parameters share the same keys.
        examManageConfigId = intent.getStringExtra(ChapterPaperPresenter.KEY_EXAM_MANAGE_CONFIG_ID);
        examType = intent.getIntExtra(ChapterPaperPresenter.KEY_EXAM_TYPE, 0);

        groupId = intent.getStringExtra("groupId");
        classId = intent.getStringExtra("classId");

        // The cache is checked first. The presenter answers through getCacheSuccess or
        // getCacheFailure, and only then is a fresh paper requested if needed.
        getCachePaper();
    }

    @Override
    protected void onSubmitClicked(List<QuestionEntity> questions) {
        // isClickSubMit is set before anything else, so only the first tap gets past this point.
        if (isClickSubMit)
            return;
        isClickSubMit = true;
        List<QuestionEntity> params = new ArrayList<>();
        boolean hasNoAnswer = false;
        for (QuestionEntity items : questions) {
            // Each question's submitted order is its displayed number, and configOptionOrder is
            // applied before the question joins the request list.
            items.setQuestionOrder(items.getQuestionNumber());
            items.configOptionOrder();
            params.add(items);
            // Once one empty answer is found the flag stays true and later questions skip the
            // check; for example, answers A, empty, B give true after the second question.
            if (!hasNoAnswer)
                hasNoAnswer = StringUtils.isEmpty(items.getAnswer());
        }
        //有漏题
        if (hasNoAnswer) {
            // With any unanswered question nothing is sent; the base class's tip dialog is shown
            // instead.
            showHasNoAnswerTipsDialog();
        } else {
            showHandInPaperTipsDialog(params);
        }

        UMengUtils.onEvent(getApplicationContext(), "home_chapterExamination_submit");
    }

    @Override
    protected void onUserAnswered(QuestionEntity question, int answerNumber) {
        checkAutoNext(true, isAutoNext);
        // currentNum remembers the index of the question just answered.
        currentNum = answerNumber;
        addChapterRecord(question, answerNumber);
    }

    @Override
    protected void onCollectionButtonClicked(QuestionEntity question, int position) {
        super.onCollectionButtonClicked(question, position);
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            UMengUtils.onEvent(getApplicationContext(), question.isCollected() ? "student_unFavorite" : "student_favorite", UMengParams.pageType(title));
        }
    }

    @Override
    public void getCacheSuccess(PaperEntity cachePaper) {
        // examKey is restored from the cache, so a resumed paper is submitted with the key it was
        // started under. Of the two callbacks, one fetches a fresh paper, which also deletes this
        // cache. The other treats the cached paper as just loaded, resuming the timer from its
        // stored use time.
        if (cachePaper != null) {
            smartDismiss();
            examKey = cachePaper.getExamKey();
            showProceedHistoryPaperTipsDialog(this::getChapterQuestions, () -> onGetChapterQuestionsSuccess(cachePaper));
        } else {
            getChapterQuestions();
        }
    }

    @Override
    public void getCacheFailure(String errorMsg) {
        // A failed cache lookup is handled the same as an empty cache.
        getChapterQuestions();
    }

    @Override
    public void onGetChapterQuestionsSuccess(PaperEntity paper) {
        updatePaper(paper);
        // The timer starts from the paper's use time as converted by DateUtils.getWav. This is how
        // a resumed paper continues its elapsed time.
        startPaperAnswerTimeCount(DateUtils.getWav(paper.getUseTime()));
        smartDismiss();
    }

    @Override
    public void onGetChapterQuestionsFailure(String errorMsg) {
        smartDismiss();
        ToastUtils.showShort(errorMsg);
        // Posts a null payload under this tag before closing, so a listening list screen can
        // react.
        EvenBusUtils.post(null, "flash_examinationListActivity");
        finish();
    }

    @Override
    public void getExamKeySuccess(String examKey) {
        this.examKey = examKey;
    }

    @Override
    public void getExamKeyFailed(String errorMsg) {

    }

    @Override
    public void handInPaperSuccess(HandInPaperResult data) {
        smartDismiss();
        // Deleting the cache here means reopening the same config fetches a new paper instead of
        // offering to resume the submitted one.
        mPresenter.deleteCachePaper(getCachePaperKey());
        stopPaperAnswerTimeCount();
        // The result image is chosen by the pass flag; the pass-score text is filled from the
        // exam_limit string resource.
        int resId = data.isPass() ? R.mipmap.ic_exam_passed : R.mipmap.ic_exam_unpass;
        String passScoreDescribe = getString(R.string.exam_limit, data.getPassScore());
        showHandInPaperResultPopup(getExamResultEntity(data, passScoreDescribe, resId), data.getId(), data.isHasError());
        // Clearing the flag here and in handInPaperFail means a new hand-in is blocked only while
        // a request is pending.
        isSendSubMit = false;
    }

    @Override
    public void deleteCacheSuccess(Object data) {
        // Cache deletion is also triggered when fetching and submitting papers. A finished delete
        // closes the screen only when the base-class flag isDeleteCacheFinishBack is set.
        if (isDeleteCacheFinishBack) {
            finish();
        }
    }

    @Override
    public void collectionQuestionExamSuccess(Object data) {
        // Toggles between 1 and 2, and any other value becomes 1: 1 gives 2, 2 gives 1, 0 gives 1.
        // The request comes only from the result popup, so examResultPopup is already set here.
        collResultType = collResultType == 1 ? 2 : 1;
        examResultPopup.setCollBtnStatus(collResultType);
    }

    @Override
    public void collectionQuestionExamFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void setCacheFailure(String errorMsg) {

    }

    @Override
    public void setCacheSuccess(Object data) {

    }

    @Override
    public void addChapterRecord() {
        // Each recorded answer re-caches the in-progress paper through the base class, so a later
        // launch can offer to resume it.
        cachePaperToRedis();
    }

    @Override
    public void handInPaperFail(String errorMsg, int errorCode) {
        smartDismiss();
        isSendSubMit = false;
        // For code 11000 the cached paper is dropped and a popup that touch or back press cannot
        // close is shown. Confirming closes the screen and cancelling does nothing. Any other code
        // only shows a toast.
        if (errorCode == 11000) {
            mPresenter.deleteCachePaper(getCachePaperKey());
            GLJKTipsPopup glJKTipsPopup = new GLJKTipsPopup(this, "提示", errorMsg, false);
            glJKTipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                @Override
                public void submit() {
                    finish();
                }

                @Override
                public void cancel() {
                }
            });
            new XPopup.Builder(ChapterPaperActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(glJKTipsPopup)
                    .show();
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    @Override
    protected ChapterPaperPresenter createPresenter() {
        return new ChapterPaperPresenter(this);
    }

    @Override
    protected PaperEntity updateCachePaperParams(PaperEntity cachePaper) {
        cachePaper.setQuestions(questionAdapter.getData());
        // Stores the elapsed-second counter and its hh:mm:ss form alongside the adapter's current
        // questions and the exam key.
        cachePaper.setTimeMin(paperAnswerTime);
        cachePaper.setUseTime(convertSecToTimeString());
        cachePaper.setExamKey(examKey);
        return cachePaper;
    }

    @Override
    protected boolean needShowQuitTipDialog() {
        return true;
    }

    @Override
    protected String switchAutoText() {
        return getString(R.string.txt_paper_auto_next);
    }

    @Override
    protected String getCachePaperKey() {
        // Plain concatenation with no separator of user id, enterprise id, config id and exam
        // type. The same string is used to read, write and delete the cache.
        return AppCache.getInstance().decodeString("USER_ID") + AppCache.getInstance().decodeString("ENTERPRISES_ID") + examManageConfigId + examType;
    }

    private void getCachePaper() {
        showLoading();
        mPresenter.getCachePaper(getCachePaperKey(), false);
    }

    /**
     * 获取章节试卷
     */
    private void getChapterQuestions() {
        // The three requests run independently and their replies arrive in no fixed order. The new
        // key comes through getExamKeySuccess, the old cache is removed, and the questions come
        // through onGetChapterQuestionsSuccess.
        showLoading();
        mPresenter.getExamKey(examManageConfigId, examType);
        mPresenter.deleteCachePaper(getCachePaperKey());
        // The exam-management config id is what the presenter sends as the chapter id.
        mPresenter.getChapterQuestions(examManageConfigId);
    }

    private void showHandInPaperResultPopup(ExamResultPopup.ExamResultEntity resultEntity, String historyId, boolean hasError) {
        examResultPopup = new ExamResultPopup(this, resultEntity);
        // The collect-all button appears only when the result reports wrong answers.
        examResultPopup.setHideCollAll(!hasError);
        examResultPopup.setOnClickListener(new ExamResultPopup.OnClickListener() {
            @Override
            public void onClosed() {
                finish();
            }

            @Override
            public void onRedo() {
                // Closes this screen and relaunches it with the same intent extras; the cache is
                // already deleted, so a fresh paper is fetched.
                finish();
                ActivityUtils.startActivity(getIntent());
            }

            @Override
            public void onAnalysis() {
                // The exam type is passed on as a string extra, while this screen reads it as an
                // int.
                Intent intent = new Intent(ChapterPaperActivity.this, PaperAnalysisActivity.class);
                //设置试卷ID
                intent.putExtra("HISTORY_ID", historyId);
                //设置考试类型
                intent.putExtra("HISTORY_EXAM_TYPE", String.valueOf(examType));
                startActivity(intent);
                finish();
            }

            @Override
            public void onCollAll() {
                mPresenter.collectionQuestionExam(historyId, collResultType);
            }
        });
        // Touching outside does not close the result popup.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(examResultPopup)
                .show();
    }

    /**
     * Builds the popup data from the result's sum, the pass-score text, the surplus exam times and
     * the chosen image resource.
     */
    private static ExamResultPopup.ExamResultEntity getExamResultEntity(HandInPaperResult data, String passScoreDescribe, int keyPassRes) {
        return ExamResultPopup.exam(
                data.getSum(),
                passScoreDescribe,
                data.getSurplusExamTimes(),
                keyPassRes
        );
    }

    /**
     * Sends the hand-in request straight away. isSendSubMit stops a second call from sending until
     * the success or failure callback clears it.
     */
    private void showHandInPaperTipsDialog(List<QuestionEntity> items) {
        if (isSendSubMit) {
            return;
        }
        isSendSubMit = true;
        showLoading();
        HandInPaperRequestParam params = new HandInPaperRequestParam();
        params.setExamType(examType);
        params.setExamManageConfigId(examManageConfigId);
        params.setTimes(1);
        params.setExamResults(items);
        params.setClassId(classId);
        params.setGroupId(groupId);
        params.setUseTime(convertSecToTimeString());
        params.setExamKey(examKey);
        mPresenter.handInPaper(params);
    }

    private void startPaperAnswerTimeCount(int initAnswerTime) {
        paperAnswerTime = initAnswerTime;
        countDownTimer = new Timer();
        // Placeholder shown until the first tick, one second after scheduling.
        binding.surplusTime.setText("考试用时：--:--");
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts to the UI thread, so paperAnswerTime is read and
                // changed on one thread. Each tick shows the current value, then adds one;
                // starting at 0, the first tick shows 0 seconds.
                activity.runOnUiThread(() -> {
                    String timeStr = DateUtils.secondToHour(paperAnswerTime);
                    binding.surplusTime.setText(String.format("考试用时：%s", timeStr));
                    paperAnswerTime++;
                });

            }
        }, 1000, 1000);
    }


    private void stopPaperAnswerTimeCount() {
        countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen closed before any paper loaded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private String convertSecToTimeString() {
        // Example: 3725 seconds gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, formatted as
        // 01:02:05. Locale.ENGLISH keeps the digits ASCII on any device locale.
        int hours = paperAnswerTime / 3600;
        int minutes = (paperAnswerTime % 3600) / 60;
        int seconds = paperAnswerTime % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

}
