/*
 * Declares the success and failure callbacks for loading uploaded-material details. Success
 * receives a list of untyped fastjson objects, and failure only a code string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.contract;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface ClassDownloadContract {
    interface View extends LifecycleOwner {
        /**
         * 获取上传资料详情正确
         *
         * @param data
         */
        void materialUploadDetailOnSuccess(List<JSONObject> data);

        /**
         * 获取上传资料详情错误
         */
        void materialUploadDetailFailure(String code);

    }

}
