/*
 * Declares the callbacks of the practical-record detail screen as four success/failure pairs: file
 * upload, record detail, adding a comment and listing comments. Upload success also receives an
 * int position next to an untyped result. Upload and comment-add failures pass a message, while
 * the other two pass a code.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexDetailVO;

import java.util.List;

public interface ExamDetailContract {
    /**
     * The record detail arrives still wrapped in BaseResultDTO, while the comment list arrives
     * unwrapped as a CommentVO. Each implementation must unwrap the detail itself.
     */
    interface View extends LifecycleOwner {
        /**
         * 上传成功
         * @param data
         * @param position
         */
        void upLoadSuccess(Object data, int position);

        /**
         *  上传失败
         * @param msg
         */
        void upLoadFailure(String msg);

        /**
         * 获取实操记录详情
         *
         * @param data
         */
        void practicalRecordDetailOnSuccess(BaseResultDTO<List<ExamIndexDetailVO>> data);

        /**
         * 获取实操记录详情
         */
        void practicalRecordDetailFailure(String code);


        /**
         * 发送评论成功
         * @param data
         */
        void commentAddOnSuccess(Object data);

        /**
         *  发送评论失败
         * @param msg
         */
        void commentAddFailure(String msg);

        /**
         * 获取实操记录评论列表
         *
         * @param data
         */
        void commentListOnSuccess(CommentVO data);

        /**
         * 获取实操记录评论列表错误
         */
        void commentListFailure(String code);


    }

}
