/*
 * Renders multiple-choice questions, where the answer is a string of option keys built up one tap
 * at a time. Each tap toggles the option. On exam and test papers it then adds or removes that key
 * in both the answer and the mock answer, keeping the keys sorted. Progress moves as the answer
 * goes from empty to one key or back to empty. Taps do not call onAnswered here; the submit button
 * reports the question. Correctness compares the answer and the stored result as sorted,
 * lowercased characters.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnswerItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionItemTypeEnum;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class QuestionMultipleProvider extends AbsQuestionProvider {

    public QuestionMultipleProvider(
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
        return QuestionItemTypeEnum.MULTIPLE_SELECT.getType();
    }

    @Override
    public int getLayoutId() {
        if (paper.isAnalysisPage()){
            return R.layout.item_question_provider;
        }else {
            return R.layout.item_question_provider_old;
        }
    }

    @Override
    public void convert(BaseViewHolder viewHolder, QuestionEntity questionEntity) {
        super.convert(viewHolder, questionEntity);

        // 多选题目需要提供答案提交按钮
        if (paper.isSequentialTestPage() || paper.isReviewTestPage()) {
            // The submit button is shown only on sequential-test and review-test pages, and the
            // next check can still hide it there.
            viewHolder.setVisible(R.id.btn_submit_for_multiple, true);
        } else {
            // 其他模式下不显示此按钮
            viewHolder.setGone(R.id.btn_submit_for_multiple, true);
        }

        // Once the paper or this question is graded, the button is gone on every page type, so it
        // cannot resubmit an answer.
        if (paper.isPaperGraded() || questionEntity.isQuestionGraded()) {
            viewHolder.setGone(R.id.btn_submit_for_multiple, true);
        }

        // The listener is set again on every bind, replacing the one from the row's previous
        // question, so a click always uses the question bound last.
        viewHolder.getView(R.id.btn_submit_for_multiple).setOnClickListener(view -> {
            if (questionOptionListener != null) {
                BaseProviderMultiAdapter<QuestionEntity> adapter = getAdapter();
                if (adapter != null) {
                    // An empty answer is refused with a toast instead of being reported.
                    if (StringUtils.isEmpty(questionEntity.getAnswer())) {
                        ToastUtils.showShort("请先选择答案");
                    } else {
                        questionOptionListener.onAnswered(
                                questionEntity,
                                adapter.getItemPosition(questionEntity)
                        );
                    }
                }
            }
        });

        viewHolder.setText(R.id.question_status, "多选题");
    }

    @Override
    protected void onAnswerItemClicked(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        if (answerAdapter != null) {
            AnswerItemEntity answerItem = answerAdapter.getItem(position);
            answerAdapter.toggle(QuestionItemTypeEnum.MULTIPLE_SELECT, answerItem, position);
            // 答案变化之前是否已作答
            boolean isAnswered = questionEntity.isAnswered();

            // 处理答案选项变化
            updateAnswerItemOnAnswered(answerAdapter, position, questionEntity);

            // 处理答案提交
            submitAnswerOnAnswered(questionEntity, isAnswered);
        }
    }

    private void submitAnswerOnAnswered(QuestionEntity questionEntity, boolean isAnswered) {
        // isAnswered is read before the answer changes. Progress counts up when an unanswered
        // question gets its first one-key answer, e.g. "A", and counts down when an answered
        // question goes back to an empty answer. Other cases leave it unchanged.
        if (questionOptionListener != null) {
            // 如果是首次作答，则及时更新答题进度
            if (!isAnswered && StringUtils.length(questionEntity.getAnswer()) == 1) {
                questionOptionListener.updateQuestionAnswerProgress(true);
            } else if (isAnswered && StringUtils.isEmpty(questionEntity.getAnswer())) {
                questionOptionListener.updateQuestionAnswerProgress(false);
            }

        }
    }

    @Override
    protected boolean isRightAnswer(QuestionEntity questionEntity) {
        String answer = questionEntity.getAnswer();
        String questionResult = questionEntity.getQuestionResult();

        if (StringUtils.isEmpty(answer)) {
            return false;
        }

        if (StringUtils.isEmpty(questionResult)) {
            return false;
        }

        // Order and case are ignored. For example, answer "ca" and result "AC" both become
        // ['a','c'] after lowercasing and sorting, so they match, while "ab" against "abc" fails
        // on length.
        char[] answerChars = answer.toLowerCase().toCharArray();
        char[] questionResultChars = questionResult.toLowerCase().toCharArray();

        Arrays.sort(answerChars);
        Arrays.sort(questionResultChars);

        return Arrays.equals(answerChars, questionResultChars);
    }

    private void updateAnswerItemOnAnswered(AnswerAdapter answerAdapter, int position, QuestionEntity questionEntity) {
        AnswerItemEntity answerItem = answerAdapter.getItem(position);
        switch (paper.getPaperType()) {
            case PAPER_EXAM:
            case PAPER_SEQUENTIAL_TEST:
            case PAPER_REVIEW_TEST:
            case PAPER_RANDOM_TEST:
                // 考试模式下，每点一次选项就加入或移除一个答案字母
                questionEntity.setAnswer(getMultipleAnswer(answerItem.itemKey(), questionEntity.getAnswer()));
                // The mock answer is rebuilt the same way, but from mockKey() and its own previous
                // value, so it can hold different letters from the answer. Every option row is
                // then redrawn, not only the tapped one.
                questionEntity.setMockAnswer(getMultipleAnswer(answerItem.mockKey(), questionEntity.getMockAnswer()));

                // 刷新选项列表
                answerAdapter.notifyItemRangeChanged(0, answerAdapter.getItemCount());
                break;
            default:
                break;
        }

    }

    /**
     * Toggles one key in the answer and returns the result sorted. For example, answer "AC" with
     * key "B" gives "ACB", sorted to "ABC"; answer "ABC" with key "A" gives "BC". An empty key
     * returns the answer unchanged and unsorted, and an empty answer becomes just the key.
     */
    private static String getMultipleAnswer(String answerKey, String answer) {
        if (StringUtils.isEmpty(answerKey)) {
            return answer;
        }

        if (StringUtils.isEmpty(answer)) {
            answer = answerKey;
        } else if (answer.contains(answerKey)) {
            // contains matches substrings and replace removes every occurrence, so a key is taken
            // out wherever it appears in the string.
            answer = answer.replace(answerKey, "");
        } else {
            answer += answerKey;
        }

        return sortAnswer(answer);
    }

    /**
     * Sorts by char value, so uppercase letters come before lowercase ones.
     */
    private static String sortAnswer(String answer) {
        char[] chars = answer.toCharArray();
        // 按照答案选项字母顺序排列
        ArrayUtils.sort(chars);
        return new String(chars);
    }

}
