/*
 * Shows the user's collected questions as an untimed practice paper with no submit button.
 * Visitors read their collection from local storage under one fixed key; signed-in users load it
 * from the server. Either way, the paper reaches updatePaper through onCollectionQuestionsSuccess.
 * Answering marks the question graded: for visitors at once after updating their local error
 * record, for others after the server records the answer.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.os.Bundle;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperStatusEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperActivity;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

public class CollectionQuestionActivity extends BasePaperActivity<CollectionQuestionContract.View, CollectionQuestionPresenter> implements CollectionQuestionContract.View {

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading shows before either source is asked; the result callbacks here dismiss it.
        showLoading();

        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);

        title = "收藏题库";
        setTitle(title);

        // Visitors trigger two lookups with the same key. The cache lookup answers through
        // getCacheSuccess or getCacheFailure.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            getLocalCollectionQuestions();
            mPresenter.getLocalCachePaper("VISITOR_COLLECTION_KEY");
        } else {
            mPresenter.getCollectionQuestions();
        }


    }

    @Override
    protected void onUserAnswered(QuestionEntity question, int answerNumber) {
        // Judge-type answers are translated before sending and other types send the raw answer.
        // Only the signed-in path uses this value.
        String answer = QuestionItemTypeEnum.JUDGE.getType() == question.questionType() ? question.translateJudgeTypeQuestionAnswer(question.getAnswer()) : question.getAnswer();
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(question);
            // Visitors have no server round trip, so the success handler is called directly with
            // the answered index.
            onAddChapterRecordSuccess(answerNumber);
        } else {
            mPresenter.addChapterRecord(answer, question.getId(), answerNumber, question);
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
    protected CollectionQuestionPresenter createPresenter() {
        return new CollectionQuestionPresenter(this);
    }

    @Override
    public void onAddChapterRecordSuccess(int answerNum) {
        smartDismiss();
        // answerNum is the adapter position of the answered question; if no item is there, nothing
        // is marked.
        QuestionEntity question = questionAdapter.getItem(answerNum);
        if (question != null) {
            question.setQuestionStatus(PaperStatusEnum.GRADED);
            questionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddChapterRecordFailure(String errorMsg) {
        smartDismiss();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onCollectionQuestionsSuccess(PaperEntity collectionPaper) {
        updatePaper(collectionPaper);
        smartDismiss();
    }

    @Override
    public void onCollectionQuestionsFailure(String errorMsg) {
        smartDismiss();
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void getCacheSuccess(PaperEntity cachePaper) {
        onCollectionQuestionsSuccess(cachePaper);
    }

    @Override
    public void getCacheFailure(String errorMsg) {
        // A failed visitor cache lookup shows an empty paper instead of an error.
        onCollectionQuestionsSuccess(new PaperEntity());
    }

    @Override
    public void addChapterRecord() {

    }

    @Override
    public void collectionQuestionExamSuccess(Object data) {

    }

    @Override
    public void collectionQuestionExamFailure(String errorMsg) {

    }

    /**
     * 游客获取收藏题库
     */
    private void getLocalCollectionQuestions() {
        mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
    }

    @Override
    protected void updateCollection(QuestionEntity question) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // For visitors the collected flag is recomputed from the local collection (1 if
            // present, 0 otherwise) before the shared handling runs.
            question.setCollected(mPresenter.isCollectionContains(question) ? 1 : 0);
        }
        super.updateCollection(question);
    }

}
