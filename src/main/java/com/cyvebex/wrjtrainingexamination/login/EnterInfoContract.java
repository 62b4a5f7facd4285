/*
 * Declares the callbacks an info-entry screen gets from its presenter: save, file upload, region
 * lookup, OCR and detail queries, each as a success and failure pair.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.login.OcrVo;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;

public interface EnterInfoContract {

    /**
     * As a LifecycleOwner, the view can serve as an AutoDispose scope; the OCR callbacks carry an
     * int type alongside the result.
     */
    interface View extends LifecycleOwner{
        void onSuccess();
        void onFailure(String message);
        void upLoadSuccess(Object object,String filePath);
        void upLoadFailure(String msg);
        void onQueryRegionSuccess(RegionBean bean);
        void onQueryRegionFailed(String msg);

        void onSuccessOcr(OcrVo vo, int type);
        void onFailureOcr(String msg,int type);

        void onDetailSuccess(JSONObject jsonObject);
        void onDetailFailure(String msg);
    }
}
