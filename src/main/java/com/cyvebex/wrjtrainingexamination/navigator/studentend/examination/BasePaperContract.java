/*
 * Declares the callbacks shared by the online paper screens. They cover answer-record memory,
 * read-question results, wrong-question records (single and batched), paper hand-in, cached answer
 * records and paper settings, favourites, and adding to or removing from the wrong-question set.
 * Every method has an empty default body, so an implementing screen overrides only the callbacks
 * it needs. A callback it leaves alone does nothing when called. Failures pass a code string, and
 * readQuestionFail and handInPaperFail also pass an int.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperResult;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.PaperSettingVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.ReadQuestionUrl;

/**
 * Only the View side is declared; the outer interface has no members of its own.
 */
public interface BasePaperContract {
    /**
     * Because every member has a default, a screen that implements View compiles even if it
     * overrides nothing. A missing override never fails loudly, so a result it forgets to handle
     * is dropped. addMemoryOnSuccess and addChapterRecord are plain notifications without a
     * failure partner.
     */
    interface View extends LifecycleOwner {

        /**
         *  添加答卷记录成功提示
         */

        default void addMemoryOnSuccess() {
        }


        /**
         * 错题集练习
         *
         * @param entity
         */
        default void readQuestionSuccess(ReadQuestionUrl entity, int id, int position, boolean playStatus) {
        }

        /**
         * 错题集练习错
         *
         * @param code
         */
        default void readQuestionFail(String code, int type) {
        }

        /**
         * 获取错题集添加记录成功
         *
         * @loseType
         */
        default void onAddChapterRecordSuccess(int loseType) {
        }

        /**
         * 获取错题集添加记录错误
         */
        default void onAddChapterRecordFailure(String code) {
        }


        /**
         * 获取错题集添加记录批处理成功
         *
         * @paper
         */
        default void onAddChapterRecordInBatchSuccess(AddBatchSuccessVO paper) {
        }

        /**
         * 获取错题集添加记录批处理错误
         */
        default void onAddChapterRecordInBatchFailure(String code) {
        }

        /**
         * 练习模式答题记录提交完成(数据已修改完毕)通知
         */
        default void addChapterRecord() {

        }


        /**
         * 答案提交成功
         *
         * @param size
         */
        default void handInPaperSuccess(HandInPaperResult size) {
        }

        /**
         * 答案提交失败
         *
         * @param code
         * @param handInSate
         */
        default void handInPaperFail(String code, int handInSate) {
        }

        /**
         * Receives the whole PaperEntity once a cached answer record is loaded, and pairs with
         * getCacheFailure. Like the rest it is empty by default, so screens that never read the
         * cache need not override it.
         */
        default void getCacheSuccess(PaperEntity entity) {
        }

        /**
         * 获取某模式答题记录错误
         */
        default void getCacheFailure(String code) {
        }

        /**
         * 设置或移除收藏题成功(无返回体)
         *
         * @param data
         */
        default void collectionQuestionExamSuccess(Object data) {
        }

        /**
         * 设置或移除收藏题错误
         */
        default void collectionQuestionExamFailure(String code) {
        }

        /**
         * 设置答题记录
         *
         * @param data
         */
        default void setCacheSuccess(Object data) {
        }

        /**
         * 设置某模式答题记录错误KEY_CACHE_PAPER_SETTING
         */
        default void setCacheFailure(String code) {
        }


        /**
         * 设置答题记录
         *
         * @param data
         */
        default void getKeyCacheSuccess(PaperSettingVO data) {
        }

        /**
         * 设置某模式答题记录错误KEY_CACHE_PAPER_SETTING
         */
        default void getKeyCacheFailure(String code) {
        }


        /**
         * 删除某模式答题记录
         *
         * @param data
         */
        default void deleteCacheSuccess(Object data) {
        }

        /**
         * 删除某模式答题记录KEY_CACHE_PAPER_SETTING
         */
        default void deleteCacheFailure(String code) {
        }

        /**
         * 向错题集添加题目成功(不论新增成功或者已存在)
         */
        default void onAddCollectionQuestionSuccess(int loseType) {
        }

        /**
         * 向错题集添加题目错误(不论新增成功或者已存在)
         */
        default void onAddCollectionQuestionFailure(String code) {
        }

        /**
         * 错题集移除题目 传空表示清空
         * @param loseType
         */
        default void onDeleteCollectionQuestionSuccess(int loseType) {
        }

        /**
         * 错题集移除题目错误
         *
         * @param code
         */
        default void onDeleteCollectionQuestionFailure(String code) {
        }
    }
}
