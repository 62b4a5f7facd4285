/*
 * Callbacks for a flight record list: success receives a BaseResultDTO that wraps a PracRecordVO
 * list rather than a bare list, and failure receives a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;

import java.util.List;

public interface FlyRecordContract {
    interface View extends LifecycleOwner {
        void flMobileIndexOnSuccess(BaseResultDTO<List<PracRecordVO>> prac);
        void flMobileIndexFailure(String errorMag);
    }
}
