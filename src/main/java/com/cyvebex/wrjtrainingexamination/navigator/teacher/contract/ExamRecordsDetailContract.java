/*
 * Declares three separate loads. The class group index and the study class list both arrive as raw
 * JSONObject lists. The detail records arrive as a BaseResultDTO of ExamRecordDetailVO. Each load
 * reports failure through its own message callback.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;

import java.util.List;

public interface ExamRecordsDetailContract {

    interface View extends LifecycleOwner {

        void selectClassGroupIndexOnSuccess(List<JSONObject> data);
        void selectClassGroupIndexOnFailure(String message);



        void mobileDetailOnSuccess(BaseResultDTO<List<ExamRecordDetailVO>> baseResultDTO);
        void mobileDetailOnFailure(String message);


        void studyClassListOnSuccess(List<JSONObject> data);
        void studyClassListonFailure(String message);

    }
}
