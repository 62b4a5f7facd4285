/*
 * Shows the student's bank of previously wrong questions for review, with the timer, submit button
 * and auto-next switch hidden. Visitors load their locally stored collection and a cached error
 * paper under fixed keys through the presenter, while logged-in users fetch the bank from the
 * server. Both paths end in onErrorQuestionsSuccess, which fills the base paper view. Answering a
 * question marks it graded: for visitors this happens at once after a local update, and for
 * logged-in users it happens after the presenter's record call reports back through
 * onAddChapterRecordSuccess or onAddChapterRecordFailure.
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

/**
 * 错题
 */
public class ErrorQuestionActivity extends BasePaperActivity<ErrorQuestionContract.View, ErrorQuestionPresenter> implements ErrorQuestionContract.View {

    /**
     * Used both as the toolbar title and as the page type in analytics events.
     */
    private String title;

    @Override
    protected ErrorQuestionPresenter createPresenter() {
        return new ErrorQuestionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator stays up until one of the load callbacks below calls smartDismiss.
        showLoading();

        binding.surplusTime.setVisibility(View.GONE);
        binding.btnSubmit.setVisibility(View.GONE);
        binding.switchAutoLl.setVisibility(View.GONE);
        title = "错题题库";
        setTitle(title);
        // Visitors have no server-side error bank, so everything comes from local storage under
        // fixed keys.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            getLocalCollectionQuestions();
            mPresenter.getLocalCachePaper("VISITOR_ERROR_KEY");
        } else {
            mPresenter.getErrorQuestion();
        }
    }

    @Override
    protected void onUserAnswered(QuestionEntity postResult, int currentNum) {
        // Judge-type answers are translated by the question itself before sending; only the
        // logged-in branch uses this value.
        String answer = QuestionItemTypeEnum.JUDGE.getType() == postResult.questionType() ? postResult.translateJudgeTypeQuestionAnswer(postResult.getAnswer()) : postResult.getAnswer();
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mPresenter.updateVisitorErrorQuestion(postResult);
            // With no server round trip for visitors, the success callback is invoked directly so
            // the question is still marked graded.
            onAddChapterRecordSuccess(currentNum);
        } else {
            mPresenter.addChapterRecord(answer, postResult.getId(), currentNum, postResult);
        }
    }

    @Override
    protected void onCollectionButtonClicked(QuestionEntity question, int position) {
        super.onCollectionButtonClicked(question, position);
        if (UserLoginStatusUtils.getInstance().isLogin()) {
            // The event name is chosen from isCollected as it stands after the base handling has
            // run.
            UMengUtils.onEvent(getApplicationContext(), question.isCollected() ? "student_unFavorite" : "student_favorite", UMengParams.pageType(title));
        }
    }

    @Override
    protected void updateCollection(QuestionEntity questionEntity) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            // For visitors the collected flag is recomputed from the presenter's local collection
            // as 1 or 0 before the base update runs.
            questionEntity.setCollected(mPresenter.isCollectionContains(questionEntity) ? 1 : 0);
        }
        super.updateCollection(questionEntity);
    }

    /**
     * Intentionally a no-op here; this page keeps no resumable cache of answers.
     */
    @Override
    public void addChapterRecord() {
        // do nothing
    }

    @Override
    public void onAddChapterRecordSuccess(int currentNum) {
        smartDismiss();
        // getItem may return null, so the status change is skipped in that case.
        QuestionEntity question = questionAdapter.getItem(currentNum);
        if (question != null) {
            question.setQuestionStatus(PaperStatusEnum.GRADED);
            // The whole list is redrawn so the graded state of the item becomes visible.
            questionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddChapterRecordFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onErrorQuestionsSuccess(PaperEntity entity) {
        updatePaper(entity);
        smartDismiss();
    }

    @Override
    public void onErrorQuestionsFailure(String msg) {
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getCacheSuccess(PaperEntity paperEntity) {
        onErrorQuestionsSuccess(paperEntity);
    }

    /**
     * A cache read failure is shown as an empty paper rather than an error, and the loading
     * indicator is still dismissed.
     */
    @Override
    public void getCacheFailure(String msg) {
        onErrorQuestionsSuccess(new PaperEntity());
    }

    /**
     * This page has no result popup, so collect-all callbacks are ignored.
     */
    @Override
    public void collectionQuestionExamSuccess(Object entity) {
        // do nothing
    }

    @Override
    public void collectionQuestionExamFailure(String msg) {
        // do nothing
    }

    private void getLocalCollectionQuestions() {
        mPresenter.getLocalCollectionQuestions("VISITOR_COLLECTION_KEY");
    }
}
