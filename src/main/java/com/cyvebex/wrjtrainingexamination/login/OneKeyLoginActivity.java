/*
 * Acts as a one-tap login entry that, as written, falls straight back to account login. In
 * onCreate, aliOneKeyLoginSDKInit calls onOneKeyFailed, which opens the account screen, tears down
 * the auth helper if one exists and finishes. tokenResultListener handles PhoneNumberAuthHelper
 * results: a success token goes to mPresenter.oneKeyLogin, one code retries the token request, and
 * failures fall back. The hideOneKeyLoading and dismissOneKeyPage overrides let the base class
 * close the helper's loading state and page.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;

import com.cyvebex.wrjtrainingexamination.databinding.ActivityOneKeyLoginLayoutBinding;
import com.cyvebex.wrjtrainingexamination.login.onkeyconfig.CustomXmlConfig;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class OneKeyLoginActivity extends AbsLoginActivity {
    private ActivityOneKeyLoginLayoutBinding binding;
    private CustomXmlConfig fullPortConfig;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOneKeyLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        aliOneKeyLoginSDKInit();
    }


    @Override
    protected void hideOneKeyLoading() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.hideLoginLoading();
        }
    }

    @Override
    protected void dismissOneKeyPage() {
        // smartDismiss runs before the null check, so the activity's own dialog closes even when
        // no helper exists.
        smartDismiss();
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        // Token验证请求成功时，返回请求结果
        @Override
        public void onTokenSuccess(String s) {
            // smartDismiss runs first on every result, so the previous loading state closes before
            // a new one may be shown.
            OneKeyLoginActivity.this.smartDismiss();
            TokenRet tokenRet = TokenRet.fromJson(s);
            // 600000: log in with the returned token; 600024: request the token again
            if ("600000".equals(tokenRet.getCode())) {
                showLoading();
                String token = tokenRet.getToken();
                // An empty token on a success code is treated as a failure and sends the user to
                // account login instead of the presenter.
                if (StringUtils.isEmpty(token)) {
                    onOneKeyFailed();
                    return;
                }
                mPresenter.oneKeyLogin(token);
                // Once the token is handed to the presenter, the listener is removed so later
                // helper callbacks no longer reach this activity.
                mPhoneNumberAuthHelper.setAuthListener(null);
            } else if ("600024".equals(tokenRet.getCode())) {
                getLoginToken();
            }
        }

        // Token验证请求失败时，返回错误码
        @Override
        public void onTokenFailed(String s) {
            OneKeyLoginActivity.this.smartDismiss();
            onOneKeyFailed();
        }
    };

    /**
     * The account screen is started before finish, so the user lands there rather than on whatever
     * screen is below this one.
     */
    public void onOneKeyFailed() {
        if (MetaDataUtils.isHorizontal(getApplicationContext())) {
            startActivity(new Intent(this, AccountLoginHorizontalActivity.class));
        } else {
            startActivity(new Intent(this, AccountLoginActivity.class));
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.hideLoginLoading();
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
        finish();
    }

    private void aliOneKeyLoginSDKInit() {
        onOneKeyFailed();
    }

    private void oneKeyLogin() {
        getLoginToken();
    }

    private void getLoginToken() {
        // The helper is asked for a token with 5000 passed as its timeout. Results arrive through
        // tokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, 5000);
        showLoading();
    }

}
