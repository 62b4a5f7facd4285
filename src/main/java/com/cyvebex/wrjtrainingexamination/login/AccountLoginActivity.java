/*
 * Phone-and-password login screen that holds back the login call until a captcha page running in a
 * WebView has been passed. A login tap checks consent, phone and password, asks the page to start
 * its captcha and shows the WebView container. The page answers through the bridge named
 * "android": sendMessage hides the container and hands phone, password, randstr and ticket to the
 * presenter. The phoneNo and password fields hold the values between the captcha request and that
 * callback, and later results come back through AbsLoginActivity's callbacks.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.config.ParamsConfig;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.CaptchaData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAccountLoginLayoutBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;
import com.cyvebex.wrjtrainingexamination.widget.SimpleTextWatcher;

public class AccountLoginActivity extends AbsLoginActivity {
    private ActivityAccountLoginLayoutBinding binding;
    /**
     * Set only when the captcha request is actually sent, then read in JsInterface.sendMessage to
     * build the login call.
     */
    private String phoneNo;
    private String password;

    private WebView verificationCodeWebView;
    /**
     * Set to true by onPageFinished and never reset; requestCaptcha waits on it.
     */
    private boolean webViewLoadFinished = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs initViews and the privacy check before binding is assigned below.
        super.onCreate(savedInstanceState);
        binding = ActivityAccountLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLogin();
        initPassword();
        initOthers();
        // Built last, so a login tap made before the page has loaded is retried by requestCaptcha.
        initVerificationCodeWebView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached and its bridge removed before destroy(); the text watcher comes
        // off after super.onDestroy.
        binding.webViewLayout.removeView(verificationCodeWebView);
        verificationCodeWebView.removeJavascriptInterface("android");
        verificationCodeWebView.destroy();
        super.onDestroy();
        binding.etPhoneNo.removeTextChangedListener(textWatcher);
    }

    private void initLogin() {
        binding.etPhoneNo.addTextChangedListener(textWatcher);
        binding.btnAccountLogin.setOnClickListener(v -> {
            // Checks run in the order consent, empty phone, phone format, empty password; the
            // first to fail shows a toast and stops.
            if (!binding.cbPrivacy.isChecked()) {
                ToastUtils.showShort("请阅读并同意《用户协议》、《隐私政策》");
                return;
            }
            String phoneNo = binding.etPhoneNo.getText().toString();
            String password = binding.etPassword.getText().toString();
            if (StringUtils.isEmpty(phoneNo)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (!VerificationUtils.isTelPhoneNumber(phoneNo)) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            requestCaptcha(phoneNo, password);
            // The container is shown at once even when the request itself is deferred until the
            // page loads.
            binding.webViewLayout.setVisibility(View.VISIBLE);
        });
    }

    // 验证码页面未加载完成时，延迟重试
    private void requestCaptcha(String phoneNo, String password) {
        // Retries every 500 ms with no limit until the page has loaded: a tap 1.2 s before load
        // ends is deferred three times and sent on the call at 1.5 s. The parameters shadow the
        // fields, which are written only when the request is sent.
        if (webViewLoadFinished) {
            this.phoneNo = phoneNo;
            this.password = password;
            // The null callback discards the script's return value; the captcha result arrives
            // later through sendMessage.
            verificationCodeWebView.evaluateJavascript("requestCaptcha()", null);
        } else {
            ThreadUtils.runOnUiThreadDelayed(() -> {
                requestCaptcha(phoneNo, password);
            }, 500L);
        }
    }

    private void initPassword() {
        binding.btnCleanPassword.setOnClickListener(v -> {
            binding.etPassword.setText("");
        });
        binding.btnPasswordEye.setOnClickListener(v -> {
            togglePasswordEye(binding.etPassword, binding.btnPasswordEye);
        });
    }

    private void initOthers() {
        binding.tvToolbar.setOnClickListener(v -> finish());
        binding.changePhoneNoLogin.setOnClickListener(v -> {
            // MetaDataUtils.isHorizontal picks the horizontal or portrait code-login screen; this
            // screen stays on the back stack.
            if (MetaDataUtils.isHorizontal(getBaseContext())) {
                startActivity(new Intent(this, MobileLoginHorizontalActivity.class));
            } else {
                startActivity(new Intent(this, MobileLoginActivity.class));
            }
        });
        binding.btnForgetPassword.setOnClickListener(v -> {
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        });
        // Builds the consent sentence with two clickable spans that open PrivacyWebViewActivity,
        // one loading ParamsConfig.PrivacyOne and the other ParamsConfig.PrivacyTwo.
        SpanUtils.with(binding.tvPrivacy).append("已阅读并同意")
                .append("《隐私政策》").setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "隐私政策");
                        intent.putExtra("url", ParamsConfig.PrivacyOne);
                        startActivity(intent);
                    }
                }).append("、").append("《用户协议》").setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "用户协议");
                        intent.putExtra("url", ParamsConfig.PrivacyTwo);
                        startActivity(intent);
                    }
                }).append("内容").create();
        // A transparent highlight hides the background TextView draws on a tapped span.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        binding.btnCancelLogin.setOnClickListener(v -> {
            //关闭当前页面
            finish();
        });
    }

    // 手机号变化时清空已输入的密码
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Fires on every change to the phone text, including each typed character; the empty
            // check avoids a redundant setText.
            if (!StringUtils.isEmpty(binding.etPassword.getText())) {
                binding.etPassword.setText("");
            }
        }
    };

    private void initVerificationCodeWebView() {
        // A fresh WebView replaces whatever the container held, and the container starts hidden
        // until a login tap.
        verificationCodeWebView = new WebView(this);
        binding.webViewLayout.removeAllViews();
        binding.webViewLayout.addView(verificationCodeWebView);
        binding.webViewLayout.setVisibility(View.GONE);
        WebSettings settings = verificationCodeWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript must be on for both the requestCaptcha() call and the bridge; LOAD_NO_CACHE
        // makes the page always load from its source.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        verificationCodeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads load every navigation inside this WebView and report it handled,
                // so links never leave the screen.
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webViewLoadFinished = true;
            }
        });

        // Registered before loadUrl because a JavaScript interface becomes visible to the page
        // only from the next page load.
        verificationCodeWebView.addJavascriptInterface(new JsInterface(), "android");
        verificationCodeWebView.loadUrl("file:///android_asset/captcha.html");
    }

    private class JsInterface {
        @JavascriptInterface
        public void sendMessage(String json) {
            Log.d("WebView收到的消息=", json);
            // An empty message just hides the container and sends no login.
            if (StringUtils.isEmpty(json)) {
                ThreadUtils.runOnUiThread(() -> binding.webViewLayout.setVisibility(View.GONE));
                return;
            }
            try {
                // A parse exception is swallowed, so a malformed message leaves the container
                // visible and sends no login.
                CaptchaData data = GsonUtils.fromJson(json, CaptchaData.class);
                ThreadUtils.runOnUiThread(() -> {
                    if (data != null) {
                        binding.webViewLayout.setVisibility(View.GONE);
                        showLoading();
                        // phoneNo and password are the fields saved in requestCaptcha, not values
                        // read from the inputs now.
                        mPresenter.accountLogin(phoneNo, password, data.randstr(), data.ticket());
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    private void togglePasswordEye(AutoCompleteTextView etPassword, AppCompatImageView ivPasswordEye) {
        // Switches between masked and plain text and swaps the eye icon to match; both branches
        // then move the cursor to the end.
        if (etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPasswordEye.setImageResource(R.mipmap.ic_password_open);
            resetEditTextSelection(etPassword);
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPasswordEye.setImageResource(R.mipmap.ic_password_close);
            resetEditTextSelection(etPassword);
        }
    }

    private void resetEditTextSelection(AutoCompleteTextView etPassword) {
        Editable text = etPassword.getText();
        if (text != null) {
            // text.length() is the position after the last character, so an 8-character password
            // puts the cursor at 8.
            Selection.setSelection(text, text.length());
        }
    }
}
