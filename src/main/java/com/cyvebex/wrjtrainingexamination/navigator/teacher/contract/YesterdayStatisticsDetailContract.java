/*
 * Declares the success and failure callbacks for a mobile user detail request. On success, the
 * list of MobileUserDetailVO items arrives still wrapped in a BaseResultDTO, and on failure only a
 * message is passed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileUserDetailVO;

import java.util.List;

public interface YesterdayStatisticsDetailContract {

    interface View extends LifecycleOwner {

        void mobileUserDetailOnSuccess(BaseResultDTO<List<MobileUserDetailVO>> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void mobileUserDetailOnFailure(String message);

    }

}
