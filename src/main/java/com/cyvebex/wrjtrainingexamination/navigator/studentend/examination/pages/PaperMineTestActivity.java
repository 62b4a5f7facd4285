/*
 * Runs the timed self-test. Logged-in users load settings and then a paper, answers are recorded
 * one at a time, and submission grades the paper locally and shows a result popup. A countdown
 * taken from the selected exam type's dictionary remark, read as minutes, submits automatically
 * when it reaches zero. Users without a token see an empty paper with the timer, submit, answer
 * card and collection controls hidden. From the popup the user can close, redo with the settings
 * step skipped, collect wrongly answered questions, or save the graded paper and open the analysis
 * page.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest.SubmitSuccessfulInfo;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.CacheKeyHandler;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.key.SelfTestHandler;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.SelfTestPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *自我测试
 */
public class PaperMineTestActivity extends BasePaperActivity<PaperMineTestContract.View, PaperMineTestPresenter> implements PaperMineTestContract.View {
    /**
     * Holds the paper last received by onGetPaperSuccess. toAnalysis writes the result onto it and
     * stores it under HISTORY_DATA.
     */
    private PaperEntity currentCachePaper;
    /**
     * The result popup built on submit. It is kept so that collection toggles can update its
     * button.
     */
    private SelfTestPopup examResultPopup;
    /**
     * The pass flag from the last local grading, copied onto the saved paper in toAnalysis.
     */
    private int isPass;
    /**
     * Only one timer is kept at a time: startCountdown, flashPaper, submit and onDestroy each
     * cancel the current one.
     */
    CountDownTimer countDownTimer;

    @Override
    protected PaperMineTestPresenter createPresenter() {
        return new PaperMineTestPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("自我测试");
        setViewStatus();
        // Without login, no request is made and loading is never shown. An empty paper goes
        // straight to onGetPaperSuccess, which also runs setCountDownTimerStart.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            onGetPaperSuccess(new PaperEntity());
        } else {
            showLoading();
            mPresenter.getCacheSetting(getCacheSettingKey());
        }

    }

    @Override
    protected void flashPaper() {
        showLoading();
        // The old countdown is cancelled before refetching, because a successful fetch creates a
        // new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mPresenter.selfTest(examTypeValue, trainingContentValue);
    }

    /**
     * 关闭设置菜单
     */
    @Override
    protected void closeBottomSettingMenu() {
        super.closeBottomSettingMenu();
        // CountDownTimer.start() restarts from the full duration, so the timer is started only on
        // the first close after it is created.
        if (!isMineTestNoSetting) {
            if (countDownTimer != null && !countdownStarted) {
                countDownTimer.start();
                countdownStarted = true;
            }
        }
    }

    private void setCountDownTimerStart() {
        // Finds the selected exam type among the dictionary items and reads its remark as minutes.
        // For example, a remark of 45 starts a 45*60*1000 = 2,700,000 ms timer. A non-numeric
        // remark makes parseInt throw, and with no matching item no timer is created.
        for (DictData.DictDTO.DictItemsDTO dto : examTypeItems) {
            if (dto.getValue() == examTypeValue) {
                countdownInt = Integer.parseInt(dto.getRemark());
                String countdownText = DateUtils.convertMinutesToTime(countdownInt);
                binding.surplusTime.setText("倒计时: " + countdownText);
                startCountdown(countdownInt * 60 * 1000L);
            }
        }
    }

    private void setViewStatus() {
        progressBarString = "答题进度%d/%d";
        binding.surplusTime.setVisibility(View.VISIBLE);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.switchAutoLl.setVisibility(View.GONE);
        binding.subMit.setOnClickListener(this);
        // Logged-in users see the remaining time and the submit button. With an empty token, the
        // settings, timer, submit, answer card and collection views are hidden as well.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.btnSetting.setVisibility(View.GONE);

            binding.surplusTime.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.switchAutoLl.setVisibility(View.GONE);
            binding.answerCard.setVisibility(View.GONE);
            binding.btnCollection.setVisibility(View.GONE);
            binding.timeRel.setVisibility(View.GONE);

            binding.subMit.setOnClickListener(this);

        }
    }

    @Override
    public void onGetPaperSuccess(PaperEntity data) {
        // The paper is stored first so that toAnalysis can later save the graded copy of it.
        currentCachePaper = data;
        updatePaper(data);
        smartDismiss();
        setCountDownTimerStart();
    }

    @Override
    public void onGetPaperFailure(String message) {
        // On failure the viewer is reset to an empty paper, and no countdown is created.
        smartDismiss();
        updatePaper(new PaperEntity());
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and keeps onFinish from submitting after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //使用设置菜单时，首次创建倒计时不立即启动（关闭设置菜单时启动）
    private boolean firstIn = true;
    /**
     * Records whether the current timer has started. closeBottomSettingMenu checks it so that a
     * running timer is not restarted from full time.
     */
    private boolean countdownStarted = false;

    /**
     * 开始倒计时
     *
     * @param millis 毫秒
     */
    private void startCountdown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second. The remaining time is split into hours, minutes and seconds; for
        // example, 3,725,000 ms is 3725 s, shown as 01:02:05.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long totalSeconds = millisUntilFinished / 1000;
                long hours = totalSeconds / 3600;
                long minutes = (totalSeconds % 3600) / 60;
                long seconds = totalSeconds % 60;
                String timeLeftFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                binding.surplusTime.setText("剩余时间: " + timeLeftFormatted);
            }

            @Override
            public void onFinish() {
                // When time runs out, the answers currently in the adapter are submitted the same
                // way as a press of the submit button.
                onSubmitClicked(questionAdapter.getData());
            }
        };
        // The first timer is only created. It is started when the settings menu closes, and later
        // timers, or any timer when the settings menu is not used, start at once.
        if (!firstIn || isMineTestNoSetting) {
            countDownTimer.start();
            countdownStarted = true;
        } else {
            firstIn = false;
            countdownStarted = false;
        }

    }

    @Override
    protected String getCachePaperKey() {
        return getCacheBaseKey("selfTest", "practice");
    }

    @Override
    public void onAddChapterRecordSuccess(int currentNum) {
        //记录答案，自动下一题
        QuestionEntity currentQuestion = questionAdapter.getItem(currentNum);
        // The question at the recorded position is marked ungraded and becomes the current
        // question. Auto-next is then checked before the list redraws.
        if (currentQuestion != null) {
            currentQuestion.setQuestionStatus(PaperStatusEnum.UNGRADED);
            this.currentNum = currentNum;
            checkAutoNext(true, isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onUserAnswered(QuestionEntity currentQuestion, int adapterPos) {
        String answer;
        // Judge questions have their answer translated before sending. Every answer is recorded
        // with the question id and adapter position, and the self-test count is increased.
        if (QuestionItemTypeEnum.JUDGE.getType() == currentQuestion.questionType()) {

            answer = currentQuestion.translateJudgeTypeQuestionAnswer(currentQuestion.getAnswer());
        } else {
            answer = currentQuestion.getAnswer();
        }

        mPresenter.addChapterRecord(answer, currentQuestion.getId(), adapterPos, currentQuestion);
        mPresenter.addChapterTestCount();
    }


    @Override
    protected String getCacheSettingKey() {
        // Users without a token get an empty key. Otherwise the key combines training content,
        // exam type and random order under selfTest, with the settings suffix and no test-form
        // part.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return "";
        } else {
            CacheKeyHandler.SettingForm settingForm = new CacheKeyHandler.SettingForm();
            settingForm.setTrainingContent(trainingContentValue);
            settingForm.setExamType(examTypeValue);
            settingForm.setRandom(isRandom);
            CacheKeyHandler.TestFormData suffix = null;
            String cacheKey = new CacheKeyHandler("selfTest", suffix, settingForm).handleCacheKey("settings");
            System.out.println(cacheKey);
            return cacheKey;
        }


    }

    @Override
    protected void onSubmitClicked(List<QuestionEntity> all) {
        // The timer is stopped first so that onFinish cannot submit a second time while the result
        // is shown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        String passMsg = "";
        String passRate = "";
        // The pass text and label come from the matching training-content item. Exam type 1 uses
        // attr1/desc1, and any other type uses attr2/desc2. With no match, both stay empty.
        for (int i = 0; i < trainingContentItems.size(); i++) {
            DictData.DictDTO.DictItemsDTO dto = trainingContentItems.get(i);
            if (dto.getValue() == trainingContentValue) {
                if (examTypeValue == 1) {
                    passMsg = dto.getAttr1();
                    passRate = dto.getDesc1();
                } else {
                    passMsg = dto.getAttr2();
                    passRate = dto.getDesc2();
                }
            }
        }
        // SelfTestHandler grades every question locally against the pass text. It then exposes the
        // score, right count, full score, pass score and pass flag.
        SelfTestHandler  myTestHandler = new SelfTestHandler("selfTest", all, passMsg);
        myTestHandler.handleSelfTestSubmit();
        //算分

        SubmitSuccessfulInfo submitSuccesfulInfo = myTestHandler.getSubmitSuccesfulInfo();

        AddBatchSuccessVO paperResult = new AddBatchSuccessVO();
        paperResult.setScore(submitSuccesfulInfo.score);
        paperResult.setRightNum(submitSuccesfulInfo.rightNum);
        paperResult.setSetFullNum(submitSuccesfulInfo.fullNum);
        // The pass line is passRate followed by 为, the pass score and 分; for example, a pass score
        // of 80 ends in 为80分.
        paperResult.setSetPassScore(passRate + "为" + submitSuccesfulInfo.passScore + "分");
        SelfTestPopup.ExamResultEntity entity = SelfTestPopup.exercises(String.valueOf(paperResult.getScore()), getString(R.string.exercises_right_count, paperResult.getRightNum()), getString(R.string.exercises_wrong_count, paperResult.getErrorNum()), getString(R.string.exercises_undo_count, paperResult.getUnfinishedNum()), "" + paperResult.getSetFullNum(), paperResult.getSetPassScore());
        isPass = submitSuccesfulInfo.isPass;
        // A pass flag of 0 shows the failed stamp, and any other value shows the pass stamp.
        if (submitSuccesfulInfo.isPass == 0) {
            entity.setExamStatus(R.mipmap.un_pass);
        } else {
            entity.setExamStatus(R.mipmap.pass);
        }
        // The training-content label is copied from the radio-group child whose id equals the
        // checked id. If no child matches, the entity keeps its default.
        int checkedRadioButtonId = binding.rgSelectTrainingContent.getCheckedRadioButtonId();
        for (int i = 0; i < binding.rgSelectTrainingContent.getChildCount(); i++) {
            View childAt = binding.rgSelectTrainingContent.getChildAt(i);
            if (childAt.getId() == checkedRadioButtonId) {

                entity.setTrainingContent(((RadioButton) binding.rgSelectTrainingContent.getChildAt(i)).getText().toString());
            }
        }

        //没有答错的题时隐藏一键收藏错题
        boolean hideCollAll = true;
        // Only answered questions count here, so unanswered questions never reveal the collect-all
        // button.
        for (int i = 0; i < all.size(); i++) {
            QuestionEntity questionEntity = all.get(i);
            if (questionEntity.isAnswered()) {
                if (!questionEntity.isRightOrWrong()) {
                    hideCollAll = false;
                    break;
                }
            }
        }
        examResultPopup = new SelfTestPopup(PaperMineTestActivity.this, entity);

        if (hideCollAll) {
            examResultPopup.setHideCollAll(true);
        } else {
            examResultPopup.setHideCollAll(false);
        }

        examResultPopup.setOnClickListener(new SelfTestPopup.OnClickListener() {

            @Override
            public void onClosed() {
                finish();
            }

            @Override
            public void onRedo() {
                // Redo finishes this page and restarts it with the same intent, plus
                // PAPER_MINE_TEST_NO_SETTING set to true.
                finish();
                Intent intent = getIntent();
                intent.putExtra("PAPER_MINE_TEST_NO_SETTING", true);
                ActivityUtils.startActivity(intent);
            }


            @Override
            public void onAnalysis() {
                toAnalysis(paperResult);
            }

            @Override
            public void onCollAll() {
                // Gathers the question item ids of wrongly answered questions, using the same rule
                // as hideCollAll, and sends them with the current collResultType.
                List<String> ids = new ArrayList<>();
                //收集答错题目的id
                for (int i = 0; i < all.size(); i++) {
                    QuestionEntity questionEntity = all.get(i);
                    if (questionEntity.isAnswered()) {
                        if (!questionEntity.isRightOrWrong()) {
                            ids.add(questionEntity.getQuestionItemId());
                        }
                    }
                }
                mPresenter.collectionQuestionTest(ids,collResultType);

            }

        });
        // The popup ignores outside touches, so it closes only through its own buttons.
        new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(examResultPopup).show();
        //通知刷新个人数据
        EventData eventData = new EventData();
        // This is posted right after the popup opens, without waiting for any button.
        eventData.setMsg("FLASH_PERSON_DATA");
        EventBus.getDefault().post(eventData);
    }

    @Override
    public void collectionQuestionExamSuccess(Object data) {
        // Each success flips collResultType between 1 and 2; any value other than 1 becomes 1. The
        // popup button then shows the new state.
        if (collResultType == 1) {
            collResultType = 2;
        } else {
            collResultType = 1;
        }
        //更新收藏状态
        examResultPopup.setCollBtnStatus(collResultType);
    }


    //保存结果试卷后跳转到解析页
    private void toAnalysis(AddBatchSuccessVO paperResult) {

        // Serialization runs on an IO thread. Only after the paper is stored under HISTORY_DATA
        // does onSuccess start the analysis page and finish this one.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                //设置试卷状态
                currentCachePaper.setIsPass(1);
                currentCachePaper.setScore(paperResult.getScore());
                currentCachePaper.setFullNum(paperResult.getSetFullNum());
                currentCachePaper.setRightNum(paperResult.getRightNum());
                // The paper is marked graded and typed as a result-analysis paper before Gson
                // serializes it.
                currentCachePaper.setPaperStatus(PaperStatusEnum.GRADED);
                currentCachePaper.setPaperType(PaperTypeEnum.PAPER_RESULT_ANALYSIS);
                currentCachePaper.setIsPass(isPass);
                String paperJson = GsonUtils.toJson(currentCachePaper);
                AppCache.getInstance().encode("HISTORY_DATA", paperJson);
                return true;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                Intent intent = new Intent(PaperMineTestActivity.this, PaperAnalysisActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
