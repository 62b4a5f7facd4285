/*
 * One callback pair delivers the device-check history as a BaseResultDTO wrapping DeviceCheckVO
 * items, the same shape DeviceCheckContract uses for its index, or a failure message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;

import java.util.List;

public interface DeviceCheckHistoryContract {

    interface View extends LifecycleOwner {

        void deviceCheckIndexHistoryOnSuccess(BaseResultDTO<List<DeviceCheckVO>> baseResultDTO);

        void deviceCheckIndexHistoryOnFailure(String message);

    }
}
