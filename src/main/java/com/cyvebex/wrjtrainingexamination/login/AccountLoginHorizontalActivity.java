/*
 * Runs the landscape phone-and-password login and puts a web captcha step between the login button
 * and the login request. onCreate wires the form, the password controls and the navigation links,
 * then builds a hidden WebView that loads a local captcha page and exposes the JsInterface bridge
 * as "android". A valid login click shows that WebView and calls requestCaptcha. requestCaptcha
 * polls until onPageFinished has set webViewLoadFinished, stores the credentials in fields, and
 * runs the page's requestCaptcha() script. The page answers through JsInterface.sendMessage, which
 * parses the message and passes the stored credentials plus the captcha fields to
 * mPresenter.accountLogin.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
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
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAccountLoginLayoutHorizontalBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;
import com.cyvebex.wrjtrainingexamination.widget.SimpleTextWatcher;

public class AccountLoginHorizontalActivity extends AbsLoginActivity {
    /**
     * Set to true only in onPageFinished and never reset; requestCaptcha keeps rescheduling itself
     * until it is true.
     */
    private boolean webViewLoadFinished=false;
    /**
     * Written by requestCaptcha only once the page is ready, then read by JsInterface when the
     * captcha answer arrives, so the request uses the values from the last click.
     */
    private String phoneNo,password;
    private WebView verificationCodeWebView;
    private ActivityAccountLoginLayoutHorizontalBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountLoginLayoutHorizontalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLogin();
        initPassword();
        initOthers();
        initVerificationCodeWebView();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the layout and its bridge removed before destroy() releases
        // it.
        binding.webViewLayout.removeView(verificationCodeWebView);
        verificationCodeWebView.removeJavascriptInterface("android");
        verificationCodeWebView.destroy();
        super.onDestroy();
        binding.etPhoneNo.removeTextChangedListener(textWatcher);
    }

    private void initLogin() {
        binding.etPhoneNo.addTextChangedListener(textWatcher);
        // Checks run in a fixed order: privacy box, empty phone, phone format, then empty
        // password. The first failure shows a toast and returns before any captcha is requested.
        binding.btnAccountLogin.setOnClickListener(view -> {
            if (!binding.cbPrivacy.isChecked()) {
                ToastUtils.showShort("请阅读并同意《用户协议》、《隐私政策》");
                return;
            }
            String phoneNo = binding.etPhoneNo.getText().toString();
            String password = binding.etPassword.getText().toString();
            if (StringUtils.isEmpty(phoneNo)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (!VerificationUtils.isTelPhoneNumber(phoneNo)) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            } else if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            // requestCaptcha may defer its work, but the captcha layout is made visible at once.
            requestCaptcha(phoneNo, password);
            binding.webViewLayout.setVisibility(View.VISIBLE);
        });
    }

    /**
     * If the page has not loaded yet, the method reposts itself with the same arguments every 500
     * ms, with no retry limit. Example: the page finishes at 1.2 s, so the calls run at 0, 0.5,
     * 1.0 and 1.5 s, and the script runs at 1.5 s. The fields are assigned only on the pass that
     * runs the script.
     */
    private void requestCaptcha(String phoneNo, String password) {
        if (webViewLoadFinished) {
            this.phoneNo = phoneNo;
            this.password = password;
            verificationCodeWebView.evaluateJavascript("requestCaptcha()", null);
        } else {
            ThreadUtils.runOnUiThreadDelayed(() ->
                    requestCaptcha(phoneNo, password), 500);
        }
    }

    /**
     * Attached to the phone field only, so any edit to the phone number clears the password.
     * Clearing the password does not call this watcher again.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Skips setText when the password is already empty.
            if (!StringUtils.isEmpty(binding.etPassword.getText())) {
                binding.etPassword.setText("");
            }
        }
    };

    private void initPassword() {
        binding.btnCleanPassword.setOnClickListener(view -> binding.etPassword.setText(""));

        binding.btnPasswordEye.setOnClickListener(view ->
                togglePasswordEye(binding.etPassword, binding.btnPasswordEye));
    }

    private void initOthers() {
        binding.tvToolbar.setOnClickListener(view -> finish());

        // Opens the landscape or portrait mobile-login screen, depending on
        // MetaDataUtils.isHorizontal.
        binding.changePhoneNoLogin.setOnClickListener(view -> {
            if (MetaDataUtils.isHorizontal(getApplicationContext())) {
                startActivity(new Intent(this, MobileLoginHorizontalActivity.class));
            } else {
                startActivity(new Intent(this, MobileLoginActivity.class));
            }
        });

        binding.btnForgetPassword.setOnClickListener(view ->
                startActivity(new Intent(this, ForgetPasswordActivity.class)));

        // Builds the agreement sentence with two click spans. Each span opens
        // PrivacyWebViewActivity with a "name" title and a "url" taken from ParamsConfig.
        SpanUtils.with(binding.tvPrivacy)
                .append("已阅读并同意").append("《隐私政策》")
                .setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "隐私政策");
                        intent.putExtra("url", ParamsConfig.PrivacyOne);
                        startActivity(intent);
                    }
                })
                .append("、").append("《用户协议》")
                .setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "用户协议");
                        intent.putExtra("url", ParamsConfig.PrivacyTwo);
                        startActivity(intent);
                    }
                })
                .append("内容").create();
        // A transparent highlight color keeps a tapped span from showing the default highlight.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);

        binding.btnCancelLogin.setOnClickListener(view -> finish());
    }

    /**
     * The WebView is created in code, and the container is cleared before it is added. The
     * container stays GONE until a valid login click.
     */
    private void initVerificationCodeWebView() {
        verificationCodeWebView = new WebView(this);
        binding.webViewLayout.removeAllViews();
        binding.webViewLayout.addView(verificationCodeWebView);
        binding.webViewLayout.setVisibility(View.GONE);
        WebSettings webSettings = verificationCodeWebView.getSettings();
        // 支持适配
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 开启js支持
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Both overloads load the requested URL in this same WebView and return true, so every
        // navigation stays inside the captcha view.
        verificationCodeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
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
        // The bridge is registered before loadUrl so the page's script can call
        // window.android.sendMessage.
        verificationCodeWebView.addJavascriptInterface(new JsInterface(), "android");
        verificationCodeWebView.loadUrl("file:///android_asset/captcha.html");
    }

    private class JsInterface {
        @JavascriptInterface
        public void sendMessage(String message) {
            Log.d("WebView收到的消息=", message);
            // An empty message closes the captcha view without logging in.
            if (StringUtils.isEmpty(message)) {
                ThreadUtils.runOnUiThread(() ->
                        binding.webViewLayout.setVisibility(View.GONE));
                return;
            }
            try {
                // A message that fails to parse is ignored, and the captcha view stays as it is.
                CaptchaData captchaData = GsonUtils.fromJson(message, CaptchaData.class);
                ThreadUtils.runOnUiThread(() -> {
                    if (captchaData != null) {
                        binding.webViewLayout.setVisibility(View.GONE);
                        showLoading();
                        // Sends the phoneNo and password fields stored by requestCaptcha, not the
                        // current text of the inputs, together with randstr and ticket from the
                        // page.
                        mPresenter.accountLogin(phoneNo, password, captchaData.randstr(), captchaData.ticket());
                    }
                });
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Switches between masked and plain text based on the current transformation method, and shows
     * the matching eye icon.
     */
    private void togglePasswordEye(AutoCompleteTextView passwordEditText, AppCompatImageView passwordEyeImageView) {
        if (passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEyeImageView.setImageResource(R.mipmap.ic_password_open);
            resetEditTextSelection(passwordEditText);
        } else {
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordEyeImageView.setImageResource(R.mipmap.ic_password_close);
            resetEditTextSelection(passwordEditText);
        }
    }

    /**
     * Puts the cursor back at the end of the text after the transformation change; null text is
     * left alone.
     */
    private void resetEditTextSelection(AutoCompleteTextView editText) {
        Spannable spannable = editText.getText();
        if (spannable != null) {
            Selection.setSelection(spannable, spannable.length());
        }
    }
}
