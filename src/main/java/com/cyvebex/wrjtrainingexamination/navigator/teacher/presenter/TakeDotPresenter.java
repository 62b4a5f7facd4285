/*
 * Presenter that answers a connection request from the view with a fixed connection description,
 * without any network call.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TakeDotContract;

public class TakeDotPresenter extends BasePresenter<TakeDotContract.View> {
    public TakeDotPresenter(TakeDotContract.View view) {
        super(view);
    }

    /**
     * Builds a JSON object of ip, port, protocol and requestUrl from constants. It returns that
     * object at once through getConnectOnSuccess, together with the unchanged connect argument.
     */
    public void getConnect(String connect){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ip", "training.example");
        jsonObject.put("port", "8040");
        jsonObject.put("protocol", "https");
        jsonObject.put("requestUrl", "https://training.example/pflight");
        mView.getConnectOnSuccess(jsonObject,connect);
    }
}
