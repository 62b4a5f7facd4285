/*
 * Gson-mapped holder for a captcha result, with each field bound to its JSON key by
 * @SerializedName and exposed through plain accessors.
 */
package com.cyvebex.wrjtrainingexamination.data;

import com.google.gson.annotations.SerializedName;

public class CaptchaData {
    /**
     * Boxed Integer, so ret stays null when the key is absent rather than defaulting to 0.
     */
    @SerializedName("ret")
    private Integer ret;
    @SerializedName("type")
    private String type;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("randstr")
    private String randstr;
    @SerializedName("appid")
    private String appid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public Integer getRet() {
        return ret;
    }

    public void setRet(Integer ret) {
        this.ret = ret;
    }

    /**
     * This accessor lacks the get prefix, as does randstr(); Gson reads fields directly, so
     * parsing is unaffected.
     */
    public String ticket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String randstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }
}
