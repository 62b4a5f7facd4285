/*
 * Declares the callbacks a study-paper screen must provide so StudyPaperPresenter can report back
 * to it. The major-type list and the study-paper list each have a success and a failure method,
 * and there are also connection-info callbacks and loading toggles.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;

import java.util.List;

public interface StudyPaperContract {

    /**
     * Extends LifecycleOwner so the presenter can bind its requests to this view's lifecycle
     * through AutoDispose.
     */
    interface View extends LifecycleOwner {

        void showLoading();

        void onGetMajorTypeListSuccess(List<MajorTypeData> data);

        void onGetMajorTypeListFailed(String msg);

        void onGetStudyPaperListSuccess(List<StudyPaperData> data);

        void onGetStudyPaperListFailed(String msg);

        void getConnectSuccess(JSONObject data);

        void getConnectFailed(String msg);

        void hideLoading();
    }

}
