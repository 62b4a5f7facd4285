/*
 * Runs a knowledge-point practice session whose flow splits on whether a login token is stored.
 * Without one, the visitor's local collection is loaded and questions are fetched directly. With
 * one, cached settings are read, the user's attempt counts are fetched, and a cached paper from an
 * earlier session can be resumed or replaced by a fresh one. Each answer is graded either locally
 * for visitors or by a chapter-record request, and then the rate figures are recomputed and the
 * paper is written back to the cache. Destroying the screen posts a refresh message for the
 * chapter list.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.CacheKeyHandler;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.text.MessageFormat;
import java.util.List;

public class PaperOrientationActivity extends BasePaperActivity<PaperOrientationContract.View, PaperOrientationPresenter> implements PaperOrientationContract.View {
    @Override
    protected PaperOrientationPresenter createPresenter() {
        return new PaperOrientationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewStatus();

        knowledgeId = getIntent().getStringExtra("knowledgeId");
        materialId = getIntent().getStringExtra("materialId");
        String knowledgeName = getIntent().getStringExtra("knowledgeName");

        setTitle(knowledgeName);

        showLoading();
        // The local collection is requested before the question list so that visitors' collected
        // flags can be checked against it in updateCollection.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
            mPresenter.getMemoryModeList(isRandom, knowledgeId, materialId);
        } else {
            mPresenter.getCacheSetting(getCacheSettingKey());
        }
    }

    @Override
    protected void updateCollection(QuestionEntity questionEntity) {
        // For visitors, the collected flag is recomputed from the local collection before the base
        // class applies the update, overwriting whatever the question carried.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            //填充真实数据
            questionEntity.setCollected(mPresenter.isCollectionContains(questionEntity) ? 1 : 0);
        }
        super.updateCollection(questionEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PaperOrientationListActivity listens for this message and reloads its materials, so the
        // list reflects progress made here.
        EvenBusUtils.post(null, "FLASH_ORIENTATION");
    }

    @Override
    protected void flashPaper() {
        showLoading();
        // The counters are zeroed and shown before reloading, so the title does not show the
        // previous session's figures while the new paper loads.
        practiceRate = 0;
        practiceRight = 0;
        practiceError = 0;
        setTitleRate();
        // Logged-in users go through the attempt-count and cached-paper checks in
        // onUserDoCountSuccess and getCacheSuccess, while visitors fetch questions straight away.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.getMemoryModeList(isRandom, knowledgeId, materialId);
        } else {
            //查询用户之前是否做过该题库
            mPresenter.userDoCountKnowledge(knowledgeId, materialId);
        }
    }

    private void setViewStatus() {
        progressBarString = "答题进度%d/%d";
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        binding.subMit.setOnClickListener(this);
        binding.memoryStatistics.setText("做题统计");
        binding.rightAutoNextRel.setVisibility(View.VISIBLE);
        // Users without a token get no settings button, which matches onCreate skipping the cached
        // settings for them.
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
    public void onGetPaperFailure(String errMessage) {
        smartDismiss();
        ToastUtils.showShort(errMessage);
    }

    @Override
    public void onUserDoCountSuccess(List<DoCountVO> doCountVOS) {
        this.doCountVOS = doCountVOS;
        mPresenter.getCachePaper(getCachePaperKey(), true);
    }

    @Override
    public void onUserDoCountFailure(String errMessage) {
        smartDismiss();
    }

    @Override
    public void getCacheSuccess(PaperEntity paperEntity) {
        // A non-null cached paper lets the user choose between restoring it and fetching fresh
        // questions. A null paper, or a failed cache read, goes straight to fresh questions.
        if (paperEntity != null) {
            smartDismiss();
            //弹出是否继续做题窗口
            showProceedHistoryPaperTipsDialog(this::getChapterQuestions, () -> {
                this.onGetPaperSuccess(paperEntity);
                setPracticeRightTitleUI();
            });
        } else getChapterQuestions();
    }

    @Override
    public void getCacheFailure(String message) {
        getChapterQuestions();
    }

    @Override
    public void deleteCacheSuccess(Object response) {
    }

    /**
     * The cached paper is deleted before a fresh list is fetched, so starting over discards the
     * stored session.
     */
    private void getChapterQuestions() {
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getMemoryModeList(isRandom, knowledgeId, materialId);
    }

    /**
     * Receives the answered question's adapter position. A null item still recalculates the rates
     * and caches the paper.
     */
    @Override
    public void onAddChapterRecordSuccess(int position) {
        QuestionEntity question = questionAdapter.getItem(position);
        if (question != null) {
            question.setQuestionStatus(PaperStatusEnum.GRADED);
            currentNum = position;
            checkAutoNext(question.isRightAnswer(), this.isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }
        setPracticeRightTitleUI();
        setDoCount(question);
        // The paper is saved under the same key that getCachePaper reads in onUserDoCountSuccess,
        // so a later visit can offer to resume from this answer.
        cachePaperToRedis();
    }


    private void setPracticeRightTitleUI() {
        calculationRate();
        setTitleRate();
    }

    @Override
    protected String getCachePaperKey() {
        return this.getCacheBaseKey("chapterPractice", "practice");
    }

    private void setTitleRate() {
        // MessageFormat formats numeric arguments with the locale's grouping, so a count of 1234
        // shows as 1,234 in an English locale.
        binding.rateTv.setText(MessageFormat.format("当前正确率:{0}%", practiceRate));
        binding.rightTv.setText(MessageFormat.format("{0}", practiceRight));
        binding.errorTv.setText(MessageFormat.format("{0}", practiceError));
    }

    @Override
    protected void onUserAnswered(QuestionEntity questionEntity, int position) {
        // Judge questions have their stored answer translated before it is sent; all other types
        // send the answer as is.
        String userAnswer = QuestionItemTypeEnum.JUDGE.getType() == questionEntity.questionType()
                ? questionEntity.translateJudgeTypeQuestionAnswer(questionEntity.getAnswer()) : questionEntity.getAnswer();
        // Visitors are graded locally: the error-question list is updated and the success handler
        // runs at once, with no request.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(questionEntity);
            onAddChapterRecordSuccess(position);
            return;
        }
        // A non-visitor without a token sends nothing, so the question stays ungraded.
        if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.addChapterRecord(userAnswer, questionEntity.getId(), position, questionEntity);
            mPresenter.addChapterTestCount();
        }
    }


    @Override
    protected String getCacheSettingKey() {
        // Returns an empty key when no token is stored; onCreate never asks for settings in that
        // case.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        }
        CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
        settingForm.setRandom(isRandom);
        CacheKeyHandler.TestFormData formData = new CacheKeyHandler.TestFormData();
        formData.setKnowledgeId(knowledgeId);
        formData.setMajorId(materialId);

        // The key combines the chapterPractice scope, the random flag, the knowledge id and the
        // material id (stored as the major id) for the settings entry.
        CacheKeyHandler cacheKeyHandler = new CacheKeyHandler("chapterPractice", formData, settingForm);
        String cacheKey = cacheKeyHandler.handleCacheKey("settings");
        System.out.println(cacheKey);
        return cacheKey;
    }

    private void setDoCount(QuestionEntity questionEntity) {

    }
}
