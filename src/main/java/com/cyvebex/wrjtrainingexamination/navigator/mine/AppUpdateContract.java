/*
 * Callbacks a screen implements so AppUpdatePresenter can hand it the latest-version result and
 * the class list, or a class-list error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;

import java.util.List;

public interface AppUpdateContract {

    interface View extends LifecycleOwner {
        void checkAppBean(AppVersionBean bean);

        void onClassSuccess(List<ClockInCLassVO> baseResponse);

        void onClassFail(String errorMsg);
    }

}
