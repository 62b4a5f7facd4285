/*
 * Declares the callbacks for loading the classes that belong to a course plan. Success delivers a
 * list of ClassVO items, and failure a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.ClassVO;

import java.util.List;

public interface ClassListContract {
    interface View extends LifecycleOwner {
        /**
         * 计划课程为班级列表正确
         *
         * @param data
         */
        void getCoursePlanStudyClassOnSuccess(List<ClassVO> data);

        /**
         * 计划课程为班级列表错误
         */
        void getCoursePlanStudyClassFailure(String code);

    }

}
