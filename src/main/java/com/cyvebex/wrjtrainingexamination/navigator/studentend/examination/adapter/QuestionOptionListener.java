package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.adapter;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;

import java.util.List;

/**
 * Callbacks from the question providers: an answered question with its adapter position, a request
 * for the answer card, and a progress step up or down. Each method defaults to doing nothing.
 */
public interface QuestionOptionListener {
	/**
	 * 回答了题目事件
	 */
	default void onAnswered(QuestionEntity questionEntity, int position) {
	}

	/**
	 * 显示答题卡事件
	 *
	 * @param paperItems 根据不同模式，传递适当的问题列表
	 */
	default void showPaperAnsweredCard(List<QuestionEntity> paperItems) {
	}

	/**
	 * 更新答题进度条
	 *
	 * @param isIncrement 是否是递增
	 */
	default void updateQuestionAnswerProgress(boolean isIncrement) {

    }
}
