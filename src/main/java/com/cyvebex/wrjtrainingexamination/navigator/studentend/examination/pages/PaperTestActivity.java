/*
 * Runs sequential practice over a chapter's questions, or over all chapters of a major when a
 * majorId is given. Visitors load their local collections and fetch questions at once. Other users
 * first look up a cached paper under getCachePaperKey and, if one exists, choose between resuming
 * it and starting over. A visitor's answer is recorded locally and graded at once; any other
 * answer goes to the presenter, whose onAddChapterRecordSuccess callback grades it and may
 * advance. Starting over deletes the cached paper without closing the screen, using the
 * isDeleteCacheFinishActivity flag shared with deleteCacheSuccess.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

/**
 * 顺序模式 练习
 */
public class PaperTestActivity extends BasePaperActivity<PaperTestContract.View, PaperTestPresenter> implements PaperTestContract.View {

    private String knowledgeId;
    private String materialId;
    /**
     * Assigned only here, so every answer from a non-visitor also calls the presenter's
     * addChapterTestCount.
     */
    private boolean needRequestAddChapterCount = true;
    private String majorId;

    @Override
    protected PaperTestPresenter createPresenter() {
        return new PaperTestPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading stays up until a paper arrives, a request fails, or the resume dialog appears.
        showLoading();
        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.VISIBLE);

        knowledgeId = getIntent().getStringExtra("knowledgeId");
        materialId = getIntent().getStringExtra("materialId");
        String knowledgeName = getIntent().getStringExtra("knowledgeName");
        majorId = getIntent().getStringExtra("majorId");
        String majorName = getIntent().getStringExtra("majorName");

        // Auto-advance starts off each time the screen opens.
        isAutoNext = false;

        // A non-empty majorId selects the major-wide mode and its name becomes the title;
        // otherwise the knowledge name is used.
        if(StringUtils.isEmpty(majorId)){
            setTitle(knowledgeName);
        }else {
            setTitle(majorName);
        }
        // Visitors skip the cache lookup and load their local collections before fetching
        // questions.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            getLocalCollectionQuestions();
            getChapterQuestions();
        } else {
            getCachePaper();
        }
        binding.btnSetting.setVisibility(View.GONE);
    }

    @Override
    protected void onUserAnswered(QuestionEntity item, int pos) {
        String answer;
        // Judge answers go through translateJudgeTypeQuestionAnswer before being recorded; other
        // types send getAnswer unchanged.
        if (QuestionItemTypeEnum.JUDGE.getType() == item.questionType()) {
            answer = item.translateJudgeTypeQuestionAnswer(item.getAnswer());
        } else {
            answer = item.getAnswer();
        }
        // Visitors get no server call: the wrong-question record is updated locally, and the
        // answer is graded at once by calling the success callback with the same position.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(item);
            onAddChapterRecordSuccess(pos);
        } else {
            //添加章节做题记录
            mPresenter.addChapterRecord(answer, item.getId(), pos, item);
            addChapterTestCount();
        }
    }

    @Override
    protected void updateCollection(QuestionEntity questionEntity) {
        // For visitors the collected flag is recomputed from the local collection before the base
        // class applies it.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            boolean contains = mPresenter.isCollectionContains(questionEntity);
            questionEntity.setCollected(contains ? 1 : 0);
        }
        super.updateCollection(questionEntity);
    }

    @Override
    public void onAddChapterRecordSuccess(int position) {
        // A null item at that position is ignored; otherwise it is marked graded and becomes the
        // current question, and checkAutoNext uses its correctness and the switch state to decide
        // whether to move on.
        QuestionEntity paper = questionAdapter.getItem(position);
        if (paper != null) {
            paper.setQuestionStatus(PaperStatusEnum.GRADED);
            currentNum = position;
            checkAutoNext(paper.isRightAnswer(), isAutoNext);
            questionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddChapterRecordFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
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
    public void getCacheSuccess(PaperEntity paperEntity) {
        // A cached paper opens the resume dialog, where one choice starts fresh through
        // getChapterQuestions and the other shows the cached paper through onGetPaperSuccess; a
        // null result fetches fresh questions directly.
        if (paperEntity != null) {
            smartDismiss();//在需要展示弹框的时候再停止Loading
            showProceedHistoryPaperTipsDialog(() -> {
                getChapterQuestions();
            }, () -> {
                onGetPaperSuccess(paperEntity);
            });
        } else {
            getChapterQuestions();
        }
    }

    @Override
    public void deleteCacheSuccess(Object response) {
        // Trace: getChapterQuestions sets the flag to false and then deletes the cache, so that
        // deletion only sets it back to true; a later deletion with the flag still true closes the
        // screen.
        if (isDeleteCacheFinishActivity) {
            finish();
        } else {
            isDeleteCacheFinishActivity = true;
        }
    }


    @Override
    public void setCacheSuccess(Object response) {

    }

    @Override
    public void collectionQuestionExamSuccess(Object response) {

    }

    @Override
    public void collectionQuestionExamFailure(String msg) {

    }

    @Override
    public void addChapterRecord() {
        cachePaperToRedis();
    }

    @Override
    public void getCacheFailure(String msg) {
        // Without a usable cache, fresh questions are requested.
        getChapterQuestions();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected String getCachePaperKey() {
        // The key is the user id, the enterprise id, "order", then majorId and knowledgeId, each
        // replaced by "0" when empty; e.g. user "u1", enterprise "e2", no major and knowledge "k3"
        // give "u1e2order0k3".
        StringBuilder sb = new StringBuilder();
        sb.append(AppCache.getInstance().decodeString("USER_ID"));
        sb.append(AppCache.getInstance().decodeString("ENTERPRISES_ID"));
        sb.append("order");
        if(StringUtils.isEmpty(majorId)){
            sb.append("0");
        }else {
            sb.append(majorId);
        }
        if (StringUtils.isEmpty(knowledgeId)) {
            sb.append("0");
        } else {
            sb.append(knowledgeId);
        }
        return sb.toString();
    }


    private void getLocalCollectionQuestions() {
        mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
    }

    private void getChapterQuestions() {
        // The saved paper is deleted first, so an earlier attempt cannot be resumed. Questions are
        // then fetched by knowledge and material, or by major when majorId is set.
        showLoading();
        isDeleteCacheFinishActivity = false;
        mPresenter.deleteCachePaper(getCachePaperKey());
        if(StringUtils.isEmpty(majorId)){
            mPresenter.getChapterList(knowledgeId, materialId);
        }else {
            mPresenter.getAllChapterList(majorId);
        }
    }

    private void getCachePaper() {
        showLoading();//有缓存详情时，只有在展示弹框时才停止Loading
        mPresenter.getCachePaper(getCachePaperKey(), true);
    }

    private void cachePaper() {
        if (!UserLoginStatusUtils.getInstance().isLogin()) return;
        PaperEntity currentCachePaper = mPresenter.getCurrentCachePaper();
        currentCachePaper = updateCachePaperParams(currentCachePaper);
        mPresenter.cachePaperToLocal(getCachePaperKey(), currentCachePaper);
    }

    private void addChapterTestCount() {
        if (needRequestAddChapterCount) {
            mPresenter.addChapterTestCount();
        }
    }

}
