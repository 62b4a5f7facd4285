/*
 * Connects the WeChat Pay view to BasePresenter through its constructor.
 */
package com.cyvebex.mainaar.wxapi;

import com.cyvebex.lib_base.base.BasePresenter;

public class WXPayPresenter extends BasePresenter<WXContract.View> {

    private String uuid;


    public WXPayPresenter(WXContract.View view) {
        super(view);
    }
}
