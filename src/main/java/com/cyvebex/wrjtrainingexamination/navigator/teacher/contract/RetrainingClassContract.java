/*
 * One callback pair delivers the recurrent index as a list of RetrainingClassVO items, or a
 * failure message when the load does not succeed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.RetrainingClassVO;

import java.util.List;

public interface RetrainingClassContract {

    interface View extends LifecycleOwner {

        void recurrentIndexSuccess(List<RetrainingClassVO> retrainingClassVOList);
        void recurrentIndexFailure(String message);
    }
}
