/*
 * Plain holder for the prepay order the server returns for WeChat app payment. appId, partnerId,
 * prepayId, nonceStr, timestamp and sign match the parameters of a payment request, and outTradeNo
 * names the order.
 */
package com.cyvebex.wrjtrainingexamination.wechat;

/**
 * 微信APP支付下单结果（调起微信支付所需参数）
 */
public class WechatPayModel {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as text, the same type as the request's timeStamp field.
     */
    private String timestamp;
    private String sign;
    /**
     * Not one of the values WechatPayTools puts into the payment request.
     */
    private String outTradeNo;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
