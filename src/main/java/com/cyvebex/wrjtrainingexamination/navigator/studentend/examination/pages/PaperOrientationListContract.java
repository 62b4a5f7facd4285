/*
 * View callbacks for the sequential-practice list: major types, a major's teaching materials and
 * one material's chapters. Each success callback is paired with a failure callback that takes a
 * message, and major-type failures arrive through onGetChapterListFailed.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

import java.util.List;

/**
 * 顺序做题协议
 */
public interface PaperOrientationListContract {

    interface View extends BasePaperContract.View {
        void onGetChapterListFailed(String msg);

        void onGetChapterMaterialSuccess(List<PersonalChapterData> dataList);

        void onGetChapterMaterialFailed(String msg);

        /**
         * position is the value given to getChapterByMaterial, handed back unchanged so the view
         * can match the chapters to the request that asked for them.
         */
        void onGetChapterByMaterialSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> data, int position);

        void onGetChapterByMaterialFailed(String msg);

        void onGetMajorTypeListSuccess(List<MajorTypeData> dataList);
    }


}
