/*
 * Binds a list of questions to a RecyclerView by choosing one of three providers for each row:
 * single-choice, multiple-choice or true/false. Each row's view type comes from the question's own
 * itemType(), which the base adapter matches against the type each provider reports. All three
 * providers are built from the same paper, page type, attempt counts, memory flag and listener.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;

import java.util.List;

public class QuestionAdapter extends BaseProviderMultiAdapter<QuestionEntity> {
    private final QuestionSingleProvider questionSingleProvider;

    public QuestionAdapter(
            LifecycleOwner owner,
            PaperEntity paper,
            int pageType,
            List<DoCountVO> doCountVOS,
            boolean memoryStatistic,
            QuestionOptionListener questionOptionListener
    ) {
        super();
        // Kept in a field so setMemoryStatistic can reach it; the multiple-choice and true/false
        // providers keep the flag they were built with.
        questionSingleProvider = new QuestionSingleProvider(owner, paper, pageType, doCountVOS, memoryStatistic, questionOptionListener);
        this.addItemProvider(questionSingleProvider);
        this.addItemProvider(new QuestionMultipleProvider(owner, paper, pageType, doCountVOS, memoryStatistic, questionOptionListener));
        this.addItemProvider(new QuestionJudgeProvider(owner, paper, pageType, doCountVOS, memoryStatistic, questionOptionListener));
    }

    public void setMemoryStatistic(boolean memoryStatistic) {
        questionSingleProvider.setMemoryStatistic(memoryStatistic);
    }

    @Override
    protected int getItemType(List<? extends QuestionEntity> list, int position) {
        return list.get(position).itemType();
    }
}
