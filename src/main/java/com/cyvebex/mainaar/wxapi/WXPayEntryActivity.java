/*
 * Handles WeChat SDK callbacks after a payment. On create, and again on each new intent, the
 * activity passes its intent to the WeChat API, which calls back onResp or onReq. onResp forwards
 * the result code to the WechatPay singleton and then closes the screen. onReq and the contract's
 * view callbacks are left empty.
 */
package com.cyvebex.mainaar.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPay;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity<WXPayPresenter> implements IWXAPIEventHandler, WXContract.View {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // The API must exist before handleIntent runs, and onNewIntent reuses it later.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected WXPayPresenter createPresenter() {
        return new WXPayPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this newer one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onResp(BaseResp baseResp) {
        WechatPay.getInstance().onResp(baseResp.errCode);
        // Closes the screen once the result code has been passed on.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void paySuccess(WechatPayModel message) {

    }

    @Override
    public void queryWxPayOrderOnSuccess(JSONObject baseBean) {

    }

    @Override
    public void queryWxPayOrderOnFailure(String baseBean) {

    }
}
