/*
 * One callback pair delivers the approval index as a BaseResultDTO wrapping InOutAudioVO items, or
 * passes a message when the load fails.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutAudioVO;

import java.util.List;

public interface InOutAudioContract {

    interface View extends LifecycleOwner {

        void indexApprovalOnSuccess(BaseResultDTO<List<InOutAudioVO>> baseResultDTO);
        void indexApprovalOnFailure(String message);
    }
}
