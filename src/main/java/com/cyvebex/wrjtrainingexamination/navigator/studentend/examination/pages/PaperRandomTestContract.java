/*
 * Declares the view callbacks a random test screen needs on top of the shared paper view: one for
 * a loaded paper and one for a load error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.BasePaperContract;

/**
 * MVP（随机考试）
 */
public interface PaperRandomTestContract {
    interface View extends BasePaperContract.View {

        /**
         * 获取试卷信息成功
         *
         * @param data 试卷
         */
        void onGetPaperSuccess(PaperEntity data);

        /**
         * 获取试卷信息失败
         *
         * @param msg 失败原因
         */
        void onGetPaperFailure(String msg);

    }
}
