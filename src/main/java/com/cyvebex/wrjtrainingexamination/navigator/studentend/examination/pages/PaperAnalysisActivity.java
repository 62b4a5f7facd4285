/*
 * Shows the analysis of a finished paper: a pass or fail header with score and counts, tabs for
 * all questions and for wrongly answered ones, and a pager of questions in look-analysis mode. The
 * paper comes from a one-time cached JSON entry when present, otherwise from the presenter by exam
 * type and history id; either way onPagerHistorySuccess fills the question lists, the adapter and
 * the header. totalCacheQuestions, wrongQuestions and selectedTabPosition are shared by the tab
 * listener, the answer card and card selection, which switches tab and page to land on the chosen
 * question.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.QuestionAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter.QuestionOptionListener;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaperAnalysisActivity extends BasePaperActivity<PaperAnalysisContract.View, PaperAnalysisPresenter> implements PaperAnalysisContract.View {
    /**
     * HISTORY_ID and HISTORY_EXAM_TYPE are read as intent extras; HISTORY_DATA is read as an
     * AppCache key.
     */
    public static final String HISTORY_ID = "HISTORY_ID";
    public static final String HISTORY_EXAM_TYPE = "HISTORY_EXAM_TYPE";
    public static final String HISTORY_TITLE = "HISTORY_TITLE";
    public static final String HISTORY_DATA = "HISTORY_DATA";
    /**
     * All questions of the paper and the subset answered wrongly; tabs and the answer card pick
     * between them.
     */
    private List<QuestionEntity> totalCacheQuestions;
    private List<QuestionEntity> wrongQuestions;
    /**
     * 0 for the all-questions tab, 1 for the wrong-questions tab; set by the tab listener.
     */
    private int selectedTabPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.paperOldLayout.setVisibility(android.view.View.GONE);
        binding.paperLayout.setVisibility(android.view.View.VISIBLE);
        setTitle("查看解析");
        // pageType must be set before getPagerDetail, which can reach updatePaper at once and pass
        // it to the adapter.
        pageType = PaperPageTypeEnum.LOOK_ANALYSIS.getId();
        getPagerDetail();
    }

    @Override
    protected PaperAnalysisPresenter createPresenter() {
        return new PaperAnalysisPresenter(this);
    }

    @Override
    protected List<QuestionEntity> getPaperCardQuestions() {
        return totalCacheQuestions;
    }

    @Override
    public void onPagerHistorySuccess(PaperEntity result) {
        // Order matters: updatePaper builds the lists and adapter that the tabs added by
        // updateViews switch between.
        updatePaper(result);
        updateViews(result);
        smartDismiss();
    }

    @Override
    protected void updatePaper(PaperEntity result) {
        // Keeps the full list, collects each question whose answer was not right into
        // wrongQuestions in paper order, then builds a new adapter and shows the full list.
        totalCacheQuestions = result.questions();
        List<QuestionEntity> questions = result.questions();

        wrongQuestions = new ArrayList<>();
        for (QuestionEntity question : questions) {
            // 收集答错的题目
            if (!question.isRightAnswer()) {
                wrongQuestions.add(question);
            }
        }
        questionAdapter = new QuestionAdapter(this, result, pageType, doCountVOS, memoryStatistic, new QuestionOptionListener() {

            @Override
            public void showPaperAnsweredCard(List<QuestionEntity> answers) {
                // The card follows the current tab: tab 1 lists only wrong questions.
                if (selectedTabPosition == 1) {
                    showPaperCard(wrongQuestions, activity); // 显示错题的答题卡
                } else {
                    showPaperCard(totalCacheQuestions, activity); // 答题卡
                }
            }
        });
        updateQuestions(questions);
    }

    /**
     * For a wrong answer, selecting tab 1 runs the tab listener, which loads wrongQuestions into
     * the pager, then the page is found by question id. For a right answer, tab 0 is selected and
     * the position is shifted by question type and floored at 0.
     */
    @Override
    protected void onPaperCardItemSelected(QuestionEntity question, int position, Activity activity) {
        int tabLayoutSelectedTabPosition = binding.paperTabLayout.getSelectedTabPosition();
        boolean rightAnswer = question.isRightAnswer();
        if (!rightAnswer) { // 答错的题：切换到错题解析
            if (tabLayoutSelectedTabPosition == 0) {
                TabLayout.Tab tabAt = binding.paperTabLayout.getTabAt(1);
                binding.paperTabLayout.selectTab(tabAt);
            }
            // Matches by id because the wrong-question pager has its own indexes; if no id
            // matches, the page does not move.
            for (int i = 0; i < wrongQuestions.size(); i++) {
                QuestionEntity wrongQuestion = wrongQuestions.get(i);
                if (wrongQuestion == null) continue;
                if (wrongQuestion.getId().equals(question.getId())) {
                    onPageSelected(i);
                    break;
                }
            }

        } else { // 答对的题：切换到全部解析
            if (tabLayoutSelectedTabPosition == 1) {
                TabLayout.Tab tabAt = binding.paperTabLayout.getTabAt(0);
                binding.paperTabLayout.selectTab(tabAt);
            }
            // Example: a judge question at card position 5 opens page 2; a single-select one at
            // position 0 gives -1, raised to page 0. Other types keep their position.
            if (question.questionType() == QuestionItemTypeEnum.SINGLE_SELECT.getType()) {
                position = position - 1;
            } else if (question.questionType() == QuestionItemTypeEnum.MULTIPLE_SELECT.getType()) {
                position = position - 2;
            } else if (question.questionType() == QuestionItemTypeEnum.JUDGE.getType()) {
                position = position - 3;
            }
            position = Math.max(position, 0);
            onPageSelected(position);
        }
    }

    @Override
    protected void onPageSelected(int position) {
        binding.paperViewpager.setCurrentItem(position);
    }

    @Override
    public void collectionQuestionExamFailure(String msg) {

    }

    @Override
    public void collectionQuestionExamSuccess(Object result) {

    }

    @Override
    public void onPagerHistoryFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    /**
     * 获取历史试卷详情
     * 1. 优先从缓存中获取试卷数据
     * 2. 缓存中没有时请求接口
     */
    private void getPagerDetail() {
        // Loading is dismissed by smartDismiss on both success and failure.
        showLoading();

        String detailStr = AppCache.getInstance().decodeString(HISTORY_DATA);
        // A non-null parse means a paper was cached for this screen; the entry is removed right
        // after, so it is used once and a later open falls back to the request.
        PaperEntity result = GsonUtils.fromJson(detailStr, PaperEntity.class);
        if (null != result) {
            // The result description is made visible only on this cached path.
            binding.paperResultDesc.setVisibility(android.view.View.VISIBLE);
            AppCache.getInstance().removeKey(HISTORY_DATA);
            onPagerHistorySuccess(result);
        } else {
            // 获取从上一个界面传递过来的历史id和考试类型
            Intent intent = getIntent();
            // The presenter answers through onPagerHistorySuccess or onPagerHistoryFailure;
            // loading stays shown until then.
            mPresenter.getPagerDetail(intent.getStringExtra(HISTORY_EXAM_TYPE), intent.getStringExtra(HISTORY_ID));
        }
    }

    private void updateQuestions(List<QuestionEntity> questions) {
        // Clearing first means an empty or null list leaves the adapter empty with its empty view.
        // Only a non-empty list is set and the adapter re-attached to the pager; questionCount
        // becomes the list size, 0 for null.
        questionAdapter.setList(new ArrayList<>());
        if (CollectionUtils.isNotEmpty(questions)) {
            questionAdapter.setList(questions);
            binding.paperViewpager.setAdapter(questionAdapter);
        }
        questionAdapter.setEmptyView(R.layout.empty_data_layout_small);
        questionCount = CollectionUtils.size(questions);
    }


    private void updateViews(PaperEntity paperEntity) {
        // isPass picks the icon, the text and the color used for both the description and the
        // score.
        binding.paperResultLogo.setAvatarBackground(getResultLogoBackground(paperEntity.isPass()));
        binding.paperResultDesc.setText(getResultDesc(paperEntity.isPass()));
        binding.paperResultDesc.setTextColor(getResultDescColor(paperEntity.isPass()));
        binding.paperResultScore.setTextColor(getResultDescColor(paperEntity.isPass()));
        // Score in 22sp followed by a 12sp unit, e.g. 85 renders as 85 then 分.
        SpanUtils.with(binding.paperResultScore)
                .append(String.valueOf(paperEntity.getScore()))
                .setFontSize(22, true)
                .append("分")
                .setFontSize(12, true)
                .create();

        setPagerCount(paperEntity.getFullNum(), paperEntity.getRightNum());
        TabLayout tabLayout = binding.paperTabLayout;
        TabLayout.Tab tab1 = tabLayout.newTab().setText("全部解析");
        TabLayout.Tab tab2 = tabLayout.newTab().setText("错题解析");
        // Tab indexes 0 and 1 are the values selectedTabPosition, onPaperCardItemSelected and
        // onTabSelectedUpdateQuestions compare against.
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelectedUpdateQuestions(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Any position other than 1 shows the full list.
     */
    private void onTabSelectedUpdateQuestions(int position) {
        this.selectedTabPosition = position;
        switch (position) {
            case 1:
                updateQuestions(wrongQuestions);
                break;
            case 0:
            default:
                updateQuestions(totalCacheQuestions);
                break;
        }
    }

    /**
     * Each counter is two lines, a grey label over the number in blue; e.g. fullNum 20 gives 共计
     * over 20题.
     */
    private void setPagerCount(int fullNum, int rightNum) {
        SpanUtils.with(binding.paperTotalCount)
                .appendLine("共计")
                .setForegroundColor(Color.parseColor("#FF8F8F94"))
                .append(String.format(Locale.CHINESE, "%d题", fullNum))
                .setForegroundColor(Color.parseColor("#FF177DDC"))
                .create();

        SpanUtils.with(binding.paperRightCount)
                .appendLine("答对")
                .setForegroundColor(Color.parseColor("#FF8F8F94"))
                .append(String.format(Locale.CHINESE, "%d题", rightNum))
                .setForegroundColor(Color.parseColor("#FF177DDC"))
                .create();
    }

    /**
     * Blue when passed, red otherwise.
     */
    private int getResultDescColor(boolean success) {
        return success ? Color.parseColor("#FF177DDC") : Color.parseColor("#FFFC3C3A");
    }

    private String getResultDesc(boolean success) {
        return success ? "恭喜您！考试已通过" : "很遗憾！考试未通过";
    }

    private Drawable getResultLogoBackground(boolean success) {
        return ContextCompat.getDrawable(this, success ? R.mipmap.ic_exam_result_success : R.mipmap.ic_exam_result_failed);
    }

    @Override
    public void addChapterRecord() {

    }
}
