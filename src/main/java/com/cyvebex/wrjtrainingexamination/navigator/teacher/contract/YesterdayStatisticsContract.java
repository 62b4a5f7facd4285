/*
 * Declares the success and failure callbacks for a mobile student detail request. On success, the
 * list of MobileStuDetailVO items arrives still wrapped in a BaseResultDTO, and on failure only a
 * message is passed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileStuDetailVO;

import java.util.List;

public interface YesterdayStatisticsContract {

    interface View extends LifecycleOwner {
        void mobileStuDetailOnSuccess(BaseResultDTO<List<MobileStuDetailVO>> entry);

        /**
         * 失败
         *
         * @param message message
         */
        void mobileStuDetailOnFailure(String message);

    }
}
