/*
 * Renders true/false questions and turns a tap on an option into a recorded answer. A tap first
 * toggles the option in the answer list. Then, on exam and test papers, it copies the option's key
 * into both the answer and the mock answer, or blanks both when the option ends up unselected. The
 * question is then reported to the listener with its adapter position, and progress is updated on
 * a first answer. The correct and chosen answers are shown as text, coloured green or red.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;

import java.util.List;

public class QuestionJudgeProvider extends AbsQuestionProvider {
    private int answeredQuestionPosition = RecyclerView.NO_POSITION;

    public QuestionJudgeProvider(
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
        return QuestionItemTypeEnum.JUDGE.getType();
    }

    @Override
    public int getLayoutId() {
        // Analysis pages use the newer row layout and every other page uses the old one; the other
        // two providers make the same choice.
        if (paper.isAnalysisPage()){
            return R.layout.item_question_provider;
        }else {
            return R.layout.item_question_provider_old;
        }

    }

    @Override
    public void convert(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        super.convert(viewHolder, questionEntity);
        viewHolder.setText(R.id.question_status, "判断题");
    }

    @Override
    protected void showQuestionAnswer(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        // Only the key "1" shows as 正确; any other stored result, including null or empty, shows as
        // 错误.
        String questionResult = "1".equals(questionEntity.getQuestionResult()) ? "正确" : "错误";
        SpanUtils.with((TextView) viewHolder.getView(R.id.question_answer))
                .append("正确答案：").append(questionResult).setForegroundColor(ContextCompat.getColor(getContext(), R.color.green_right_text))
                .create();
    }

    @Override
    protected void settingUserAnswer(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        // The chosen answer is green when isRightAnswer() holds and red otherwise.
        SpanUtils.with((TextView) viewHolder.getView(R.id.question_user_answer))
                .append("已选答案：").append(getJudgeAnswer(questionEntity.getAnswer()))
                .setForegroundColor(questionEntity.isRightAnswer() ? ContextCompat.getColor(getContext(), R.color.green_right_text) : ContextCompat.getColor(getContext(), R.color.red_error_text))
                .create();
    }

    private String getJudgeAnswer(String answer) {
        // Maps stored keys to labels: "1" to 正确, "0" to 错误, and null or any other value, such as
        // the empty string left by a cleared answer, to "-".
        if (answer == null) return "-";
        switch (answer) {
            case "1":
                return "正确";
            case "0":
                return "错误";
            default:
                return "-";
        }

    }

    @Override
    protected void onAnswerItemClicked(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        if (answerAdapter != null) {
            AnswerItemEntity answerItem = answerAdapter.getItem(position);
            // Toggling has to come first, because the update step below reads isSelected() on the
            // same item after the toggle.
            answerAdapter.toggle(QuestionItemTypeEnum.JUDGE, answerItem, position);

            // 处理答案选项变化
            updateAnswerItemOnAnswered(answerAdapter, position, questionEntity);

            // 处理答案提交
            submitAnswerOnAnswered(questionEntity);
        }
    }

    private void updateAnswerItemOnAnswered(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        AnswerItemEntity answerItem = answerAdapter.getItem(position);
        // Only the four exam and test paper types write the answer. On any other paper type the
        // stored answer is left as it was, though the question is still reported below.
        switch (paper.getPaperType()) {
            case PAPER_EXAM:
            case PAPER_SEQUENTIAL_TEST:
            case PAPER_REVIEW_TEST:
            case PAPER_RANDOM_TEST:
                // 考试模式下，选中则记录答案，取消选中则清空答案
                if (answerItem.isSelected()) {
                    // Both fields take judgeKey(), so the true/false answer and mock answer always
                    // hold the same value.
                    questionEntity.setAnswer(answerItem.judgeKey());
                    questionEntity.setMockAnswer(answerItem.judgeKey());
                } else {
                    questionEntity.setAnswer("");
                    questionEntity.setMockAnswer("");
                }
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
                // Looks up the row by the entity itself, so the listener gets the question's
                // current position in the adapter.
                int position = adapter.getItemPosition(questionEntity);

                questionOptionListener.onAnswered(questionEntity, position);

                if (answeredQuestionPosition != position) {
                    answeredQuestionPosition = position;
                }

                /* 更新答题进度 */
                // 如果是首次作答，则及时更新答题进度
                if (questionEntity.isFirstAnswerForSingle()) {
                    // The step direction comes from isAnswered(), so a cleared answer sends false
                    // and a set answer sends true.
                    questionOptionListener.updateQuestionAnswerProgress(questionEntity.isAnswered());
                }
            }
        }
    }

}
