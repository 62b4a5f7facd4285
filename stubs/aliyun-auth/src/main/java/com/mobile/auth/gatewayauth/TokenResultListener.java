// Stand-in for the Aliyun number-auth TokenResultListener: receives the result of a token request as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
