/*
 * Callback that reports a request's result as an integer code and a message.
 */
package com.cyvebex.wrjtrainingexamination.wechat.interfaces;

/**
 * 微信请求回调接口
 */
public interface OnRequestListener {
    void onCallback(int code, String msg);
}
