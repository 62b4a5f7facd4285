/*
 * Declares the callbacks of the training-record screen, nearly all as success/failure pairs. They
 * cover finishing and uploading flight records, fetching records by teacher, ground recordings,
 * comments, finishing, audio-to-text, two mobile index queries and the instrument-flight record
 * tree. mobileIndexOnSuccess is the only success without a failure declared directly after it; its
 * failure comes after the replay pair. Every failure passes a single String.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;

import java.util.List;

/**
 * The outer interface has no members of its own. It only groups the View callbacks, so a screen
 * implements TrainingRecordContract.View.
 */
public interface TrainingRecordContract {
    /**
     * Success payloads differ in shape, so each one needs its own handling. Flight records come as
     * a bare int, and records by teacher as a plain list. Ground recordings and both mobile index
     * results come wrapped in BaseResultDTO. The record tree arrives as List<? extends BaseNode>,
     * which accepts a list of any BaseNode subtype. Upload success carries an extra int from, and
     * audio-to-text success an extra passType.
     */
    interface View extends LifecycleOwner {
        /**
         * 完成训练记录分类(上传飞行记录)正确
         *
         * @param data
         */
        void finishFlightRecordOnSuccess(int data);

        /**
         * 完成训练记录分类(上传飞行记录)错误
         */
        void finishFlightRecordFailure(String code);

        /**
         * 完成训练记录分类(上传)成功
         *
         * @param data
         * @param from
         */
        void upLoadSuccess(Object data, int from);

        /**
         * 完成上传错误
         *
         * @param msg
         */
        void upLoadFailure(String msg);

        /**
         * 完成训练记录分类(下载飞行记录)正确
         *
         * @param data
         */
        void pracRecordByTeacherOnSuccess(List<PracRecordVO> data);

        /**
         * 完成训练记录分类(下载飞行记录)错误
         */
        void pracRecordByTeacherFailure(String code);

        /**
         * 地面录音正确
         *
         * @param data
         */
        void flMobileIndexOnSuccess(BaseResultDTO<List<PracRecordVO>> data);

        /**
         * 地面录音错误
         */
        void flMobileIndexFailure(String code);

        /**
         * 发送评价正确
         *
         * @param data
         */
        void commentAddOnSuccess(Object data);

        /**
         * 发送评价错误
         */
        void commentAddFailure(String code);

        /**
         * 获取评价详情
         *
         * @param data
         */
        void commentListOnSuccess(CommentVO data);

        /**
         * 获取评价详情错误
         */
        void commentListFailure(String code);
/**
         * 完成正确
         *
         * @param data
         */
        void finishOnSuccess(Object data);

        /**
         * 完成错误
         */
        void finishFailure(String code);

        /**
         * 录音正确通过
         *
         * @param data
         */
        void audioToTextOnSuccess(String data, int passType);

        /**
         * 录音转文字错误
         */
        void audioToTextFailure(String code);

        /**
         * 实操跟踪打开详情正确
         *
         * @param data
         */
        void mobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> data);

        /**
         * 录音重播正确
         *
         * @param data
         */
        void ExFlMobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> data);

        /**
         * 录音重播错误
         */
        void ExFlMobileIndexFailure(String code);

        /**
         * 实操跟踪打开详情错误
         */
        void mobileIndexFailure(String code);

        /**
         * 打开仪表飞行记录跟踪正确
         *
         * @param data
         */
        void onRecordMonitorSuccess(List<? extends BaseNode> data);

        /**
         * 打开仪表飞行记录跟踪错误
         */
        void onRecordMonitorFailure(String code);

    }

}
