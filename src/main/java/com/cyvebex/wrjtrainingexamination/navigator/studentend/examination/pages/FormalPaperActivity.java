/*
 * Runs a formal exam attempt whose configuration comes from the launching intent, with a clock
 * counting elapsed seconds. Startup first looks for a cached attempt keyed by user, enterprise,
 * configuration id and exam type; if one exists the user chooses to resume it or restart.
 * Restarting requests an exam key, deletes the cache and fetches new questions. Each answer
 * triggers addChapterRecord, which caches the paper together with the adapter data, elapsed time
 * and exam key. Submission is guarded by the isClickSubMit and isSendSubMit flags, and the graded
 * result opens a popup offering redo, analysis, close and collect-all.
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
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperExamTypeEnum;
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

/**
 * 正式试卷
 */
public class FormalPaperActivity extends BasePaperActivity<FormalPaperContract.View, FormalPaperPresenter> implements FormalPaperContract.View {

    private String examManageConfigId;
    /**
     * Compared with PaperExamTypeEnum values to choose analytics events; defaults to 0 when the
     * intent lacks it.
     */
    private int examType;
    private String groupId;
    private String classId;
    /**
     * Elapsed answering time in seconds; it counts up from the paper's stored use time and is
     * saved into the cache and the hand-in request.
     */
    private int paperAnswerTime;
    /**
     * Despite its name, this timer increments elapsed time once per second; it is null until
     * questions load.
     */
    private Timer countDownTimer;
    /**
     * Kept so that collect-all results can update the popup's button.
     */
    private ExamResultPopup examResultPopup;
    private String title;

    @Override
    protected FormalPaperPresenter createPresenter() {
        return new FormalPaperPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.surplusTime.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.switchAutoLl.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The title is stored and displayed in one step; it is also used as the analytics page
        // type.
        setTitle(title = intent.getStringExtra("title"));
        examManageConfigId = intent.getStringExtra("examManageConfigId");
        examType = intent.getIntExtra("examType", 0);
        groupId = intent.getStringExtra("groupId");
        classId = intent.getStringExtra("classId");
        // A cache check always comes first, so a partially answered attempt can be resumed.
        getCachePaper();
    }

    @Override
    protected String getCachePaperKey() {
        //用户id|企业id|考试配置id|考试类型
        return AppCache.getInstance().decodeString("USER_ID") + AppCache.getInstance().decodeString("ENTERPRISES_ID") + examManageConfigId + examType;
    }

    @Override
    protected void onUserAnswered(QuestionEntity postResult, int currentNum) {
        // Auto-next handling is triggered with the current state of the auto-next switch before
        // the answer is recorded.
        checkAutoNext(true, isAutoNext);
        this.currentNum = currentNum;
        addChapterRecord(postResult, currentNum);
    }

    @Override
    protected void onSubmitClicked(List<QuestionEntity> data) {
        // Repeated taps are ignored until a hand-in callback resets isClickSubMit.
        if (isClickSubMit) {
            return;
        }
        isClickSubMit = true;
        List<QuestionEntity> postExamResults = new ArrayList<>();
        boolean unAllQuestionAnswered = false;
        for (QuestionEntity item : data) {
            // The displayed numbering and option order are copied onto each question so the server
            // receives the order the student saw.
            item.setQuestionOrder(item.getQuestionNumber());
            item.configOptionOrder();

            postExamResults.add(item);
            // Once any empty answer is found the flag stays true; for example, a blank question 7
            // of 50 sets it, and the remaining 43 are still added but not checked.
            if (!unAllQuestionAnswered) {
                unAllQuestionAnswered = StringUtils.isEmpty(item.getAnswer());
            }
        }
        if (unAllQuestionAnswered) {
            // When any answer is missing, the tip dialog is shown and no hand-in request is sent
            // from here.
            showHasNoAnswerTipsDialog();
        } else {
            showHandInPaperTipsDialog(postExamResults);
        }
        // The analytics event is sent whether or not the paper was actually handed in.
        if (examType == PaperExamTypeEnum.EXAM_MOCK.getType()) {
            UMengUtils.onEvent(getApplicationContext(), "home_practiceTest_submit");
        } else if (examType == PaperExamTypeEnum.EXAM_DIAGNOSTIC.getType()) {
            UMengUtils.onEvent(getApplicationContext(), "home_placementTest_submit");
        }
    }

    @Override
    protected void onCollectionButtonClicked(QuestionEntity question, int position) {
        super.onCollectionButtonClicked(question, position);
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            UMengUtils.onEvent(getApplicationContext(), question.isCollected() ? "student_unFavorite" : "student_favorite", UMengParams.pageType(title));
        }
    }

    @Override
    public void getExamKeySuccess(String examKey) {
        this.examKey = examKey;
    }

    @Override
    public void getExamKeyFailed(String msg) {

    }

    @Override
    public void getCacheSuccess(PaperEntity paperEntity) {
        if (paperEntity != null) {
            smartDismiss();
            // The cached attempt's exam key is restored so a resumed attempt submits under it.
            examKey = paperEntity.getExamKey();
            // One choice fetches a fresh paper and the other resumes the cached one.
            showProceedHistoryPaperTipsDialog(
                    this::getExamQuestions,
                    () -> onGetExamQuestionsSuccess(paperEntity)
            );
        } else {
            getExamQuestions();
        }
    }

    @Override
    public void getCacheFailure(String msg) {
        // A cache read failure is treated the same as having no cache.
        getExamQuestions();
    }

    @Override
    public void onGetExamQuestionsSuccess(PaperEntity postResult) {
        updatePaper(postResult);
        // The clock starts from the paper's stored use time converted to seconds, so a resumed
        // attempt continues its earlier count.
        startPaperAnswerTimeCount(DateUtils.getWav(postResult.getUseTime()));
        smartDismiss();
    }

    @Override
    public void onGetExamQuestionsFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
        // Tells the exam list to refresh, then closes, because there is nothing to answer.
        EvenBusUtils.post(null, "flash_examinationListActivity");
        finish();
    }

    @Override
    protected boolean needShowQuitTipDialog() {
        return true;
    }

    @Override
    public void handInPaperSuccess(HandInPaperResult postResult) {
        smartDismiss();
        // The finished attempt's cache is removed so the next launch does not offer to resume it.
        mPresenter.deleteCachePaper(getCachePaperKey());
        stopPaperAnswerTimeCount();
        int iconRes = postResult.isPass() ? R.mipmap.ic_exam_passed : R.mipmap.ic_exam_unpass;
        showHandInPaperResultPopup(
                getExamResultEntity(postResult, getString(R.string.exam_limit, postResult.getPassScore()), iconRes),
                postResult.getId(),
                postResult.isHasError()
        );
        // Both guards are reset so a later submission can go through.
        isSendSubMit = false;
        isClickSubMit = false;
    }

    @Override
    protected String switchAutoText() {
        return getString(R.string.txt_paper_auto_next);
    }

    @Override
    public void handInPaperFail(String msg, int code) {
        smartDismiss();
        isClickSubMit = false;
        isSendSubMit = false;
        // Only error code 11000 deletes the cache and shows a blocking tip whose confirm button
        // closes the page; other codes only show a toast and keep the cache.
        if (code == 11000) {
            mPresenter.deleteCachePaper(getCachePaperKey());
            GLJKTipsPopup popup = new GLJKTipsPopup(this,
                    "提示",
                    msg,
                    false);
            popup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void submit() {
                    finish();
                }
            });
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void deleteCacheSuccess(Object o) {
        // Deletes are also issued when an attempt restarts, so the page closes only when
        // isDeleteCacheFinishBack asks for it.
        if (isDeleteCacheFinishBack) {
            finish();
        }
    }

    @Override
    protected PaperEntity updateCachePaperParams(PaperEntity paperEntity) {
        // The cached paper takes the current adapter questions, raw elapsed seconds, the formatted
        // time and the exam key, so a resume restores both answers and clock.
        paperEntity.setQuestions(questionAdapter.getData());
        paperEntity.setTimeMin(paperAnswerTime);
        paperEntity.setUseTime(convertSecToTimeString());
        paperEntity.setExamKey(examKey);
        return paperEntity;
    }

    private void getCachePaper() {
        showLoading();
        mPresenter.getCachePaper(getCachePaperKey(), false);
    }

    private void getExamQuestions() {
        showLoading();
        // The exam key, cache delete and question fetch are issued back to back and complete
        // independently; the key arrives through getExamKeySuccess.
        mPresenter.getExamKey(examManageConfigId, examType);
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getExamQuestions(examManageConfigId, examType);
    }

    private void showHandInPaperResultPopup(ExamResultPopup.ExamResultEntity result, String historyId, boolean hasError) {
        examResultPopup = new ExamResultPopup(this, result);
        // The collect-all button is shown only when the result has wrong answers.
        examResultPopup.setHideCollAll(!hasError);
        examResultPopup.setOnClickListener(new ExamResultPopup.OnClickListener() {
            @Override
            public void onRedo() {
                // 重新考试
                finish();
                // The page restarts with the same intent, keeping the same configuration extras.
                ActivityUtils.startActivity(getIntent());
            }

            @Override
            public void onAnalysis() {
                Intent intent = new Intent(FormalPaperActivity.this, PaperAnalysisActivity.class);
                intent.putExtra("HISTORY_ID", historyId);
                intent.putExtra("HISTORY_EXAM_TYPE", String.valueOf(examType));
                startActivity(intent);
                finish();
            }

            @Override
            public void onClosed() {
                finish();
            }

            @Override
            public void onCollAll() {
                // collResultType is toggled after success, so repeated taps alternate the request
                // type.
                mPresenter.collectionQuestionExam(historyId, collResultType);
            }
        });
        // Tapping outside cannot dismiss the popup, so the user must pick one of its actions.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(examResultPopup)
                .show();
    }

    private static ExamResultPopup.ExamResultEntity getExamResultEntity(HandInPaperResult postResult, String desc, int iconRes) {
        return ExamResultPopup.exam(
                postResult.getSum(),
                desc,
                postResult.getSurplusExamTimes(),
                iconRes
        );
    }

    private void showHandInPaperTipsDialog(List<QuestionEntity> postExamResults) {
        if (isSendSubMit) {
            return;
        }
        isSendSubMit = true;
        showLoading();
        HandInPaperRequestParam postParam = new HandInPaperRequestParam();
        postParam.setExamType(examType);
        postParam.setExamManageConfigId(examManageConfigId);
        // The attempt count is always sent as 1.
        postParam.setTimes(1);
        postParam.setExamResults(postExamResults);
        postParam.setClassId(classId);
        postParam.setGroupId(groupId);
        // Elapsed time is sent as HH:MM:SS, built from paperAnswerTime.
        postParam.setUseTime(convertSecToTimeString());
        postParam.setExamKey(examKey);
        mPresenter.handInPaper(postParam);
    }

    private void startPaperAnswerTimeCount(int answerTime) {
        paperAnswerTime = answerTime;
        // Ticks run on the Timer's own thread and are posted to the UI thread. The first tick
        // fires after one second and shows the value before incrementing it; for example, starting
        // from 0 shows "--:--", then 00:00, with the counter now at 1.
        countDownTimer = new Timer();
        binding.surplusTime.setText("考试用时：--:--");
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    binding.surplusTime.setText(String.format("考试用时：%s", DateUtils.secondToHour(paperAnswerTime)));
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
        // The null check covers leaving before questions loaded, when no timer was created yet.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private String convertSecToTimeString() {
        // For example, 3725 seconds give 1 hour, 2 minutes and 5 seconds, which formats as
        // "01:02:05"; hours are not capped, so 360000 seconds give "100:00:00".
        int hours = paperAnswerTime / 3600;
        int minutes = paperAnswerTime % 3600 / 60;
        int seconds = paperAnswerTime % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    public void collectionQuestionExamSuccess(Object entity) {
        // Toggles between 1 and 2; for example, 1 becomes 2 and the popup button is updated to
        // match.
        if (collResultType == 1) {
            collResultType = 2;
        } else {
            collResultType = 1;
        }
        examResultPopup.setCollBtnStatus(collResultType);
    }

    @Override
    public void collectionQuestionExamFailure(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addChapterRecord() {
        // Called for each recorded answer; it caches the paper through the base class, filled by
        // updateCachePaperParams.
        cachePaperToRedis();
    }
}
