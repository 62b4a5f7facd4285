/*
 * One callback pair hands the view an exam-record index as a BaseResultDTO wrapping ExamRecordVO
 * items, or a message when the load does not succeed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordVO;

import java.util.List;

public interface ExamRecordsContract {

    interface View extends LifecycleOwner {

        void examMobileIndexOnSuccess(BaseResultDTO<List<ExamRecordVO>> baseResultDTO);
        void examMobileIndexOnFailure(String message);
    }
}
