/*
 * Drives the practice-mode answering page, branching throughout on whether a TOKEN is cached.
 * Without a token it fetches questions at once. With a token it first reads cached settings and a
 * cached paper, then offers to resume that paper or start over. Visitors' answers are graded
 * locally, while signed-in users' answers are recorded through the presenter. After grading,
 * onAddChapterRecordSuccess marks the question, recalculates the title rate and caches the paper
 * again.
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
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.text.MessageFormat;
import java.util.List;

/**
 * 顺序做题 的作答页面
 */
public class PaperPracticeActivity extends BasePaperActivity<PaperPracticeContract.View, PaperPracticePresenter> implements PaperPracticeContract.View {

    private long startTime;

    @Override
    protected PaperPracticePresenter createPresenter() {
        return new PaperPracticePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("练习模式");
        setViewStatus();
        showLoading();
        // An empty TOKEN means an offline user, whose local collection is read before questions
        // are requested; otherwise loading continues from the cached settings lookup.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            //离线用户
            mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
            mPresenter.getMemoryModeList(examTypeValue, isRandom,trainingContentValue);
        } else {
            mPresenter.getCacheSetting(getCacheSettingKey());
        }

    }

    @Override
    protected void updateCollection(QuestionEntity questionEntity) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // For visitors the collected flag is recomputed from the locally stored collection, 1
            // when present and 0 otherwise, before the base class applies it.
            questionEntity.setCollected(mPresenter.isCollectionContains(questionEntity) ? 1 : 0);
        }
        super.updateCollection(questionEntity);
    }

    /**
     * Description:重新做一套题
     */
    @Override
    protected void flashPaper() {
        showLoading();
        /**
         * 切换之后应该要重置正确率
         */
        practiceRate = 0;
        practiceRight = 0;
        practiceError = 0;
        setTitleRate();
        // Users without a token refetch immediately; users with one refresh their do counts first,
        // and onUserDoCountSuccess goes on to the cached-paper lookup.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            //离线用户
            mPresenter.getMemoryModeList(examTypeValue, isRandom,trainingContentValue);
        } else {
            mPresenter.userDoCount(examTypeValue,trainingContentValue);
        }
    }

    private void setViewStatus() {
        // Two %d slots; for example, values 3 and 20 render as 答题进度3/20.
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

    @Override
    public void onGetPaperSuccess(PaperEntity paperEntity) {
        updatePaper(paperEntity);
        smartDismiss();
    }

    @Override
    public void onGetPaperFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCacheFailure(String msg) {
        // An unreadable settings cache falls back to a fresh paper rather than leaving the page
        // loading.
        getChapterQuestions();
    }

    @Override
    public void onUserDoCountSuccess(List<DoCountVO> doCountVOS) {
        // The counts are stored before the cached paper is requested, so they are already set when
        // the paper arrives.
        this.doCountVOS = doCountVOS;
        mPresenter.getCachePaper(getCachePaperKey(), true);
    }


    @Override
    public void getCacheSuccess(PaperEntity paperEntity) {
        // A null paper means nothing was cached, so a fresh paper loads. Otherwise loading is
        // dismissed before the dialog: its first action discards the cache and refetches, and its
        // second resumes the cached paper and recomputes the rate from it.
        if (null != paperEntity) {
            smartDismiss();
            showProceedHistoryPaperTipsDialog(
                    this::getChapterQuestions, () -> {
                        //继续本地缓存的练习进度
                        onGetPaperSuccess(paperEntity);
                        setPracticeRightTitleUI();
                    });
        } else {
            getChapterQuestions();

        }
    }

    private void getChapterQuestions() {
        // Starting over drops the cached practice paper before the new question list is requested.
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        mPresenter.getMemoryModeList(examTypeValue, isRandom,trainingContentValue);
    }

    @Override
    public void onAddChapterRecordSuccess(int position) {
        QuestionEntity questionEntity = questionAdapter.getItem(position);
        if (null != questionEntity) {
            questionEntity.setQuestionStatus(PaperStatusEnum.GRADED);
            currentNum=position;
            checkAutoNext(questionEntity.isRightAnswer(), isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }
        setPracticeRightTitleUI();
        setDoCount(questionEntity);
        cachePaperToRedis();
    }

    private void setPracticeRightTitleUI() {
        calculationRate();
        setTitleRate();
    }

    private void setDoCount(QuestionEntity questionEntity) {

    }

    @Override
    protected String getCachePaperKey() {
        return getCacheBaseKey("practiceMode", "practice");
    }


    private void setTitleRate() {
        // MessageFormat applies locale number formatting, so 1234 right answers appear as 1,234
        // under a locale that groups thousands.
        binding.rateTv.setText(MessageFormat.format("当前正确率:{0}%", practiceRate));
        binding.rightTv.setText(MessageFormat.format("{0}", practiceRight));
        binding.errorTv.setText(MessageFormat.format("{0}", practiceError));
    }

    @Override
    protected void onUserAnswered(QuestionEntity current, int position) {
        // Judge-type answers are translated before sending, and other types send getAnswer() as
        // is. Visitors update their local wrong-question record and are graded at once; token
        // holders send the record and increment the chapter test count. Any other session does
        // nothing.
        String answer;
        if (QuestionItemTypeEnum.JUDGE.getType() != current.questionType()) {
            answer = current.getAnswer();
        } else {
            answer = current.translateJudgeTypeQuestionAnswer(current.getAnswer());
        }
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(current);
            onAddChapterRecordSuccess(position);
        } else if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            mPresenter.addChapterRecord(answer, current.getId(), position, current);
            mPresenter.addChapterTestCount();
        }
    }

    @Override
    protected String getCacheSettingKey() {
        // Each combination of training content, exam type and random flag gets its own settings
        // key under practiceMode; without a token the key is empty.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        } else {
            CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
            settingForm.setTrainingContent(trainingContentValue);
            settingForm.setExamType(examTypeValue);
            settingForm.setRandom(isRandom);
            CacheKeyHandler cacheKeyHandler = new CacheKeyHandler("practiceMode", null, settingForm);
            String cacheSettingKey = cacheKeyHandler.handleCacheKey("settings");
            System.out.println(cacheSettingKey);
            return cacheSettingKey;
        }
    }

    @Override
    public void deleteCacheSuccess(Object o) {

    }

    @Override
    public void onUserDoCountFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

}
