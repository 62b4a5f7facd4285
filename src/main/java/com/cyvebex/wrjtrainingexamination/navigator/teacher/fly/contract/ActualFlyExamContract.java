/*
 * Callbacks for a view that shows a list of fly sessions: one receives the loaded FlyListData
 * list, the other an error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;

import java.util.List;

public interface ActualFlyExamContract {
    interface View extends LifecycleOwner {
        void inProgressIndexOnSuccess(List<FlyListData> list);

        void inProgressIndexonFailure(String errorMag);

    }
}
