/*
 * Stores the activity, its application context and a PhoneNumberAuthHelper for subclasses, which
 * set up the page in configAuthPage.
 */
package com.cyvebex.wrjtrainingexamination.login.onkeyconfig;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置基类
 */
public abstract class BaseUIConfig {

    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        // Calling getApplicationContext requires activity to be non-null.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 配置授权页
     */
    public abstract void configAuthPage();
}
