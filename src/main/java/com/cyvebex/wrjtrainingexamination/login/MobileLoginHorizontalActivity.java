/*
 * Runs the SMS-code login screen. onCreate inflates the view binding and then wires three groups
 * of listeners that share it. The login button checks the privacy checkbox, phone and code, then
 * shows loading and hands both values to mPresenter.mobileLogin. The code button validates the
 * phone, starts a one-second Timer countdown and asks the presenter to send a code. The Timer
 * thread and the UI thread share VERIFICATION_CODE_TIME and the button, and onDestroy cancels the
 * Timer so no ticks run after the screen is gone.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.cyvebex.config.ParamsConfig;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMobileLoginHorizontalLayoutBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MobileLoginHorizontalActivity extends AbsLoginActivity {
    private ActivityMobileLoginHorizontalLayoutBinding binding;

    // Countdown in seconds before a new verification code can be requested
    private int VERIFICATION_CODE_TIME = 60;

    private Timer timer;

    /**
     * The binding must be inflated and set before the init methods run, because each of them
     * attaches listeners to views reached through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileLoginHorizontalLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLogin();
        initVerificationCode();
        initOthers();

    }

    @Override
    protected void onDestroy() {
        // The timer stays null until the code button has passed validation at least once, so the
        // check is needed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initLogin() {
        binding.btnPhoneNoLogin.setOnClickListener(v -> {
            // The privacy checkbox is checked before any input, so an unchecked box is reported
            // even when the fields are empty.
            if (!binding.cbPrivacy.isChecked()) {
                ToastUtils.showShort("请阅读并同意《用户协议》、《隐私政策》");
                return;
            }
            String phoneNo = binding.etPhoneNo.getText().toString();
            String verificationCode = binding.etVerificationCode.getText().toString();
            if (StringUtils.isEmpty(phoneNo)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (phoneNo.length() < 11) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            } else if (StringUtils.isEmpty(verificationCode)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            showLoading();
            mPresenter.mobileLogin(phoneNo,verificationCode);
        });
    }

    private void initVerificationCode() {
        binding.btnVerificationCode.setOnClickListener(v -> {
            String phoneNo = binding.etPhoneNo.getText().toString();
            if (StringUtils.isEmpty(phoneNo)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (!VerificationUtils.isTelPhoneNumber(phoneNo)) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }
            // Disabling the button stops a second click from starting another Timer during the
            // countdown. The field holds only the latest Timer, and that is the one onDestroy
            // cancels.
            binding.btnVerificationCode.setEnabled(false);
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks run with delay 0 and period 1000 ms. Starting at 60, the ticks at 0 s
                    // to 59 s show 60s down to 1s, and the tick at 60 s finds 0 and ends the
                    // countdown.
                    if (VERIFICATION_CODE_TIME == 0) {
                        // Countdown finished: stop the timer and re-enable the button
                        timer.cancel();
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.btnVerificationCode.setText("重新获取验证码");
                                binding.btnVerificationCode.setEnabled(true);
                            }
                        });
                        // The counter is reset so the next click counts from 60 again, since the
                        // field is shared across clicks.
                        VERIFICATION_CODE_TIME = 60;

                    } else {

                        // Show the remaining seconds on the button

                        final int seconds = VERIFICATION_CODE_TIME;
                        // The value is copied into seconds before the decrement because the UI
                        // runnable runs later on the main thread and would otherwise see the
                        // decremented value.
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.btnVerificationCode.setText(String.format("%ds", seconds));
                            }
                        });
                        VERIFICATION_CODE_TIME--;
                    }


                }
            }, 0, 1000);
            // The code is requested as soon as the countdown starts. The countdown does not wait
            // for this request and is not stopped if it fails.
            mPresenter.getMobilCode(phoneNo);
        });
    }


    private void initOthers() {
        // The privacy text is built as plain text plus two clickable spans, one for each
        // agreement. Each span opens PrivacyWebViewActivity with a "name" title and a "url" taken
        // from ParamsConfig.
        SpanUtils.with(binding.tvPrivacy)
                .append("未注册手机验证登录后将自动创建账号，已阅读并同意")
                .append("《隐私政策》").setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "隐私政策");
                        intent.putExtra("url", ParamsConfig.PrivacyOne);
                        startActivity(intent);
                    }
                })
                .append("、").append("《用户协议》").setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "用户协议");
                        intent.putExtra("url", ParamsConfig.PrivacyTwo);
                        startActivity(intent);
                    }
                }).append("内容").create();
        // A highlight colour of 0 is fully transparent, so tapping a span leaves no coloured
        // background behind.
        binding.tvPrivacy.setHighlightColor(0);


        binding.tvToolbar.setOnClickListener(v -> finish());
        binding.changeAccountLogin.setOnClickListener(v -> {
            // MetaDataUtils.isHorizontal picks which account-login activity to open. This screen
            // stays open underneath it.
            if (MetaDataUtils.isHorizontal(getApplicationContext())) {
                startActivity(new Intent(this, AccountLoginHorizontalActivity.class));
            } else {
                startActivity(new Intent(this, AccountLoginActivity.class));
            }
        });
        binding.btnCancelLogin.setOnClickListener(v -> finish());
    }
}
