/*
 * Has the same shape as the exam list contract: a success callback taking FlyListData items and a
 * failure callback taking a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;

import java.util.List;

public interface ActualFlyPracticeContract {
    interface View extends LifecycleOwner {
            void inProgressIndexOnSuccess(List<FlyListData> flyListDatas);
            void inProgressIndexonFailure(String errorMag);
    }

}
