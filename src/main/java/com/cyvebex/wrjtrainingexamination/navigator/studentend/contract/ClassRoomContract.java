/*
 * Declares the callbacks for loading a class's accommodation arrangement. Success delivers a
 * TrainingArrangementVO rather than a type of its own, and failure a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementVO;

public interface ClassRoomContract {
    interface View extends LifecycleOwner {
        /**
         * 获取班级住宿安排正确
         *
         * @param data
         */
        void accommodationArrangementDetailOnSuccess(TrainingArrangementVO data);

        /**
         * 获取班级住宿安排错误
         */
        void accommodationArrangementDetailFailure(String code);

    }

}
