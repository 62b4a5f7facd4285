/*
 * Renders single-choice questions and adds study extras to each row. A tap toggles the option. On
 * exam and test papers it then stores the tapped key as the answer and mock answer, reports the
 * question with its adapter position, and updates progress on a first answer. Each bind also wires
 * the image and video explanation buttons, which open their viewer pages only for a logged-in user
 * who is not a tourist. It shows remembered counts on memory-mode pages. When a token is cached,
 * it shows each question's done, right and wrong counts.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.AnalysisImageViewActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.AnalysisVideoViewActivity;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.util.List;

public class QuestionSingleProvider extends AbsQuestionProvider {
    private int answeredQuestionPosition = RecyclerView.NO_POSITION;

    public QuestionSingleProvider(
            LifecycleOwner owner,
            PaperEntity paper,
            int pageType,
            List<DoCountVO> doCountVOS,
            boolean memoryStatistic,
            QuestionOptionListener questionOptionListener
    ) {
        super(owner, paper, pageType, doCountVOS, memoryStatistic, questionOptionListener);
    }

    @Override
    public int getItemViewType() {
        return QuestionItemTypeEnum.SINGLE_SELECT.getType();
    }

    @Override
    public int getLayoutId() {
        if (paper.isAnalysisPage()) {
            return R.layout.item_question_provider;
        } else {
            return R.layout.item_question_provider_old;
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        super.convert(viewHolder, questionEntity);
        viewHolder.setText(R.id.question_status, "单选题");
        //解析状态 文本讲解 视频讲解
        setAnalysisBottomBtnClick(viewHolder, questionEntity);
        // Memory-mode rows show this question's remember count and the average count as plain
        // numbers.
        if (pageType == PaperPageTypeEnum.MEMORY_MODE.getId()) {
            TextView rememberNum = viewHolder.getView(R.id.rememberNum_tv);
            rememberNum.setText("" + questionEntity.getRememberNum());

            TextView avgNumber = viewHolder.getView(R.id.avg_number_tv);
            avgNumber.setText("" + questionEntity.getAvgRememberNum());
        }

        // An empty cached token hides all three count views. With a token, only the four listed
        // page types make the views visible and fill them; other page types leave them as the
        // layout or an earlier bind set them.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            viewHolder.setGone(R.id.completionCount, true);
            viewHolder.setGone(R.id.rightCount, true);
            viewHolder.setGone(R.id.errorCount, true);
        } else {
            if (pageType == PaperPageTypeEnum.PRACTICE_MODE.getId()
                    || pageType == PaperPageTypeEnum.ORIENTATION_MODE.getId() ||
                    pageType == PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId()
                    || pageType == PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId()) {
                viewHolder.setVisible(R.id.completionCount, true);
                viewHolder.setVisible(R.id.rightCount, true);
                viewHolder.setVisible(R.id.errorCount, true);
                setQuestionDoCount(viewHolder, questionEntity);
            }
        }

    }

    /**
     * Both buttons run visUserInfoStatus first; if it fails, nothing happens beyond the event it
     * posts. An empty explanation string shows a toast instead of opening a page.
     */
    public void setAnalysisBottomBtnClick(BaseViewHolder viewHolder, QuestionEntity item) {
        viewHolder.getView(R.id.analysis_twjx_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (visUserInfoStatus()) {
                    String questionImageAnalytic = item.getQuestionImageAnalytic();
                    if (StringUtils.isEmpty(questionImageAnalytic)) {
                        ToastUtils.showShort("持续更新中");
                    } else {
                        // owner is cast to Activity here, so these buttons need the LifecycleOwner
                        // passed in to be an Activity; otherwise the click throws
                        // ClassCastException.
                        Intent intent = new Intent((Activity)owner, AnalysisImageViewActivity.class);
                        intent.putExtra("questionImageAnalytic",questionImageAnalytic);
                        ((Activity)owner).startActivity(intent);
                    }

                }

            }
        });
        viewHolder.getView(R.id.analysis_spjx_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (visUserInfoStatus()) {
                    String questionVideoAnalytic = item.getQuestionVideoAnalytic();
                    if (StringUtils.isEmpty(questionVideoAnalytic)) {
                        ToastUtils.showShort("持续更新中");
                    } else {
                        Intent intent = new Intent((Activity)owner, AnalysisVideoViewActivity.class);
                        intent.putExtra("questionVideoAnalytic",questionVideoAnalytic);
                        ((Activity)owner).startActivity(intent);

                    }
                }

            }
        });


    }

    /**
     * Returns true only for a logged-in user who is not flagged as a tourist in the cache. A
     * logged-out user gets a login-guide event and a tourist gets an apply-class event. The login
     * check comes first, so a logged-out tourist sees only the login guide.
     */
    private boolean visUserInfoStatus(){
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            EvenBusUtils.post(owner, "EVENT_SHOW_GUIDE_LOGIN");
            return false;
        } else if (AppCache.getInstance().decodeBoolean("DEVICE_STUDENT_IS_TOURIST")) {
            EvenBusUtils.post(owner, "EVENT_SHOW_APPLY_CLASS");
            return false;
        }
        return true;

    }


    /**
     * Fills the three count views from the entry whose question id matches this question's item
     * id. The loop does not stop at a match, so if several entries share the id, the last one
     * wins. A null list or no match shows 0 in all three.
     */
    private void setQuestionDoCount(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        boolean visibilityGone = true;
        if (this.doCountVOS != null) {
            for (DoCountVO doCountVO : this.doCountVOS) {
                // Calls equals on the entry's id, so every entry must have a non-null question id.
                if (doCountVO.getQuestionId().equals(questionEntity.getQuestionItemId())) {
                    visibilityGone = false;
                    viewHolder.setText(R.id.completionCount, "做了(次)\n" + doCountVO.getCompletionCount());
                    viewHolder.setText(R.id.rightCount, "正确(次)\n" + doCountVO.getRightCount());
                    viewHolder.setText(R.id.errorCount, "错误(次)\n" + doCountVO.getErrorCount());
                }
            }

        }
        if (visibilityGone) {
            viewHolder.setText(R.id.completionCount, "做了(次)\n" + 0);
            viewHolder.setText(R.id.rightCount, "正确(次)\n" + 0);
            viewHolder.setText(R.id.errorCount, "错误(次)\n" + 0);
        }
    }

    @Override
    protected void onAnswerItemClicked(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        if (answerAdapter != null) {
            AnswerItemEntity answerItem = answerAdapter.getItem(position);
            answerAdapter.toggle(QuestionItemTypeEnum.SINGLE_SELECT, answerItem, position);

            // 处理答案选项变化
            updateAnswerItemOnAnswered(answerAdapter, position, questionEntity);

            // 处理答案提交
            submitAnswerOnAnswered(questionEntity);
        }
    }

    private void updateAnswerItemOnAnswered(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        AnswerItemEntity answerItem = answerAdapter.getItem(position);
        switch (paper.getPaperType()) {
            case PAPER_EXAM:
            case PAPER_SEQUENTIAL_TEST:
            case PAPER_REVIEW_TEST:
            case PAPER_RANDOM_TEST:
                // 考试模式下，选择了就记录答案
                questionEntity.setAnswer(answerItem.itemKey());
                questionEntity.setMockAnswer(answerItem.mockKey());
                break;
            default:
                break;
        }

    }

    /**
     * 将答案内容用于提交
     */
    @Override
    protected void submitAnswerOnAnswered(QuestionEntity questionEntity) {
        if (questionOptionListener != null) {
            BaseProviderMultiAdapter<QuestionEntity> adapter = getAdapter();
            if (adapter != null) {
                // The question is reported on every tap, including on paper types where the answer
                // was not changed above.
                int position = adapter.getItemPosition(questionEntity);
                questionOptionListener.onAnswered(questionEntity, position);

                if (answeredQuestionPosition != position) {
                    answeredQuestionPosition = position;
                }

                /* 更新答题进度 */
                // 如果是首次作答，则及时更新答题进度
                if (questionEntity.isFirstAnswerForSingle()) {
                    // Progress moves only on a first answer, and isAnswered() decides whether the
                    // step is up or down.
                    questionOptionListener.updateQuestionAnswerProgress(questionEntity.isAnswered());
                }
            }
        }
    }

}
