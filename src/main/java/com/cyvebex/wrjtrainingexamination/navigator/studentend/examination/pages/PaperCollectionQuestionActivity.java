/*
 * Shows the user's collected questions as a practice paper and picks their source by login state.
 * With no stored token it loads the visitor collection from local storage. With a token it reads
 * saved settings, and on refresh it fetches do-counts and then a cached collection paper, which
 * the user may resume or discard for a fresh server list. After each answer is recorded, the
 * question is marked graded, the counters and rate are recomputed, and the paper is cached again.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.CacheKeyHandler;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.text.MessageFormat;
import java.util.List;

public class PaperCollectionQuestionActivity extends
        BasePaperActivity<PaperCollectionQuestionContract.View, PaperCollectionQuestionPresenter>
        implements PaperCollectionQuestionContract.View {

    @Override
    protected PaperCollectionQuestionPresenter createPresenter() {
        return new PaperCollectionQuestionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("收藏题库");
        setViewStatus();
        showLoading();

        // An empty stored token selects the visitor path, and both local loads use the same
        // visitor key. The token path starts from the settings stored under getCacheSettingKey.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            getLocalCollectionQuestions();
            mPresenter.getLocalCachePaper("VISITOR_COLLECTION_KEY");
        } else {
            mPresenter.getCacheSetting(getCacheSettingKey());
        }
    }

    private void getLocalCollectionQuestions() {
        mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
    }

    @Override
    protected void flashPaper() {
        showLoading();
        // Counters are zeroed and shown before the reload, so totals from the previous paper are
        // not left on screen.
        practiceRate = 0;
        practiceRight = 0;
        practiceError = 0;
        setTitleRate();
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getCollectionQuestions(isRandom);
        } else {
            mPresenter.userDoCount();
        }
    }

    private void setViewStatus() {
        // Progress label template with two %d slots. This screen hides the timer, the submit
        // button and the auto switch, and shows the auto-next row.
        progressBarString = "答题进度%d/%d";
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        binding.subMit.setOnClickListener(this);
        binding.memoryStatistics.setText("做题统计");
        binding.rightAutoNextRel.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.btnSetting.setVisibility(View.GONE);
        }
    }

    /**
     * 请求试卷数据成功回调UI
     */
    @Override
    public void onGetPaperSuccess(PaperEntity pagerEntity) {
        updatePaper(pagerEntity);
        smartDismiss();
    }

    /**
     * 请求试卷详情失败回调UI
     */
    @Override
    public void onGetPaperFailure(String errorMessage) {
        smartDismiss();
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void getCacheFailure(String errorMessage) {
        // When the cache read fails, a user who is not logged in gets an empty paper and loading
        // ends. A logged-in user instead gets a fresh server list.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            updatePaper(new PaperEntity());
            smartDismiss();
        } else {
            getChapterQuestions();
        }
    }

    @Override
    public void onUserDoCountSuccess(List<DoCountVO> data) {
        // Keeps the do-counts for the base activity, then asks for the cached collection paper
        // under the current paper key and isRandom value.
        doCountVOS = data;
        mPresenter.getCollectionQuestionCache(getCachePaperKey(), isRandom, true);
    }

    @Override
    public void onUserDoCountFailure(String errorMessage) {
        smartDismiss();
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void getCacheSuccess(PaperEntity pagerEntity) {
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            // 未登录时清空缓存中的作答状态
            for (QuestionEntity questionEntity : pagerEntity.questions()){
                questionEntity.setPaperStatus(PaperStatusEnum.UNGRADED.getId());
                questionEntity.setAnswer("");
                for (AnswerItemEntity answerItemEntity : questionEntity.getAnswerItems()) {
                    answerItemEntity.setSelected(false);
                }
            }
            updatePaper(pagerEntity);
            smartDismiss();
        } else {
            // A null cache for a logged-in user goes straight to a fresh list. Otherwise the
            // dialog gets two actions: one discards the cache for a fresh list, and the other
            // shows the cached paper and recomputes the rate and counters from it.
            if (pagerEntity != null) {
                smartDismiss();
                showProceedHistoryPaperTipsDialog(this::getChapterQuestions, () -> {
                    onGetPaperSuccess(pagerEntity);
                    setPracticeRightTitleUI();
                });
            } else {
                getChapterQuestions();
            }
        }
    }

    private void getChapterQuestions() {
        // The flag is set false before the stored paper is deleted. A new list is then requested
        // with the current isRandom, and its result arrives in onGetPaperSuccess or
        // onGetPaperFailure.
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getCollectionQuestions(isRandom);
    }

    @Override
    public void onAddChapterRecordSuccess(int index) {
        // If the adapter has no item at index, the question step is skipped, but the counters are
        // still recomputed and the paper is still cached.
        QuestionEntity current = questionAdapter.getItem(index);
        if (current != null) {
            current.setQuestionStatus(PaperStatusEnum.GRADED);
            currentNum = index;
            checkAutoNext(current.isRightAnswer(), isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }

        setPracticeRightTitleUI();
        cachePaperToRedis();
    }

    private void setPracticeRightTitleUI() {
        calculationRate();
        setTitleRate();
    }

    @Override
    protected String getCachePaperKey() {
        return getCacheBaseKey("collect", "practice");
    }

    private void setTitleRate() {
        // MessageFormat applies locale number formatting, so a rate of 75 shows as 当前正确率:75% and a
        // count of 1234 shows as 1,234.
        binding.rateTv.setText(MessageFormat.format("当前正确率:{0}%", practiceRate));
        binding.rightTv.setText(MessageFormat.format("{0}", practiceRight));
        binding.errorTv.setText(MessageFormat.format("{0}", practiceError));
    }

    @Override
    protected void onUserAnswered(QuestionEntity questionEntity, int index) {
        // For judge questions the stored answer is translated before sending; other types send
        // getAnswer unchanged.
        String userAnswer = QuestionItemTypeEnum.JUDGE.getType() == questionEntity.questionType() ?
                questionEntity.translateJudgeTypeQuestionAnswer(questionEntity.getAnswer()) : questionEntity.getAnswer();
        // Visitors update the local error record and are graded at once, without a server call.
        // Token holders send the record and increment the test count. A user who is neither a
        // visitor nor a token holder triggers nothing.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(questionEntity);
            onAddChapterRecordSuccess(index);
        } else {
            if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
                mPresenter.addChapterRecord(userAnswer, questionEntity.getId(), index, questionEntity);
                mPresenter.addChapterTestCount();
            }
        }
    }

    @Override
    protected String getCacheSettingKey() {
        // Without a token there is no settings key. Otherwise the key combines the collect
        // section, training content, exam type and random flag under the settings part, so
        // changing any one of them selects different stored settings.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        }
        CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
        settingForm.setTrainingContent(trainingContentValue);
        settingForm.setExamType(examTypeValue);
        settingForm.setRandom(isRandom);
        CacheKeyHandler cacheKeyHandler = new CacheKeyHandler("collect", null, settingForm);
        String key = cacheKeyHandler.handleCacheKey("settings");
        System.out.println(key);
        return key;
    }

    @Override
    public void deleteCacheSuccess(Object data) {

    }
}
