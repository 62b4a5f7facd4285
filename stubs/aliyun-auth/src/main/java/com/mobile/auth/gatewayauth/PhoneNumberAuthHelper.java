// Stand-in for the Aliyun number-auth PhoneNumberAuthHelper: the carrier's one-key login is not available here, so every token request fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    /** Result of a token request when the device offers no carrier number authentication. */
    private static final String ENV_UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"number authentication is not available on this device\"}";

    private TokenResultListener authListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    /** Answers onTokenFailed on the main thread; the auth page and its configuration are never shown. */
    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authListener != null) {
                authListener.onTokenFailed(ENV_UNAVAILABLE);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}
