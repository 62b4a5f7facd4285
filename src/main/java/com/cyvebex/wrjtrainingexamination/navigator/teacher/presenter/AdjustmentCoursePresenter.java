/*
 * Passes the view a fixed connection description without making a request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AdjustmentCourseContract;

public class AdjustmentCoursePresenter extends BasePresenter<AdjustmentCourseContract.View> {

    public AdjustmentCoursePresenter(AdjustmentCourseContract.View mView) {
        super(mView);
    }

    /**
     * Builds the JSON object and passes it to the view on the calling thread. Its keys are ip,
     * port, protocol and requestUrl, each holding a string.
     */
    public void getConnect() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ip", "training.example");
        jsonObject.put("port", "8040");
        jsonObject.put("protocol", "https");
        jsonObject.put("requestUrl", "https://training.example/pflight");
        mView.getConnectOnSuccess(jsonObject);
    }
}
