/*
 * Shows one search result as a single-question, already graded paper on the shared paper screen.
 * onCreate hides the timer, answer card, settings, auto-next and submit controls. It then reads
 * searchMemoryFlag and the JSON "data" extra sent by the search list. From these it builds a
 * one-question PaperEntity with its answer options, typed PAPER_VIEW and GRADED, and passes it to
 * updatePaper. Most PaperViewerContract callbacks have empty bodies, so presenter results for
 * loading, counting or caching change nothing on this screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.ExamQuestionItem;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PaperSearchQuestionDetailActivity extends BasePaperActivity<PaperViewerContract.View, PaperViewerPresenter> implements PaperViewerContract.View {
    private List<MemoryItemVO> memoryItemVOS;

    @Override
    protected PaperViewerPresenter createPresenter() {
        return new PaperViewerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("题目详情");
        setViewStatus();
        // searchMemoryFlag is an inherited field; it falls back to false when the extra is absent.
        searchMemoryFlag = getIntent().getBooleanExtra("searchMemoryFlag",false);
        String data = getIntent().getStringExtra("data");
        // The question is rebuilt field by field: the result's id becomes the question item id,
        // and its collection status becomes the collected flag.
        SearchQuestionVO searchQuestionVO = new Gson().fromJson(data, SearchQuestionVO.class);
        PaperEntity paperEntity = new PaperEntity();
        String questionId = searchQuestionVO.getId();
        String questionResult = searchQuestionVO.getQuestionResult();
        String questionAnalytic = searchQuestionVO.getQuestionAnalytic();
        String questionTitle = searchQuestionVO.getQuestionText();
        int questionType = searchQuestionVO.getQuestionType();
        int collected = searchQuestionVO.getCollectionStatus();
        // The paper holds exactly this one question.
        List<QuestionEntity> questionEntities = new ArrayList<>();
        QuestionEntity questionEntity = new QuestionEntity();
        questionEntity.setQuestionItemId(questionId);
        questionEntity.setQuestionResult(questionResult);
        questionEntity.setQuestionAnalytic(questionAnalytic);
        questionEntity.setQuestionText(questionTitle);
        questionEntity.setQuestionType(questionType);
        questionEntity.setCollected(collected);
        questionEntity.setQuestionImageAnalytic(searchQuestionVO.getQuestionImageAnalytic());
        questionEntity.setQuestionVideoAnalytic(searchQuestionVO.getQuestionVideoAnalytic());
        questionEntities.add(questionEntity);
        paperEntity.setQuestions(questionEntities);

        List<AnswerItemEntity> answerItemEntities = new ArrayList<>();
        List<ExamQuestionItem> examQuestionItems = searchQuestionVO.getExamQuestionItemList();
        // Each option keeps its key and text, in the list's order.
        for (ExamQuestionItem examQuestionItem : examQuestionItems) {
            AnswerItemEntity answerItemEntity = new AnswerItemEntity();
            String itemKey = examQuestionItem.getItemKey();
            String itemText = examQuestionItem.getItemText();
            answerItemEntity.setItemKey(itemKey);
            answerItemEntity.setItemText(itemText);
            if (QuestionItemTypeEnum.JUDGE.getType() == questionType) {
                // A judge option carries its judge key ("1"/"0"), as the paper screens' own options do.
                answerItemEntity.setJudgeKey(AnswerItemEntity.judgeKeyOf(itemKey));
            }
            answerItemEntities.add(answerItemEntity);
        }
        questionEntity.setAnswerItems(answerItemEntities);
        // Type and status are set on the paper only after its single question is complete, just
        // before updatePaper receives it.
        paperEntity.setPaperType(PaperTypeEnum.PAPER_VIEW);
        paperEntity.setPaperStatus(PaperStatusEnum.GRADED);//已评分状态
        updatePaper(paperEntity);

    }

    @Override
    protected void flashPaper() {
        showLoading();
    }

    @Override
    public void userRememberCountOnSuccess(List<MemoryItemVO> data) {
    }

    @Override
    public void userRememberCountOnFailure(String msg) {
    }

    @Override
    public void onGetPaperSuccess(PaperEntity paperEntity, List<MemoryItemVO> memoryItemVOList) {
    }

    @Override
    public void onGetPaperFailure(String msg) {
    }

    @Override
    public void getCacheSuccess(PaperEntity paperEntity) {
    }

    @Override
    public void deleteCacheSuccess(Object o) {
    }

    @Override
    public void getCacheFailure(String msg) {
        getChapterQuestions();
    }

    @Override
    protected String getCachePaperKey() {
        // The paper key and the settings key share the "memoryMode" group and differ only in
        // "practice" versus "settings".
        return getCacheBaseKey("memoryMode", "practice");
    }

    /**
     * Called before the paper is built; a single question shown for viewing uses none of these
     * controls.
     */
    private void setViewStatus() {
        //隐藏计时器
        binding.timeRel.setVisibility(View.GONE);
        //隐藏答题卡
        binding.answerCard.setVisibility(View.GONE);
        //隐藏做题设置
        binding.btnSetting.setVisibility(View.GONE);
        //隐藏自动下一题布局
        binding.switchAutoLl.setVisibility(View.GONE);
        //隐藏交卷
        binding.btnSubmit.setVisibility(View.GONE);

    }

    @Override
    protected String getCacheSettingKey() {
        return getCacheBaseKey("memoryMode", "settings");
    }

    private void getChapterQuestions(){
    }
}
