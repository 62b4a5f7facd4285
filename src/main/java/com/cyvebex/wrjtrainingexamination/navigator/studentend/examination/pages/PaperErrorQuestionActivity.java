/*
 * Runs the wrong-answer practice screen and drives its presenter through a load sequence that
 * depends on whether a TOKEN is cached. Without a token it reads collected questions and a cached
 * paper from local storage under visitor keys. With a token it loads the cache setting first. On
 * refresh, a logged-in user's do-counts are fetched, then a cached paper is offered for resuming
 * or discarded and refetched. Each answer is either stored locally for visitors or posted as a
 * chapter record, and then the question is graded, the accuracy title recomputed and the paper
 * re-cached.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.CacheKeyHandler;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.text.MessageFormat;
import java.util.List;

public class PaperErrorQuestionActivity extends BasePaperActivity<PaperErrorQuestionContract.View, PaperErrorQuestionPresenter> implements PaperErrorQuestionContract.View {

    @Override
    protected PaperErrorQuestionPresenter createPresenter() {
        return new PaperErrorQuestionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("错题库");

        setViewStatus();
        showLoading();
        // With no token the visitor path reads both the collection and the paper locally;
        // otherwise only the settings cache is requested, keyed by the random flag.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
            mPresenter.getLocalCachePaper("VISITOR_ERROR_KEY");
        } else {
            mPresenter.getCacheSetting(getCacheSettingKey());
        }
    }

    @Override
    protected void onCollectionButtonClicked(QuestionEntity item, int position) {
        super.onCollectionButtonClicked(item, position);
        // The analytics event fires only for logged-in users, and its name comes from
        // item.isCollected() as read after the base handler has run.
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            UMengUtils.onEvent(getApplicationContext(), item.isCollected() ? "student_unFavorite" : "student_favorite",
                    UMengParams.pageType("错题题库"));
        }
    }

    @Override
    protected void updateCollection(QuestionEntity item) {
        // For visitors the collected flag is rebuilt from the presenter's local collection before
        // the base update, so the display follows local state.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            item.setCollected(mPresenter.isCollectionContains(item) ? 1 : 0);
        }
        super.updateCollection(item);
    }

    @Override
    protected void flashPaper() {
        showLoading();
        // The counters are zeroed and shown before reloading so the previous session's statistics
        // do not linger while loading.
        practiceRate = 0;
        practiceRight = 0;
        practiceError = 0;
        setTitleRate();
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getErrorQuestion(isRandom);
        } else {
            mPresenter.userDoCount();
        }
    }

    private void setViewStatus() {
        // The format takes answered and total counts, e.g. 3 and 20 give 答题进度3/20.
        progressBarString = "答题进度%d/%d";
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        binding.subMit.setOnClickListener(this);
        binding.memoryStatistics.setText("做题统计");
        binding.rightAutoNextRel.setVisibility(View.VISIBLE);
        // The settings button is hidden without a token, matching getCacheSettingKey, which
        // returns an empty key in that case.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.btnSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPaperSuccess(PaperEntity paper) {
        updatePaper(paper);
        smartDismiss();
    }

    @Override
    public void onGetPaperFailure(String message) {
        smartDismiss();
        ToastUtils.showShort(message);
    }

    /**
     * 获取缓存试卷失败
     */
    @Override
    public void getCacheFailure(String message) {
        // If the user is not logged in, a failed cache read shows an empty paper; if logged in, a
        // fresh paper is fetched instead.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            updatePaper(new PaperEntity());
            smartDismiss();
        } else {
            getChapterQuestions();
        }
    }

    @Override
    public void onUserDoCountSuccess(List<DoCountVO> data) {
        this.doCountVOS = data;
        //获取缓存试卷
        mPresenter.getErrorQuestionCache(getCachePaperKey(), isRandom, true);
    }

    @Override
    public void onUserDoCountFailure(String message) {
        smartDismiss();
        ToastUtils.showShort(message);
    }

    @Override
    public void getCacheSuccess(PaperEntity paper) {
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            // A null cache for a user who is not logged in yields an empty paper rather than a
            // fetch.
            if (paper == null) {
                updatePaper(new PaperEntity());
                smartDismiss();
                return;
            }
            // Every cached question is reset to ungraded with no answer and no selected options,
            // so the paper shows unanswered.
            for (QuestionEntity item : paper.questions()) {
                item.setPaperStatus(PaperStatusEnum.UNGRADED.getId());
                item.setAnswer("");
                for (AnswerItemEntity answerItem : item.getAnswerItems()) {
                    answerItem.setSelected(false);
                }
            }
            onGetPaperSuccess(paper);
            setPracticeRightTitleUI();
            return;
        }
        // For logged-in users a cached paper triggers a dialog: the first action discards it and
        // refetches, the second resumes it.
        if (paper != null) {
            smartDismiss();
            showProceedHistoryPaperTipsDialog(
                    this::getChapterQuestions,
                    () -> {
                        onGetPaperSuccess(paper);
                        setPracticeRightTitleUI();
                    }
            );
        } else {
            getChapterQuestions();
        }
    }

    private void getChapterQuestions() {
        // The flag is cleared before the cached paper is deleted, and the delete is issued before
        // the fresh fetch.
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getErrorQuestion(isRandom);
    }


    /**
     * 保存做题记录成功
     */
    @Override
    public void onAddChapterRecordSuccess(int currentNum) {
        // getItem can return null; grading and auto-advance are then skipped, but the title, the
        // do-count step and the cache still run.
        QuestionEntity item = questionAdapter.getItem(currentNum);
        if (item != null) {

            item.setQuestionStatus(PaperStatusEnum.GRADED);
            this.currentNum = currentNum;
            checkAutoNext(item.isRightAnswer(), isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }
        setPracticeRightTitleUI();
        setDoCount(item);

        //添加缓存
        cachePaperToRedis();
    }

    private void setDoCount(QuestionEntity questionItem) {
    }

    @Override
    protected String getCachePaperKey() {
        // The key is built from the error and practice segments, which keeps it apart from the
        // settings key.
        return getCacheBaseKey("error", "practice");
    }

    @Override
    public void deleteCacheSuccess(Object data) {

    }

    /**
     * 设置做题统计数据
     */
    private void setTitleRate() {
        // MessageFormat groups digits, so a practiceRight of 1234 shows as 1,234 and a
        // practiceRate of 75 shows as 当前正确率:75%.
        binding.rateTv.setText(MessageFormat.format("当前正确率:{0}%", practiceRate));
        binding.rightTv.setText(MessageFormat.format("{0}", practiceRight));
        binding.errorTv.setText(MessageFormat.format("{0}", practiceError));
    }

    private void setPracticeRightTitleUI() {
        // The rate must be recalculated before setTitleRate, or the stale counters would be shown.
        calculationRate();
        setTitleRate();
    }

    /**
     * 做题
     *
     * @param questionItem 题目信息
     * @param index        题目角标
     */
    @Override
    protected void onUserAnswered(QuestionEntity questionItem, int index) {
        // Judge-type answers are translated by the question before sending; other types are sent
        // as stored. The value is used only in the non-visitor branch.
        String answer = QuestionItemTypeEnum.JUDGE.getType() == questionItem.questionType() ? questionItem.translateJudgeTypeQuestionAnswer(questionItem.getAnswer()) : questionItem.getAnswer();
        // Visitors make no network call: the local error store is updated and the success callback
        // is invoked directly for this index.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(questionItem);
            onAddChapterRecordSuccess(index);
        } else {
            // A non-visitor without a token records nothing and gets no grading callback from this
            // method.
            if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
                mPresenter.addChapterRecord(answer, questionItem.getId(), index, questionItem);
                mPresenter.addChapterTestCount();
            }
        }
    }

    @Override
    protected String getCacheSettingKey() {
        // With no token no settings key is built, and an empty string is returned.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        }
        CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
        settingForm.setRandom(isRandom);
        // The key combines the error segment, a null second part and a form carrying isRandom,
        // resolved for settings.
        String key = new CacheKeyHandler("error", null, settingForm).handleCacheKey("settings");
        System.out.println(key);
        return key;
    }
}
