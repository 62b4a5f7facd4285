/*
 * Builds a fixed set of connection settings (host, port, protocol and request URL) as a JSON
 * object and hands it straight to the view, without any network request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RecordReplayContract;

public class RecordReplayPresenter extends BasePresenter<RecordReplayContract.View> {
    public RecordReplayPresenter(RecordReplayContract.View mView) {
        super(mView);
    }

    //建立会话request
    public void getConnect() {
        JSONObject connect = new JSONObject();
        connect.put("ip","training-server.example");
        connect.put("port","8040");
        connect.put("protocol","https");
        connect.put("requestUrl","https://training-server.example/pflight");
        // The view gets the object on the calling thread, and there is no failure callback for
        // this session request.
        mView.getConnectOnSuccess(connect);
    }
}
