/*
 * Callbacks through which the presenter reports loading and the result list or an error. View is a
 * LifecycleOwner so requests can be bound to its lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.examlog;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;

import java.util.List;

public interface OfficialExamContract {

    interface View extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void onGetOfficialResultSuccess(List<OfficialExamResultData> data);

        void onGetOfficialResultFailed(String msg);
    }
}
