/*
 * Declares the callbacks of the practical screen. There are three success/failure pairs: loading a
 * person's detail, sending a pass or fail confirmation, and finishing by flight configuration.
 * toRecordReplay is a plain call that carries no data and has no failure partner.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;

public interface PracticalContract {
    /**
     * Both the confirmation and finish successes receive an untyped Object, so implementations
     * cannot rely on its shape.
     */
    interface View extends LifecycleOwner {
        /**
         * 获取培训栏目正确
         *
         * @param data
         */
        void peopleDetailOnSuccess(ByTeacherPeopleVO data);

        /**
         * 获取培训栏目错误
         */
        void peopleDetailFailure(String code);
        /**
         * 确认通过及未通过
         *
         * @param data
         */
        void confirmSendOnSuccess(Object data);

        /**
         * 确认通过及未通过
         */
        void confirmSendFailure(String code);

        /**
         * 结束班级
         * @param data
         */
        void finishByFlightConfigOnSuccess(Object data);

        /**
         * 结束班级
         * @param code
         */
        void finishByFlightConfigFailure(String code);

        /**
         * 去录音重播
         */
        void toRecordReplay();

    }

}
